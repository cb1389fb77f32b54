/*
 * Pairs a composition local key with a provided value, together with its provider, its owner
 * function and an override flag; getValue reads the value back.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;

public final class ProvidedValue {
    public final CompositionLocal lookupKey;
    public final boolean isNullValue;
    public final ArrangementPolicy provider;
    public final Function1 valueOwner;
    public final boolean canOverride;
    public final Object rawValue;
    public boolean consumed;

    public ProvidedValue(CompositionLocal key, Object value, boolean isNullValue, ArrangementPolicy provider, Function1 valueOwner, boolean canOverride) {
        this.lookupKey = key;
        this.isNullValue = isNullValue;
        this.provider = provider;
        this.valueOwner = valueOwner;
        this.canOverride = canOverride;
        this.rawValue = value;
        // Every new instance starts with consumed set to true, and it is the only field that can
        // change afterwards.
        this.consumed = true;
    }

    /**
     * It returns:
     * - `null`, if the value is provided as `null`
     * - the stored value otherwise
     */
    public final Object getValue() {
        if (this.isNullValue) {
            return null;
        } else {
            Object value;
            if ((value = this.rawValue) != null) {
                return value;
            } else {
                // A value that is not flagged as null but is stored as null is treated as an
                // error. The return after these calls is reached only if neither of them throws.
                ComposerKt.composeRuntimeError("Unexpected form of a provided value");
                ColorCurveHelper.throwUnsupported();
                return null;
            }
        }
    }
}
