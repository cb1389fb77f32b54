package unnamed;

/** A searched word with the code of the language it was searched in. */
public final class QueryPair {
    public final String word;
    public final String language;

    /**
     * Both values are stored as given; either may be null.
     */
    public QueryPair(String word, String language) {
        this.word = word;
        this.language = language;
    }
}
