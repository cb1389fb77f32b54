/*
 * Emits the back-button title of YearSelectorUi.TopBar by handing onClick to
 * YearSelectorBars.topBarTitle, unless Compose may skip it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Title content of YearSelectorUi.TopBar: a back button running onClick and the screen title.
 */
public final class TopBarTitle implements Function2 {
    public final Function0 onClick;

    public TopBarTitle(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skipping needs the low two bits of changed to read 2, meaning not forced, and the
        // composer to be skipping. The early return leaves topBarTitle uncalled.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        YearSelectorBars.topBarTitle(this.onClick, composer, 0);
        return Unit.INSTANCE;
    }
}
