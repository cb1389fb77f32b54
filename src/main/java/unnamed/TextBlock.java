package unnamed;

/** Plain text of a definition. */
public final class TextBlock extends BlockItem {
    /**
     * All content handling belongs to BlockItem; this type only marks the content as plain text.
     */
    public TextBlock(CharSequence text) {
        super(text);
    }
}
