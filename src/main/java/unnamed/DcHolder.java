package unnamed;

/** A translation found in a derivation (ContentHelper.findTranslation): its text as the article gives it. */
public final class DcHolder {
    public final String text;

    public DcHolder(String text) {
        this.text = text;
    }
}
