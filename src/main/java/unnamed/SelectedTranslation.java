package unnamed;

/** The translation searched for (ExampleWord/ExampleLanguage) as found in the article. */
public final class SelectedTranslation {
    /**
     * Set once at construction; the class holds no other state.
     */
    public final String text;

    public SelectedTranslation(String text, String language) {
        this.text = text;
    }
}
