package unnamed;

/** A block of a definition: plain text (TextBlock), a reference (QuoteBlock) or an example (QuotedText). */
public abstract class BlockItem {
    /**
     * A CharSequence rather than a String, so the text can carry spans.
     */
    public final CharSequence text;

    public BlockItem(CharSequence text) {
        this.text = text;
    }
}
