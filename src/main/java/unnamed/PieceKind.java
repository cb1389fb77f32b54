package unnamed;

/** What a piece of a split Esperanto word is. */
public enum PieceKind {
    /** A root found in the index (also a numeral or correlative/pronoun word used as a root). */
    ROOT,
    /** A prefix, or a preposition used as one. */
    PREFIX,
    /** A suffix. */
    SUFFIX,
    /** A grammatical ending, a dropped plural 'j' or accusative 'n', or a linking vowel. */
    ENDING
}
