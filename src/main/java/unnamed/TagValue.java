package unnamed;

/** A neighbour tile of the article screen: the article number, its title and first definition. */
public final class TagValue {
    public final int id;
    public final String title;
    public final String definition;

    /**
     * Stores the three values as given, with no checks, so title and definition may be null.
     */
    public TagValue(int id, String title, String definition) {
        this.id = id;
        this.title = title;
        this.definition = definition;
    }
}
