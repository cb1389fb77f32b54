/*
 * Interface for objects that report through isEnabled whether they are switched on.
 */
package unnamed;

public interface Enabled {
    boolean isEnabled();
}
