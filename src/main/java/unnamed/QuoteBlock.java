package unnamed;

/** A reference segment (ReferenceSpan) of a definition. */
public final class QuoteBlock extends BlockItem {
    /**
     * The text goes to BlockItem unchanged.
     */
    public QuoteBlock(CharSequence text) {
        super(text);
    }
}
