package unnamed;

import java.util.List;

/** A word of an article that the French word list lacks, with the suggestions found for it. */
public final class WordSuggestions {
    public final String word;
    public final List suggestions;

    /**
     * The list is stored as given, and its element type is not fixed here.
     */
    public WordSuggestions(String word, List suggestions) {
        this.word = word;
        this.suggestions = suggestions;
    }
}
