package unnamed;

import java.util.List;

/**
 * One way to split a word (the pieces and any uncovered rest) with the links built from its pieces.
 */
public final class WordAnalysis {
    public final List<MorphemeLink> links;

    public WordAnalysis(LanguageSelection selection, List<MorphemeLink> links) {
        // The list reference is kept as passed, not copied.
        this.links = links;
    }
}
