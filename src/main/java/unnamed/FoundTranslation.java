package unnamed;

/** A translation found in a derivation (ContentHelper.findTranslation): its text as the article gives it. */
public final class FoundTranslation {
    /**
     * Not trimmed or lower-cased; comparisons use FilterLambda's kind 18 form.
     */
    public final String text;

    public FoundTranslation(String text) {
        this.text = text;
    }
}
