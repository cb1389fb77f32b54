package unnamed;

import java.util.List;

/**
 * One way to split a word (the pieces and any uncovered rest) with the links built from its pieces.
 */
public final class WordAnalysis {
    public final LanguageSelection selection;
    public final List<MorphemeLink> links;

    public WordAnalysis(LanguageSelection selection, List<MorphemeLink> links) {
        this.selection = selection;
        this.links = links;
    }
}
