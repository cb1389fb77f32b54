package unnamed;

import java.util.List;

/**
 * A group of officiality entries of one level (OfficialityCatalog.groupEntries): the parent entry
 * with its remaining children, or, for a child whose parent is in another level, no parent, that
 * child alone and the parent's name as comment.
 */
public final class GroupedItem {
    public final ItemEntry mainEntry;
    public final List entries;
    public final String comment;

    public GroupedItem(ItemEntry mainEntry, List entries, String comment) {
        this.mainEntry = mainEntry;
        this.entries = entries;
        this.comment = comment;
    }

    /** The word the group is listed and sorted under: the parent's, else the first entry's. */
    public final String getHeadword() {
        ItemEntry main = this.mainEntry;
        if (main == null) {
            // With no parent, the group's sole child stands first. An empty entries list without a
            // parent throws IndexOutOfBoundsException.
            main = (ItemEntry) this.entries.get(0);
        }
        return main.word;
    }
}
