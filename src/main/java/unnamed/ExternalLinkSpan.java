package unnamed;

/** A type 14 span with a value above 0: target is the number of the external link (image/source). */
public final class ExternalLinkSpan {
    /**
     * Always above 0; a type 14 span with value 0 does not become this class.
     */
    public final int target;

    public ExternalLinkSpan(int target) {
        this.target = target;
    }
}
