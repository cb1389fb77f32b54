/*
 * Shows the language-order hint by calling LanguageUi.OrderHelp with the stored string resource
 * id.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The "order-help" row under the ticked languages: the hint text (string resource textId). */
public final class OrderHelpLambda implements Function3 {
    public final int textId;

    public OrderHelpLambda(final int textId) {
        this.textId = textId;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2, final Object arg3) {
        final Composer composer = (Composer) arg2;
        final int changed = (Integer) arg3;
        // The hint is skipped only when bits 0 and 4 of changed read exactly 16 and the composer
        // allows skipping.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            LanguageUi.OrderHelp(this.textId, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
