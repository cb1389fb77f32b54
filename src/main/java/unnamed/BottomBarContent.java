/*
 * Composable lambda that hands the first-start flag, the chosen list and the footer click handler
 * to LanguageUi.LanguagesBottomBar, passing it changed 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Bottom bar of the dictionary-languages screen: the first start's confirm button. */
public final class BottomBarContent implements Function2 {
    public final boolean firstStart;
    public final List chosen;
    public final Function0 onFooterClick;

    public BottomBarContent(final boolean firstStart, final List chosen, final Function0 onFooterClick) {
        this.firstStart = firstStart;
        this.chosen = chosen;
        this.onFooterClick = onFooterClick;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final Composer composer = (Composer) arg1;
        final int changed = (Integer) arg2;
        // When the low two bits of changed are 2, no input changed. Only then, and only while the
        // composer is skipping, is the bar left as it is; otherwise it is drawn again.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            LanguageUi.LanguagesBottomBar(this.firstStart, this.chosen, this.onFooterClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
