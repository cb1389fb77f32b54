/*
 * Captures all 24 arguments of one ObjectUtils.ArticleScreen call in final fields and, when
 * invoked with a composer, calls ArticleScreen again with those same values and a fixed set of
 * change flags. As a ComposeFunction, an instance can be handed to the runtime as the block to run
 * when the screen's scope recomposes. No field changes after construction, so each replay repeats
 * the original call exactly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Holds every argument for ObjectUtils.ArticleScreen so the call can be replayed when recomposed.
 */
public final class ArticleScreenRestart implements ComposeFunction {
    public final ParsedDocument source;
    public final List translationLanguages;
    public final SearchQuery query;
    public final PreviousQuery previous;
    public final MutableSharedFlow scrollSource;
    public final Function0 onClose;
    public final Function0 onSearch;
    public final Function1 onLookUp;
    public final Function1 onShare;
    public final Function1 onLinkTap;
    public final Function1 onTranslationTap;
    public final Function1 onWordAction;
    public final Function1 onOpenWord;
    public final Function1 loadNeighbor;
    public final Function1 tileLookup;
    public final int entryId;
    public final int fontSize;
    public final boolean unfoldExamples;
    public final boolean allLanguagesSelected;
    public final boolean hasConnection;
    public final int startIndex;
    public final String languageFilter;
    public final Function1 onCopy;
    public final Function2 onCard;

    /**
     * Parameters follow ArticleScreen's own order, while the fields above are declared in a
     * different order; the trailing changed value is not stored, so it has no effect on later
     * replays.
     */
    public ArticleScreenRestart(int entryId, ParsedDocument source, int fontSize, boolean unfoldExamples, boolean allLanguagesSelected, List translationLanguages, boolean hasConnection, int startIndex, SearchQuery query, PreviousQuery previous, String languageFilter, MutableSharedFlow scrollSource, Function0 onClose, Function0 onSearch, Function1 onCopy, Function2 onCard, Function1 onLookUp, Function1 onShare, Function1 onLinkTap, Function1 onTranslationTap, Function1 onWordAction, Function1 onOpenWord, Function1 loadNeighbor, Function1 tileLookup, int changed) {
        this.entryId = entryId;
        this.source = source;
        this.fontSize = fontSize;
        this.unfoldExamples = unfoldExamples;
        this.allLanguagesSelected = allLanguagesSelected;
        this.translationLanguages = translationLanguages;
        this.hasConnection = hasConnection;
        this.startIndex = startIndex;
        this.query = query;
        this.previous = previous;
        this.languageFilter = languageFilter;
        this.scrollSource = scrollSource;
        this.onClose = onClose;
        this.onSearch = onSearch;
        this.onCopy = onCopy;
        this.onCard = onCard;
        this.onLookUp = onLookUp;
        this.onShare = onShare;
        this.onLinkTap = onLinkTap;
        this.onTranslationTap = onTranslationTap;
        this.onWordAction = onWordAction;
        this.onOpenWord = onOpenWord;
        this.loadNeighbor = loadNeighbor;
        this.tileLookup = tileLookup;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both arguments are cast before use, and the cast on changed is its only use: a
        // non-Integer throws ClassCastException and null throws NullPointerException. The flags
        // sent on come from the constant 65 passed through updateChangedFlags, not from either
        // changed value, so every replay sends ArticleScreen the same flags.
        Composer target = (Composer) composer;
        ((Integer) changed).getClass();
        int restartFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        // Arguments must stay in the constructor's order; several share the type Function1, so
        // swapping two of them would still compile but wire the wrong callback.
        ObjectUtils.ArticleScreen(this.entryId, this.source, this.fontSize, this.unfoldExamples, this.allLanguagesSelected, this.translationLanguages, this.hasConnection, this.startIndex, this.query, this.previous, this.languageFilter, this.scrollSource, this.onClose, this.onSearch, this.onCopy, this.onCard, this.onLookUp, this.onShare, this.onLinkTap, this.onTranslationTap, this.onWordAction, this.onOpenWord, this.loadNeighbor, this.tileLookup, target, restartFlags);
        return Unit.INSTANCE;
    }
}
