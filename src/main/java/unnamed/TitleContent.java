/*
 * Emits the title popup body for DictionaryComposables.TitleRow unless Compose lets the group be
 * skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The popup body of DictionaryComposables.TitleRow (kind 1): the title. */
public final class TitleContent implements Function2<Composer, Integer, Unit> {
    public final String title;

    public TitleContent(String title, byte kind) {
        this.title = title;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // TitlePopup runs unless the low two bits of changed equal 2 and the composer reports
        // skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            DictionaryPieces.TitlePopup(this.title, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
