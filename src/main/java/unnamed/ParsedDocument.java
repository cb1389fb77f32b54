package unnamed;

import android.text.SpannableString;

import java.util.List;

/**
 * One loaded article: the decoded body text (headwords) and its field entries (RawEntry) in file
 * order.
 */
public final class ParsedDocument {
    public final SpannableString text;
    /**
     * A raw list of RawEntry objects, in the order they stand in the file.
     */
    public final List entries;

    public ParsedDocument(SpannableString text, List entries) {
        this.text = text;
        this.entries = entries;
    }
}
