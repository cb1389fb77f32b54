/*
 * Emits a text field's label from the stored text, skipping when the composer allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 3: a text field's label text. */
public final class LabelLambda implements Function2 {
    public final String text;

    public LabelLambda(final String text, final byte kind) {
        this.text = text;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final Composer composer = (Composer) arg1;
        final int changed = (Integer) arg2;
        // A value of 2 in the low flag bits plus active skipping lets the composer reuse the
        // previous label instead of calling Label.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            LanguageUi.Label(this.text, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
