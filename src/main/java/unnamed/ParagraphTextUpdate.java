/*
 * Stores every argument of one ParagraphText call, plus its changed and defaults flags, so a later
 * invoke can repeat that call unchanged. The Integer passed to invoke is ignored; only the stored
 * flags count.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of DictionaryComposables.ParagraphText: recomposes the call with the same arguments. */
public final class ParagraphTextUpdate implements Function2<Composer, Integer, Unit> {
    public final CharSequence sequence;
    public final Function1 onClick;
    public final Function0 prefix;
    public final Function1 onLongClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ParagraphTextUpdate(CharSequence sequence, Function1 onClick, Function0 prefix, Function1 onLongClick, Modifier modifier, int changed, int defaults) {
        this.sequence = sequence;
        this.onClick = onClick;
        this.prefix = prefix;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 1 of changed tells Compose to force the restart, so the body runs instead of
        // skipping. Defaults is passed as stored, so the parameters that were defaulted the first
        // time are filled in the same way again.
        DictionaryComposables.ParagraphText(this.sequence, this.onClick, this.prefix, this.onLongClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
