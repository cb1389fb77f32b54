package unnamed;

/** A related word that is a word-list (Vikivortaro) result. */
public final class CandidateWrapper implements WrappedItem {
    public final SearchResult result;

    public CandidateWrapper(SearchResult result) {
        this.result = result;
    }

    @Override
    public String getWord() {
        // The related word is shown in the result's display form.
        return result.displayWord();
    }
}
