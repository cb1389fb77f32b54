package unnamed;

/**
 * One linked part of a guessed word: the label shown, the index hit it opens (null for a
 * grammatical ending), a short definition of that article, and the ending it explains.
 */
public final class MorphemeLink {
    public final String label;
    public final DictionaryEntry entry;
    public final String definition;

    /**
     * A null entry marks a grammatical ending, which has no article to open.
     */
    public MorphemeLink(String label, DictionaryEntry entry, String definition, String ending) {
        this.label = label;
        this.entry = entry;
        this.definition = definition;
    }
}
