package unnamed;

/**
 * One piece of a split word: its text as it stands in the word, its kind and the headword that
 * stands for it in the dictionary (null when none, e.g. for endings).
 */
public final class Piece {
    public final String text;
    public final PieceKind kind;
    public final String headword;

    public Piece(String text, PieceKind kind, String headword) {
        this.text = text;
        this.kind = kind;
        this.headword = headword;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Piece)) return false;
        Piece o = (Piece) other;
        // headword may be null and is compared null-safely. text and kind must not be null.
        return text.equals(o.text) && kind == o.kind && (headword == null ? o.headword == null : headword.equals(o.headword));
    }

    @Override
    public int hashCode() {
        return (text.hashCode() * 31 + kind.hashCode()) * 31 + (headword == null ? 0 : headword.hashCode());
    }

    @Override
    public String toString() {
        // Gives only the text, so joining the pieces in order rebuilds the split word.
        return text;
    }
}
