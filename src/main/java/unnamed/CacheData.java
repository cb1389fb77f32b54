package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DictionaryLookup's word-list cache. pairs holds the (form, word) lines of the pair file sorted
 * by the normalized form, and normalizedWords the normalized forms in the same order, for binary
 * search; variants maps a word to its forms, notes a word to its note and cachedNotes a word to
 * its eo-eo.tsv meanings.
 */
public final class CacheData {
    /**
     * This list must stay index-aligned with pairs. normalizedWords.get(i) is the normalized form
     * of pairs.get(i), so a binary-search hit here indexes pairs directly.
     */
    public final ArrayList normalizedWords;
    public final List pairs;
    public final HashMap variants;
    public final Map notes;
    public final Map cachedNotes;

    public CacheData(ArrayList normalizedWords, List pairs, HashMap variants, Map notes, Map cachedNotes) {
        this.normalizedWords = normalizedWords;
        this.pairs = pairs;
        this.variants = variants;
        this.notes = notes;
        this.cachedNotes = cachedNotes;
    }
}
