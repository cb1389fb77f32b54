package unnamed;

/**
 * One "label: text" item of a translation entry: entryIndex is the derivation the item's ItemSpan
 * points at, superscript the number ending its label ("" without), text the translation and
 * reference the reference text before it (null without).
 */
public final class EntryPart {
    public final int entryIndex;
    /**
     * Empty, never null, when the label has no number; EntryJoiner drops empty ones.
     */
    public final String superscript;
    public final String text;
    /**
     * Null, not empty, when the item has no reference before its text.
     */
    public final String reference;

    public EntryPart(int entryIndex, String superscript, String text, String reference) {
        this.entryIndex = entryIndex;
        this.superscript = superscript;
        this.text = text;
        this.reference = reference;
    }
}
