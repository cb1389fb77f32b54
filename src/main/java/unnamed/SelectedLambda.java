/*
 * Draws the caption that heads the chosen languages in the lazy language list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import io.github.norrezo.bonavortaro.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 0: the heading above the ticked languages of the list. */
public final class SelectedLambda implements Function3 {

    /**
     * Neither the list nor the kind is kept; the caption text does not depend on them.
     */
    public SelectedLambda(final List selected, final byte kind) {
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2, final Object arg3) {
        final Composer composer = (Composer) arg2;
        final int changed = (Integer) arg3;
        // Mask 0x11 tests the scope bit and the force bit. The body is skipped only when that pair
        // equals 16 and the composer allows skipping.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            LanguageSettingsKt.Caption(StringResources_androidKt.stringResource(R.string.languages_selected, composer, 0), Modifier.Companion, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
