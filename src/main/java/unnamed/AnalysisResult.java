package unnamed;

import java.util.List;

/**
 * What ArrangementPolicy.searchArticles found for a word: at least one analysis.
 */
public final class AnalysisResult {
    public final List<WordAnalysis> analyses;

    /**
     * The list is stored as given; no copy is made here.
     */
    public AnalysisResult(List<WordAnalysis> analyses) {
        this.analyses = analyses;
    }
}
