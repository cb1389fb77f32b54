package unnamed;

/** The first derivation of an article in short: its headword and a one-line definition. */
public final class ParsedEntry {
    public final String headword;
    public final String definition;

    /**
     * Both strings are stored as given and neither is checked for null.
     */
    public ParsedEntry(String headword, String definition) {
        this.headword = headword;
        this.definition = definition;
    }
}
