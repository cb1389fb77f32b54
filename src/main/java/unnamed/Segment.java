package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A reading of the start of a core that covers it up to position (the whole core when position is
 * its length), with the reading's cost.
 */
public final class Segment {
    public final List parts;
    public final int position;
    public final int cost;

    public Segment(List parts, int position, int cost) {
        this.parts = parts;
        this.position = position;
        this.cost = cost;
    }

    /**
     * A segmentation is valid when it holds a root, does not start with a suffix or an ending and
     * does not end with a prefix.
     */
    public boolean isValid() {
        // An empty reading covers nothing and is never valid.
        if (parts.isEmpty()) {
            return false;
        }
        PieceKind first = ((Piece) parts.get(0)).kind;
        PieceKind last = ((Piece) parts.get(parts.size() - 1)).kind;
        // Checked before the root scan, so a reading such as [suffix, root] fails even though it
        // holds a root.
        if (first == PieceKind.SUFFIX || first == PieceKind.ENDING || last == PieceKind.PREFIX) {
            return false;
        }
        for (Object part : parts) {
            if (((Piece) part).kind == PieceKind.ROOT) {
                return true;
            }
        }
        return false;
    }

    /**
     * Order and repeats are lost: readings with equal pieces in a different order give equal sets.
     */
    public Set partSet() {
        return new HashSet(parts);
    }
}
