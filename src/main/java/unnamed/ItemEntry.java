package unnamed;

/**
 * One line of officiality.txt: a word (or, for a parent, the comma-separated forms of a group) of
 * an officiality level (areaId 0-10), its group, whether it heads that group, and where its
 * article is (articleNumber, markNumber).
 *
 * Line format, tab-separated: areaId, groupId, isParent (1 or 0), word, articleNumber, markNumber.
 */
public final class ItemEntry {
    public final int areaId;
    public final int groupId;
    public final boolean isParent;
    public final String word;
    public final int articleNumber;
    public final int markNumber;

    public ItemEntry(int areaId, int groupId, boolean isParent, String word, int articleNumber, int markNumber) {
        this.areaId = areaId;
        this.groupId = groupId;
        this.isParent = isParent;
        this.word = word;
        this.articleNumber = articleNumber;
        this.markNumber = markNumber;
    }

    /** Parses one data line of officiality.txt (see the class comment). */
    public static ItemEntry parse(String line) {
        // Limit -1 keeps trailing empty fields, so a line ending in tabs still splits into six
        // fields. Fewer than six fields throws ArrayIndexOutOfBoundsException.
        String[] fields = line.split("\t", -1);
        // A non-numeric number field throws NumberFormatException. isParent is true only for "1".
        // Example: "3\t12\t1\tabo, abi\t40\t2" gives area 3, group 12, a parent, word "abo, abi",
        // article 40, mark 2.
        return new ItemEntry(Integer.parseInt(fields[0].trim()), Integer.parseInt(fields[1].trim()), "1".equals(fields[2].trim()),
                fields[3].trim(), Integer.parseInt(fields[4].trim()), Integer.parseInt(fields[5].trim()));
    }

    @Override
    public String toString() {
        return "ItemEntry(areaId=" + this.areaId + ", groupId=" + this.groupId + ", isParent=" + this.isParent + ", word=" + this.word
                + ", articleNumber=" + this.articleNumber + ", markNumber=" + this.markNumber + ")";
    }
}
