/*
 * Function that resolves a float measurement through MeasureOps.resolve, using the receiver as
 * placer and the stored transforms; the mode byte only picks the boolean flag passed along.
 */
package unnamed;

public final class FloatMeasureFunction implements ComposeFunction {
    public final byte mode;
    public final FloatTransform[] modifiers;

    public FloatMeasureFunction(FloatTransform[] modifiers, byte mode) {
        this.mode = mode;
        this.modifiers = modifiers;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        byte mode = this.mode;
        FloatTransform[] modifiers = this.modifiers;
        LayoutPlacer placer = (LayoutPlacer) receiver;
        float floatValue = ((Float) value).floatValue();
        switch (mode) {
            // Mode 0 passes false; every other mode passes true.
            case 0:
                return Float.valueOf(MeasureOps.resolve(placer, false, modifiers, floatValue));
            default:
                return Float.valueOf(MeasureOps.resolve(placer, true, modifiers, floatValue));
        }
    }
}
