package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Function whose behaviour is chosen by kind. 25 and 26 are the codec of one line of the history
 * file (files/history.txt):
 *   language TAB word TAB wiktionary TAB file TAB section
 * where a null wiktionary or file is written as an empty field and section is decimal (-1 when
 * unset). 26 encodes a HistoryEntry; 25 decodes a line, giving null for a line that does not fit.
 * Other kinds are reached by no job and have no recovered body.
 */
public final class FunctionSwitch implements Function1 {
    public final byte kind;

    public FunctionSwitch(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 25: {
                // Kotlin's split with limit 0 keeps empty fields, so an unset wiktionary or file
                // still gives five fields. A tab inside a word adds a field and rejects the line.
                List fields = StringsKt.split((String) obj, new char[]{'\t'}, false, 0);
                if (fields.size() != 5 || ((String) fields.get(0)).isEmpty() || ((String) fields.get(1)).isEmpty()) {
                    return null;
                }
                // A non-decimal section rejects the whole line rather than defaulting to -1.
                Integer section = StringsKt.toIntOrNull((String) fields.get(4));
                if (section == null) {
                    return null;
                }
                String wiktionary = (String) fields.get(2);
                String file = (String) fields.get(3);
                // Empty wiktionary and file fields come back as null, the reverse of kind 26.
                return new HistoryEntry((String) fields.get(0), (String) fields.get(1),
                        wiktionary.isEmpty() ? null : wiktionary, file.isEmpty() ? null : file, section);
            }
            case 26: {
                HistoryEntry entry = (HistoryEntry) obj;
                // A limit of -1 means no truncation. Example: eo, hundo, no wiktionary, no file,
                // section -1 gives eo, hundo, two empty fields and -1, joined by tabs.
                return CollectionsKt.joinToString(CollectionsKt.listOf(new Object[]{entry.language, entry.word,
                        entry.wiktionary == null ? "" : entry.wiktionary, entry.file == null ? "" : entry.file,
                        String.valueOf(entry.section)}), "\t", "", "", -1, "...", null);
            }
            default:
                throw new IllegalStateException("No function for kind " + this.kind);
        }
    }
}
