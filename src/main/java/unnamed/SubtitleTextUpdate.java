/*
 * Replays one SubtitleText call with its four captured arguments when Compose restarts that call's
 * scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of DictionaryComposables.SubtitleText: recomposes the call with the same arguments. */
public final class SubtitleTextUpdate implements Function2<Composer, Integer, Unit> {
    public final CharSequence subtitle;
    public final String label;
    public final boolean expanded;
    public final Function1 onClick;
    public final int changed;

    public SubtitleTextUpdate(CharSequence subtitle, String label, boolean expanded, Function1 onClick, int changed) {
        this.subtitle = subtitle;
        this.label = label;
        this.expanded = expanded;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 forces recomposition instead of a skip, and updateChangedFlags rewrites the stored
        // flags for the restart; the Integer argument is ignored. Unlike StyledTextBlock,
        // SubtitleText takes no default mask here.
        DictionaryComposables.SubtitleText(this.subtitle, this.label, this.expanded, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
