package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** Restart block of ObjectUtils.SlideSpecWordListScreen: replays the call with all its arguments. */
public final class WordListRestart implements Function2<Composer, Integer, Unit> {
    public final int entryId;
    public final ParsedDocument source;
    public final int pageIndex;
    public final boolean expanded;
    public final boolean showDetails;
    public final List languages;
    public final boolean scrollToMatch;
    public final int scrollTarget;
    public final SearchQuery query;
    public final PreviousQuery previous;
    public final String languageFilter;
    public final MutableSharedFlow scrollSource;
    public final Function0 onClose;
    public final Function0 onSearch;
    public final Function1 onCopy;
    public final Function2 onShare;
    public final Function1 onFavorite;
    public final Function1 onReport;
    public final Function1 onLinkTap;
    public final Function1 onTranslationTap;
    public final Function1 onWordAction;
    public final Function1 onOpenWord;
    public final Function1 loadNeighbor;
    public final Function1 tileLookup;
    public final int changed;

    public WordListRestart(int entryId, ParsedDocument source, int pageIndex, boolean expanded, boolean showDetails, List languages, boolean scrollToMatch, int scrollTarget, SearchQuery query,
            PreviousQuery previous, String languageFilter, MutableSharedFlow scrollSource, Function0 onClose, Function0 onSearch, Function1 onCopy, Function2 onShare, Function1 onFavorite,
            Function1 onReport, Function1 onLinkTap, Function1 onTranslationTap, Function1 onWordAction, Function1 onOpenWord, Function1 loadNeighbor, Function1 tileLookup, int changed) {
        this.entryId = entryId;
        this.source = source;
        this.pageIndex = pageIndex;
        this.expanded = expanded;
        this.showDetails = showDetails;
        this.languages = languages;
        this.scrollToMatch = scrollToMatch;
        this.scrollTarget = scrollTarget;
        this.query = query;
        this.previous = previous;
        this.languageFilter = languageFilter;
        this.scrollSource = scrollSource;
        this.onClose = onClose;
        this.onSearch = onSearch;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onFavorite = onFavorite;
        this.onReport = onReport;
        this.onLinkTap = onLinkTap;
        this.onTranslationTap = onTranslationTap;
        this.onWordAction = onWordAction;
        this.onOpenWord = onOpenWord;
        this.loadNeighbor = loadNeighbor;
        this.tileLookup = tileLookup;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ObjectUtils.SlideSpecWordListScreen(entryId, source, pageIndex, expanded, showDetails, languages, scrollToMatch, scrollTarget, query, previous, languageFilter, scrollSource, onClose, onSearch,
                onCopy, onShare, onFavorite, onReport, onLinkTap, onTranslationTap, onWordAction, onOpenWord, loadNeighbor, tileLookup, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
