package unnamed;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Comparator whose ordering is chosen by kind. Kinds 8-19 serve the article text: wherever the
 * sorted ranges are then used to insert, delete or replace text, the order is end-first, so the
 * offsets of the ranges still to come stay valid.
 */
public final class SortKeyComparator implements Comparator {
    public final byte kind;

    public SortKeyComparator(byte kind) {
        this.kind = kind;
    }

    /**
     * Ranges come as TextRange, EntryKey or a Pair of numbers; any other type fails the cast.
     */
    private static int start(Object range) {
        if (range instanceof TextRange) return ((TextRange) range).start;
        if (range instanceof EntryKey) return ((Number) ((EntryKey) range).first).intValue();
        return ((Number) ((Pair) range).getFirst()).intValue();
    }

    private static int end(Object range) {
        if (range instanceof TextRange) return ((TextRange) range).end;
        if (range instanceof EntryKey) return ((Number) ((EntryKey) range).second).intValue();
        return ((Number) ((Pair) range).getSecond()).intValue();
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            // Headword marks ("*", digits) in natural order.
            case 8:
                // Plain String order, so "10" sorts before "2" and "*" before digits.
                return ((String) a).compareTo((String) b);
            // Ranges read in text order: by start, then the longer one first.
            case 9:
            case 11:
            case 13:
            case 15:
            case 16: {
                int byStart = Integer.compare(start(a), start(b));
                // With the same start the longer range comes first, so an enclosing range precedes
                // those inside it, e.g. (3,9) before (3,5).
                return byStart != 0 ? byStart : Integer.compare(end(b), end(a));
            }
            // Ranges replaced, deleted or widened in place: the last start first.
            case 10:
            case 12:
            case 14:
            case 19: {
                int byStart = Integer.compare(start(b), start(a));
                // E.g. (7,9), (3,9), (3,5), (0,2): editing at 7 first leaves every offset below 7
                // unchanged.
                return byStart != 0 ? byStart : Integer.compare(end(b), end(a));
            }
            // Links and kept footnotes insert text at their end: the last end first.
            case 17:
            case 18: {
                // E.g. (4,9), (4,5), (2,5): inserting at 9 first leaves every offset below 9
                // unchanged.
                int byEnd = Integer.compare(end(b), end(a));
                return byEnd != 0 ? byEnd : Integer.compare(start(b), start(a));
            }
            // Related index forms of a search (DictionaryEntry): primary hits before derived ones,
            // then by article and mark.
            case 21: {
                DictionaryEntry x = (DictionaryEntry) a;
                DictionaryEntry y = (DictionaryEntry) b;
                // Positive when only x is derived, so derived entries go after primary ones.
                if (x.derived != y.derived) return x.derived ? 1 : -1;
                int byArticle = Integer.compare(x.articleNumber, y.articleNumber);
                return byArticle != 0 ? byArticle : Integer.compare(x.markNumber, y.markNumber);
            }
            // Officiality groups (GroupedItem) by their slugified headword, then the headword
            // itself (OfficialityCatalog.groupEntries).
            case 23: {
                String x = ((GroupedItem) a).getHeadword();
                String y = ((GroupedItem) b).getHeadword();
                int byKey = OfficialityCatalog.slugify(x).compareTo(OfficialityCatalog.slugify(y));
                // Ties on the slug fall back to the raw headword, so distinct headwords never
                // compare equal.
                return byKey != 0 ? byKey : x.compareTo(y);
            }
            // Word-list pairs by their normalized first column, which DictionaryLookup binary-searches.
            case 28: {
                String x = (String) ((Pair) a).getFirst();
                String y = (String) ((Pair) b).getFirst();
                // This key must match the order DictionaryLookup searches in, or its binary search
                // misses entries.
                int byKey = DictionaryLookup.normalizeWord(x).compareTo(DictionaryLookup.normalizeWord(y));
                // Words that normalize alike are ordered by their raw text.
                return byKey != 0 ? byKey : x.compareTo(y);
            }
            // Word-list results (SearchResult) by their normalized shown word.
            case 29: {
                String x = ((SearchResult) a).displayWord();
                String y = ((SearchResult) b).displayWord();
                int byKey = DictionaryLookup.normalizeWord(x).compareTo(DictionaryLookup.normalizeWord(y));
                return byKey != 0 ? byKey : x.compareTo(y);
            }
            default:
                // Any other kind has no ordering; sorting two or more elements with it throws.
                throw new IllegalStateException("No ordering for kind " + this.kind);
        }
    }
}
