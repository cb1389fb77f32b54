package unnamed;

/** One related word of a search (an index hit or a word-list result). */
public interface WrappedItem {
    /**
     * This is the only member callers can rely on for every item.
     */
    String getWord();
}
