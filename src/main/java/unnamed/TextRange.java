package unnamed;

/**
 * A span range found in article text: citations (field codes, with the code as target), markers
 * and numbered (IntBox) ranges. index is the IntBox value; the others have none, which is -1.
 */
public final class TextRange {
    public final boolean isCitation;
    public final int start;
    public final int end;
    public final int index;
    public final String target;

    public TextRange(boolean isCitation, int start, int end, int index, String target) {
        this.isCitation = isCitation;
        this.start = start;
        this.end = end;
        this.index = index;
        this.target = target;
    }

    /**
     * The form with defaults: bit 8 of mask leaves index unset (-1), bit 16 leaves target unset
     * (null).
     */
    public TextRange(boolean isCitation, int start, int end, int index, String target, int mask) {
        // The tests use the values 8 and 16 themselves as masks. For example, mask 24 gives index
        // -1 and target null, while mask 8 keeps target.
        this(isCitation, start, end, (mask & 8) != 0 ? -1 : index, (mask & 16) != 0 ? null : target);
    }
}
