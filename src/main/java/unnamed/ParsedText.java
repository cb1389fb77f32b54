package unnamed;

import java.util.List;

/**
 * A headword text with its note markers removed (text), and its comma-separated sentences with the
 * markers each carried (sentences, of ParsedSentence). kind tells which producer made it (21:
 * SpanTextParser.parseSuperscriptNotes). A preview cut by DictionaryComposables.truncateWithEllipsis
 * is one too (kind 0): its text, and the width and text size it was cut for.
 */
public final class ParsedText {
    public final CharSequence text;
    public final List sentences;
    public final int width;
    public final float textSize;

    /**
     * kind is not stored. width and textSize stay 0 for parsed headwords.
     */
    public ParsedText(CharSequence text, List sentences, byte kind) {
        this.text = text;
        this.sentences = sentences;
        this.width = 0;
        this.textSize = 0.0F;
    }

    /** A truncated preview (DictionaryComposables.truncateWithEllipsis). */
    public ParsedText(CharSequence text, int width, float textSize) {
        this.text = text;
        // A preview has no sentences: the list is empty, never null.
        this.sentences = java.util.Collections.emptyList();
        this.width = width;
        this.textSize = textSize;
    }

    public final List sentences() {
        return this.sentences;
    }
}
