package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Line filters of the asset readers. Kind 19 (OfficialityCatalog.loadEntries) keeps the data lines
 * of officiality.txt: not blank and not a "#" comment.
 */
public final class LinePredicate implements Function1 {
    public final byte kind;

    public LinePredicate(byte kind) {
        this.kind = kind;
    }

    /**
     * Every kind filters as kind 19 does. Only a whitespace-only line or a line whose first
     * character is "#" is dropped, so "  #x" is kept.
     */
    @Override
    public final Object invoke(Object value) {
        String line = (String) value;
        switch (this.kind) {
            default:
                return !StringsKt.isBlank(line) && !line.startsWith("#");
        }
    }
}
