/*
 * Holds every argument of one StyledTextBlock call so Compose can run that call again when its
 * scope is invalidated. The constructor captures the values, and invoke replays them with the
 * composer it is handed, so the restarted call gets what the first call got.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of DictionaryComposables.StyledTextBlock: recomposes the call with the same arguments. */
public final class StyledTextUpdate implements Function2<Composer, Integer, Unit> {
    public final CharSequence textToStyle;
    public final TextStyle baseTextStyle;
    public final long linkColor;
    public final Modifier modifier;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function0 prefix;
    /**
     * The caller's changed flags are stored rather than recomputed, so a restart reports the same
     * parameter states the first call did.
     */
    public final int changed;
    public final int defaults;

    public StyledTextUpdate(CharSequence textToStyle, TextStyle baseTextStyle, long linkColor, Modifier modifier, Function1 onClick, Function1 onLongClick, Function0 prefix, int changed, int defaults) {
        this.textToStyle = textToStyle;
        this.baseTextStyle = baseTextStyle;
        this.linkColor = linkColor;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.prefix = prefix;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 forces the block to recompose rather than skip, and updateChangedFlags
        // rewrites the stored flags for the restart; the Integer argument is not used.
        DictionaryComposables.StyledTextBlock(this.textToStyle, this.baseTextStyle, this.linkColor, this.modifier, this.onClick, this.onLongClick, this.prefix, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
