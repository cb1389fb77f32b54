package unnamed;

/**
 * One hit of a language's dictionary index: the indexed word and the article and mark it leads
 * to. A derived hit is a secondary form of the word (e.g. a related or inflected form).
 */
public final class DictionaryEntry {
    public final String word;
    public final int articleNumber;
    public final int markNumber;
    public final boolean derived;

    public DictionaryEntry(String word, int articleNumber, int markNumber, boolean derived) {
        this.word = word;
        this.articleNumber = articleNumber;
        this.markNumber = markNumber;
        this.derived = derived;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DictionaryEntry)) return false;
        DictionaryEntry o = (DictionaryEntry) other;
        // word is compared case-sensitively, though DictionaryIndex looks entries up by
        // lower-cased key, so "Terre" and "terre" are distinct entries. word must not be null.
        return articleNumber == o.articleNumber && markNumber == o.markNumber && derived == o.derived && word.equals(o.word);
    }

    @Override
    public int hashCode() {
        // This uses the same fields as equals, so equal entries hash alike; the visited set in
        // findWildcard relies on that.
        return ((word.hashCode() * 31 + articleNumber) * 31 + markNumber) * 31 + (derived ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DictionaryEntry(" + word + ", " + articleNumber + ", " + markNumber + ", " + derived + ")";
    }
}
