package unnamed;

import android.text.SpannableString;

/**
 * One entry of an article as stored: type is its three-letter field code ("eo" for a derivation,
 * otherwise a translation language), text the word record and styledText the definition record.
 */
public final class RawEntry {
    public final String type;
    public final SpannableString text;
    public final SpannableString styledText;

    /**
     * Stores the three records as given; the spannables are not copied, so span changes made later
     * show here.
     */
    public RawEntry(String type, SpannableString text, SpannableString styledText) {
        this.type = type;
        this.text = text;
        this.styledText = styledText;
    }
}
