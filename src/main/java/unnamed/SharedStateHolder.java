/*
 * Holds one StateList, created together with the holder, in the final field state.
 */
package unnamed;

public final class SharedStateHolder {
    public final StateList state = new StateList();
}
