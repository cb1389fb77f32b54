/*
 * Draws one of two top bars inside a Compose content lambda, chosen by kind. Kind 1 hands the
 * scroll-to-top action, back action, level state and scrolled state to IndexScreenUi.levelTopBar.
 * Every other kind hands firstStart and onBack to LanguageUi.LanguagesTopBar. Each branch emits
 * its bar only when the skip test fails, and otherwise skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Top-bar content lambdas; kind 4 is the dictionary-languages screen's bar, kind 1 the level list's. */
public final class TopBarContent implements Function2 {
    public final boolean firstStart;
    public final Function0 onBack;
    public final byte kind;
    public final Function0 scrollToTop;
    public final MutableIntState level;
    public final State scrolled;

    public TopBarContent(final boolean firstStart, final Function0 onBack, final byte kind) {
        this.firstStart = firstStart;
        this.onBack = onBack;
        this.kind = kind;
        // This constructor leaves the kind-1 fields null, so kind 1 needs the five-argument
        // constructor.
        this.scrollToTop = null;
        this.level = null;
        this.scrolled = null;
    }

    /** Kind 1: the level list's bar (ObjectUtils.IndexScreen). */
    public TopBarContent(final Function0 scrollToTop, final Function0 onBack, final MutableIntState level, final State scrolled, final byte kind) {
        // firstStart is read only by the default branch, so this kind-1 form fixes it to false.
        this.firstStart = false;
        this.onBack = onBack;
        this.kind = kind;
        this.scrollToTop = scrollToTop;
        this.level = level;
        this.scrolled = scrolled;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final Composer composer = (Composer) arg1;
        final int changed = (Integer) arg2;
        switch (this.kind) {
            case 1:
                // When the low two bits read 2 and the composer is skipping, nothing forces a
                // redraw, so the group is skipped.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    IndexScreenUi.levelTopBar(this.scrollToTop, this.onBack, this.level, this.scrolled, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    LanguageUi.LanguagesTopBar(this.firstStart, this.onBack, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
