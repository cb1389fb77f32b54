/*
 * Draws the body of the subtitle's surface by calling DictionaryPieces.Subtitle with the captured
 * values, unless Compose lets the group be skipped. Subtitle does not get the scope, requester and
 * bounds directly: they are bundled with toggle into a ScrollDelta of kind 1, which Subtitle
 * receives as one argument. truncated is a MutableState, so a write to it by whoever holds it is
 * seen on the next read.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The body of DictionaryComposables.SubtitleText's surface (see DictionaryPieces.Subtitle). */
public final class SubtitleContent implements Function2<Composer, Integer, Unit> {
    public final boolean showMore;
    public final Function1 toggle;
    public final CharSequence subtitle;
    public final Function1 onClick;
    public final MutableState truncated;
    public final String moreLabel;
    public final long color;
    public final boolean expanded;
    public final CoroutineScope scope;
    public final BringIntoViewRequester requester;
    public final Rect bounds;

    public SubtitleContent(boolean showMore, Function1 toggle, CharSequence subtitle, Function1 onClick, MutableState truncated,
            String moreLabel, long color, boolean expanded, CoroutineScope scope, BringIntoViewRequester requester, Rect bounds) {
        this.showMore = showMore;
        this.toggle = toggle;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.truncated = truncated;
        this.moreLabel = moreLabel;
        this.color = color;
        this.expanded = expanded;
        this.scope = scope;
        this.requester = requester;
        this.bounds = bounds;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low two bits at 2 mean the caller reports nothing changed; only then, and only while the
        // composer is skipping, is the body skipped.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // A new ScrollDelta is built on each run, and Subtitle gets 0 as its changed flags, so
            // it compares its arguments itself.
            DictionaryPieces.Subtitle(this.showMore, this.toggle, this.subtitle, this.onClick, this.truncated, this.moreLabel,
                    this.color, this.expanded, new ScrollDelta(this.scope, this.requester, this.bounds, this.toggle, (byte) 1),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
