package unnamed;

/** A translation given under a reference: primary is the reference text, secondary the translation. */
public final class NoteEntry {
    public final String primary;
    public final String secondary;

    /**
     * Both values are stored as given and neither is checked for null.
     */
    public NoteEntry(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
