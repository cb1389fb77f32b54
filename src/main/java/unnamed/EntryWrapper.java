package unnamed;

/** A related word that is an index hit. */
public final class EntryWrapper implements WrappedItem {
    public final DictionaryEntry entry;

    public EntryWrapper(DictionaryEntry entry) {
        this.entry = entry;
    }

    @Override
    public String getWord() {
        // The index hit's headword.
        return entry.word;
    }
}
