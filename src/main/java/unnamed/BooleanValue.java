/*
 * Holds a fixed boolean and returns it boxed through getValue on every call.
 */
package unnamed;

public final class BooleanValue implements Producer {
    public final boolean value;
    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return ResultUtils.box(this.value);
    }
}
