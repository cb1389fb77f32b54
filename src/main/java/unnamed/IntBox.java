/*
 * Holds one immutable int, which DispatchFunction kind 2 shows as a year label.
 */
package unnamed;

public final class IntBox {
    public final int value;
    public IntBox(int value) {
        this.value = value;
    }
}
