/*
 * Holds the arguments of one ObjectUtils.SelectableItem call so the same call can be run again
 * when its recompose scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of ObjectUtils.SelectableItem (the word sheet). */
public final class SelectableItemRestart implements Function2<Composer, Integer, Unit> {
    public final String word;
    public final String language;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final Function0 onOpen;
    /**
     * The change flags of the original call, reused on each restart.
     */
    public final int changed;

    public SelectableItemRestart(String word, String language, Function0 onDismiss, Function1 onAction, Function0 onOpen, int changed) {
        this.word = word;
        this.language = language;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing in 1 marks the call as forced, and updateChangedFlags adapts the stored flags for
        // a restart; the force argument itself is ignored.
        ObjectUtils.SelectableItem(word, language, onDismiss, onAction, onOpen, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
