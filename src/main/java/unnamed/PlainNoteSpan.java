package unnamed;

/** A kept footnote (type 13) without a source number. */
public final class PlainNoteSpan {
}
