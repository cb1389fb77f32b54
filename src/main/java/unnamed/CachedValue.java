package unnamed;

import java.util.List;

/**
 * One word's entry of vikivortaro/eo-eo.tsv: its meanings (the first is shown as the hint) and its
 * status ("adaptita" when the page was adapted from the French Wiktionary).
 */
public final class CachedValue {
    /**
     * The first element is the one shown as the hint, so an empty list leaves nothing to show.
     */
    public final List values;
    public final String status;

    public CachedValue(List values, String status) {
        this.values = values;
        this.status = status;
    }
}
