/*
 * Draws the trailing slot of a text field: a clear button tied to the stored text and
 * onValueChange, drawn again only when recomposition cannot skip.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kind 8: a text field's trailing clear button (empties the text through onValueChange). */
public final class ItemLambda implements Function2 {
    public final String text;
    public final Function1 onValueChange;

    public ItemLambda(final String text, final Function1 onValueChange, final byte kind) {
        this.text = text;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final Composer composer = (Composer) arg1;
        final int changed = (Integer) arg2;
        // The body runs unless the low two flag bits read 2 (not forced) and the composer allows
        // skipping; in that case skipToGroupEnd keeps the earlier output.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            LanguageUi.ClearButton(this.text, this.onValueChange, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
