/*
 * Keeps the screen values it is given at construction. Each time Compose invokes it with a
 * composer and changed flags, it builds four tap handlers and passes them, with the stored values,
 * to ArticleBody.articleBody. A tap affects the screen only through the stored callbacks or by
 * writing the two MutableState fields.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body of the article screen's content slot (DictionaryContentLambda): the derivations of the
 * article (ArticleBody.articleBody), with the taps wired to the screen's
 * state: a span tap follows the link (ItemSpan: a derivation of this article, TypedSpan: another
 * article through onLinkTap), a tile opens its article through onTranslationTap, a long press opens
 * the section sheet (imageDialog) and a tap on a translation the word sheet (selectedWord).
 */
public final class DictionaryContentBody implements Function2 {
    public final int pageIndex;
    public final LazyListState scrollDirection;
    public final List visibleEntries;
    public final PreviousQuery previous;
    public final boolean expanded;
    public final boolean loading;
    public final State neighbors;
    public final Function1 onLinkTap;
    public final Function1 onTranslationTap;
    public final MutableState imageDialog;
    public final MutableState selectedWord;

    public DictionaryContentBody(int pageIndex, LazyListState scrollDirection, List visibleEntries, SelectedTranslation selected,
            PreviousQuery previous, MutableState listState, boolean expanded, boolean showDetails, CoroutineScope scope, Context context, int entryId,
            SearchQuery query, boolean scrollToMatch, LoadingTracker tracker, ParseResult result, boolean loading, State neighbors,
            Function1 onLinkTap, Function1 onTranslationTap, MutableState imageDialog, MutableState selectedWord) {
        this.pageIndex = pageIndex;
        this.scrollDirection = scrollDirection;
        this.visibleEntries = visibleEntries;
        this.previous = previous;
        this.expanded = expanded;
        this.loading = loading;
        this.neighbors = neighbors;
        this.onLinkTap = onLinkTap;
        this.onTranslationTap = onTranslationTap;
        this.imageDialog = imageDialog;
        this.selectedWord = selectedWord;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Low bits equal to 2 mean the caller saw no change. If the composer also allows skipping,
        // the group is skipped and the previous output stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A TypedSpan passes its type to onLinkTap, and an ItemSpan calls its own callback with
        // its index. Any other span does nothing.
        Function1 onSpan = span -> {
            if (span instanceof TypedSpan) {
                this.onLinkTap.invoke(Integer.valueOf(((TypedSpan) span).type));
            } else if (span instanceof ItemSpan) {
                ItemSpan item = (ItemSpan) span;
                item.callback.invoke(Integer.valueOf(item.index));
            }
            return Unit.INSTANCE;
        };
        // The tile's id is passed on unchanged.
        Function1 onTile = id -> this.onTranslationTap.invoke(id);
        // The long-pressed entry is wrapped in an ImageValue with its other two parts null.
        // Writing that value into imageDialog is the only step taken.
        Function1 onSection = entry -> {
            this.imageDialog.setValue(new ImageValue((RawEntry) entry, null, null));
            return Unit.INSTANCE;
        };
        // The tapped word and its language code are stored together as one Pair.
        Function2 onWord = (word, code) -> {
            this.selectedWord.setValue(new Pair(word, code));
            return Unit.INSTANCE;
        };
        // neighbors is read here, during composition, so a change to it recomposes this body. The
        // trailing zeros tell articleBody nothing about its arguments, so it compares them itself.
        ArticleBody.articleBody(this.pageIndex, this.scrollDirection, this.visibleEntries, this.previous, this.expanded, this.loading,
                (List) this.neighbors.getValue(), onSpan, onTile, onSection, onWord, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
