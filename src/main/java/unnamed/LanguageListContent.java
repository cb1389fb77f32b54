/*
 * Fills the Scaffold body of the languages screen by handing the Scaffold's padding and the stored
 * screen state to LanguageUi.LanguagesList. Only the padding arrives per call, so it alone is
 * checked for change before the skip test; the other values are final fields, so new values need a
 * new instance.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import io.github.norrezo.bonavortaro.SelectLanguageActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Scaffold body of the dictionary-languages screen: the filter field and the language rows. */
public final class LanguageListContent implements Function3 {
    public final LazyListState scrollState;
    public final boolean firstStart;
    public final MutableState filter;
    public final List languages;
    public final List chosen;
    public final Function1 onChoose;
    public final DragState dragState;
    public final SelectLanguageActivity activity;
    public final FocusManager focusManager;

    public LanguageListContent(final LazyListState scrollState, final boolean firstStart, final MutableState filter, final List languages, final List chosen, final Function1 onChoose, final DragState dragState, final SelectLanguageActivity activity, final FocusManager focusManager) {
        this.scrollState = scrollState;
        this.firstStart = firstStart;
        this.filter = filter;
        this.languages = languages;
        this.chosen = chosen;
        this.onChoose = onChoose;
        this.dragState = dragState;
        this.activity = activity;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2, final Object arg3) {
        final PaddingValues padding = (PaddingValues) arg1;
        final Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        // Bits 1-2 both zero mean the caller did not know the padding's state, so the composer
        // compares it: 4 for changed, 2 for same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // Worked case: caller flags 16 with the same padding give 18, and the body is skipped when
        // skipping is on; changed padding gives 20, and 20 & 0x13 = 16, so LanguagesList runs.
        if ((changed & 0x13) != 18 || !composer.getSkipping()) {
            LanguageUi.LanguagesList(padding, this.scrollState, this.firstStart, this.filter, this.languages, this.chosen, this.onChoose, this.dragState, this.activity, this.focusManager, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
