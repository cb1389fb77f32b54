/*
 * Draws the label of one YearGrid circle by passing its level index to YearSelectorBars.levelMark.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of one YearGrid circle: the level's mark ("*" for level 0, else its number).
 */
public final class YearGridItem implements Function2 {
    public final int index;

    public YearGridItem(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed are 2 and the composer is skipping, the group is
        // skipped, so the label from the last composition stays and levelMark is not called.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        YearSelectorBars.levelMark(this.index, composer, 0);
        return Unit.INSTANCE;
    }
}
