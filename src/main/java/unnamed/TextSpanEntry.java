package unnamed;

/**
 * A leading badge of a definition: a citation (field code in ico), a marker, or a numbered
 * (IntBox) range; text is the range's trimmed text.
 */
public final class TextSpanEntry {
    public final boolean isCitation;
    public final String text;
    public final int index;
    public final String ico;

    /**
     * Stored as given. Nothing checks that ico or index fits the kind of badge.
     */
    public TextSpanEntry(boolean isCitation, String text, int index, String ico) {
        this.isCitation = isCitation;
        this.text = text;
        this.index = index;
        this.ico = ico;
    }
}
