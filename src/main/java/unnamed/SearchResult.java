package unnamed;

import java.util.List;

/**
 * A word-list (Vikivortaro) result of DictionaryLookup. For an Esperanto search, word is the
 * Esperanto word found (esperanto true, french ""); for a French search, french is the French form
 * and word its Esperanto translation. entry is the index hit of word when it has an article (else
 * null), note a remark on the word, variants the word's other forms and hint the first meaning
 * from eo-eo.tsv.
 */
public final class SearchResult {
    public final String french;
    public final String word;
    /**
     * Null when word has no article, so check it before opening the entry.
     */
    public final DictionaryEntry entry;
    public final boolean esperanto;
    public final String hint;

    public SearchResult(String french, String word, DictionaryEntry entry, String note, boolean esperanto, List variants, String hint) {
        this.french = french;
        this.word = word;
        this.entry = entry;
        this.esperanto = esperanto;
        this.hint = hint;
    }

    /** The word in the searched language: the Esperanto word, or the French form. */
    public String displayWord() {
        // A French result shows its French form, e.g. french "maison" with word "domo" displays
        // "maison".
        return esperanto ? word : french;
    }
}
