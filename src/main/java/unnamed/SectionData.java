/*
 * Holder that pairs a list of entries with a year label string.
 */
package unnamed;

import java.util.List;

public final class SectionData {
    public final List entries;
    public final String yearLabel;

    public SectionData(List entries, String yearLabel) {
        this.entries = entries;
        this.yearLabel = yearLabel;
    }
}
