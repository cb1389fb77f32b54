package unnamed;

/**
 * The searched translation an article was opened for (ExampleWord/ExampleLanguage): id is the
 * derivation (MarkNumber, -1 without), word the translation, language its language code.
 */
public final class PreviousQuery {
    public final int id;
    public final Object word;
    public final Object language;

    /**
     * Stores the three values as given, with no check or copy, so a null word or language passes
     * through.
     */
    public PreviousQuery(int id, Object word, Object language) {
        this.id = id;
        this.word = word;
        this.language = language;
    }
}
