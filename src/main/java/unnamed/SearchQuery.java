package unnamed;

/**
 * A query carried into a screen. Kind 5 is the Vikivortaro query of the article screen: key is the
 * VikiFrench extra and value the VikiWord extra.
 */
public final class SearchQuery {
    public final Object key;
    public final Object value;

    /**
     * Key and value are stored as given, null included, for whoever reads the extras.
     */
    public SearchQuery(Object key, Object value, byte kind) {
        this.key = key;
        this.value = value;
    }
}
