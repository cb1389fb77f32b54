/*
 * Draws a setting row's trailing switch by handing the captured checked value and onChange
 * callback to MaterialComposablesKt.settingSwitch, with changed 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Trailing content of a setting row (kind 3: the switch showing checked and calling onChange). */
public final class ButtonContent implements Function2 {
    public final boolean checked;
    public final Function1 onChange;
    public final byte kind;

    public ButtonContent(final boolean checked, final Function1 onChange, final byte kind) {
        this.checked = checked;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        final int changed = (Integer) p2;
        // The switch has only a default branch, so every kind, not just 3, draws the switch.
        switch (this.kind) {
            default:
                // Skips only when no input changed (the low two bits are 2) and the composer
                // allows skipping.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    MaterialComposablesKt.settingSwitch(this.checked, this.onChange, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
