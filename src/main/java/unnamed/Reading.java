package unnamed;

import java.util.List;

/** One way SuggestionPartition reads a whole core: its pieces and their summed cost. */
public final class Reading {
    public final List parts;
    public final int cost;

    /**
     * The list is kept, not copied, and cost is not recomputed from parts.
     */
    public Reading(List parts, int cost) {
        this.parts = parts;
        this.cost = cost;
    }
}
