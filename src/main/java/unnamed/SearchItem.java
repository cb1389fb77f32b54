/*
 * Draws the dialog's close button bound to the remembered shown state, or skips the group when
 * allowed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The confirm button of DictionaryComposables.InfoCard's dialog (kind 1): closes the dialog. */
public final class SearchItem implements Function2<Composer, Integer, Unit> {
    public final MutableState shown;

    /**
     * The kind is not kept.
     */
    public SearchItem(MutableState shown, byte kind) {
        this.shown = shown;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The low two bits equal to 2, together with a skipping composer, mean nothing needs
        // redrawing.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            DictionaryPieces.CloseButton(this.shown, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
