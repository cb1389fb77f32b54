package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * What one live search (SuggestionSearch kind 2) found: the index hits, the word-list results and
 * the related base forms, for the query variant and the language (with its position in the
 * searched list) that first yielded anything. The empty outcome holds nothing.
 */
public final class SearchOutcome {
    public final List hits;
    public final int languageIndex;
    public final List entries;
    public final String language;
    public final List related;

    public SearchOutcome(List hits, int languageIndex, List entries, String query, boolean esperanto, String language, List related) {
        this.hits = hits;
        this.languageIndex = languageIndex;
        this.entries = entries;
        this.language = language;
        this.related = related;
    }

    /**
     * The empty outcome has no hits, entries or related forms, index 0 and a null language, so
     * isEmpty() is true.
     */
    public SearchOutcome() {
        this(CollectionsKt.emptyList(), 0, CollectionsKt.emptyList(), "", false, null, CollectionsKt.emptyList());
    }

    /**
     * Language and index do not count here: one item in any of the three lists makes the outcome
     * non-empty.
     */
    public boolean isEmpty() {
        return hits.isEmpty() && entries.isEmpty() && related.isEmpty();
    }
}
