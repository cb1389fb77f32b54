package unnamed;

/** A type 6 span: the field (subject) code from fields.txt, or null for an unknown line. */
public final class CitationSpan {
    /**
     * Null for a line missing from fields.txt, so readers must check before using it.
     */
    public final String key;

    public CitationSpan(String key) {
        this.key = key;
    }
}
