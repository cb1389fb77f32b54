/*
 * Draws one switch row of the filtered language list. The switch is on when the item's code is in
 * the chosen list, and picking it calls onPick.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Kind 1: a row of the filtered language list, ticked when its code is chosen. */
public final class SelectionLambda implements Function3 {
    public final LanguageItem item;
    /**
     * Codes of the chosen languages, read at each composition.
     */
    public final List chosen;
    public final Function1 onPick;

    public SelectionLambda(final LanguageItem item, final List chosen, final Function1 onPick, final byte kind) {
        this.item = item;
        this.chosen = chosen;
        this.onPick = onPick;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2, final Object arg3) {
        final LazyItemScope scope = (LazyItemScope) arg1;
        final Composer composer = (Composer) arg2;
        final int changed = (Integer) arg3;
        // Same skip rule as the other list lambdas: compose unless the flags report nothing
        // changed and skipping is allowed.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            // animateItem is applied through the lazy item scope so the row can animate when the
            // filtered list changes.
            LanguageSettingsKt.SwitchItem(this.item, this.chosen.contains(this.item.code), this.onPick, LanguageUi.animateItem(scope, Modifier.Companion), null, composer, 0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
