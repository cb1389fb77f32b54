package unnamed;

import java.util.List;

/** One comma-separated part of a headword: its text and the note markers ("*", digits) it had. */
public final class ParsedSentence {
    public final String text;
    /**
     * A raw list of the markers taken out of text.
     */
    public final List markers;

    public ParsedSentence(String text, List markers) {
        this.text = text;
        this.markers = markers;
    }
}
