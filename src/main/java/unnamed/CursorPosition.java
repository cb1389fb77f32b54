package unnamed;

/** A mutable text offset shared by the block splitters of SpanTextParser. */
public final class CursorPosition {
    /**
     * The offset is shared by reference, so each splitter advances the same offset for the next
     * one.
     */
    public int position;
}
