package unnamed;

/** A kept footnote (type 13) with a source number above 0. */
public final class NumberedNoteSpan {
    /**
     * The note's source number, above 0 by the class rule. The constructor does not check it.
     */
    public final int number;

    public NumberedNoteSpan(int number) {
        this.number = number;
    }
}
