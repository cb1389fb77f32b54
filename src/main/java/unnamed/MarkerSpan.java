package unnamed;

/**
 * Marks a range without styling it: kind 0 is a type 12 marker record, kind 1 a footnote (source)
 * kept in the text. SpanTextParser collects both as unindexed ranges.
 */
public final class MarkerSpan {
    public final byte kind;

    public MarkerSpan(byte kind) {
        this.kind = kind;
    }
}
