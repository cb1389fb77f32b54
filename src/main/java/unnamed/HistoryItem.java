package unnamed;

/**
 * One row of the search screen's history list. Rows are compared by identity: deleting one drops
 * exactly that row, even when two rows hold equal entries.
 */
public final class HistoryItem {
    /**
     * No equals or hashCode is declared, so list operations match rows by object identity.
     */
    public final HistoryEntry entry;

    public HistoryItem(HistoryEntry entry) {
        this.entry = entry;
    }
}
