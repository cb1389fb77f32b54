package unnamed;

/** An example (QuoteSpan) of a definition, without nested quotes. */
public final class QuotedText extends BlockItem {
    /**
     * The text goes to BlockItem unchanged.
     */
    public QuotedText(CharSequence text) {
        super(text);
    }
}
