/*
 * Immutable record of one looked-up word, with value equality over all five fields. It holds a
 * language, a word, an optional wiktionary value, an optional file and a section number.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryEntry {
    public final String language;
    public final String word;
    public final String wiktionary;
    public final String file;
    public final int section;

    public HistoryEntry(String language, String word, String wiktionary, String file, int section) {
        this.language = language;
        this.word = word;
        this.wiktionary = wiktionary;
        this.file = file;
        this.section = section;
    }

    /**
     * Bits 4, 8 and 16 of defaults replace wiktionary, file and section with null, null and -1.
     * Example: defaults 12 clears wiktionary and file but keeps section; defaults 16 alone sets
     * section to -1.
     */
    public HistoryEntry(String language, String word, String wiktionary, String file, int section, int defaults) {
        this(language, word, (defaults & 4) != 0 ? null : wiktionary, (defaults & 8) != 0 ? null : file,
                (defaults & 16) != 0 ? -1 : section);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HistoryEntry)) {
            return false;
        } else {
            HistoryEntry entry = (HistoryEntry)other;
            if (!Intrinsics.areEqual(this.language, entry.language)) {
                return false;
            } else if (!Intrinsics.areEqual(this.word, entry.word)) {
                return false;
            } else if (!Intrinsics.areEqual(this.wiktionary, entry.wiktionary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.file, entry.file)) {
                return false;
            } else {
                return this.section == entry.section;
            }
        }
    }

    public int hashCode() {
        // language and word are dereferenced directly, so both must be non-null; wiktionary and
        // file hash as 0 when null.
        int result = this.language.hashCode();
        result = (result * 31 + this.word.hashCode()) * 31;
        String value = this.wiktionary;
        int fileHash = 0;
        int wiktionaryHash;
        if (value == null) {
            wiktionaryHash = 0;
        } else {
            wiktionaryHash = value.hashCode();
        }

        result += wiktionaryHash;
        result *= 31;
        value = this.file;
        if (value != null) {
            fileHash = value.hashCode();
        }

        // Combines the fields with multiplier 31 in the same order equals compares them, so equal
        // entries hash equally.
        return (result + fileHash) * 31 + this.section;
    }

    /**
     * A null wiktionary or file prints as "null".
     */
    public String toString() {
        String language = this.language;
        String word = this.word;
        String wiktionary = this.wiktionary;
        String file = this.file;
        int section = this.section;
        StringBuilder builder = new StringBuilder("HistoryEntry(language=");
        builder.append(language);
        builder.append(", word=");
        builder.append(word);
        builder.append(", wiktionary=");
        builder.append(wiktionary);
        builder.append(", file=");
        builder.append(file);
        builder.append(", section=");
        builder.append(section);
        builder.append(")");
        return builder.toString();
    }
}
