/*
 * Declares a single callback that takes no input, returns nothing, and is run by calling perform.
 */
package unnamed;

public interface Action {
   void perform();
}
