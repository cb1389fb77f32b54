package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Text helpers of the article screen (other files may add their members here).
 */
public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    /**
     * The text for copying or sharing: a copy of text with its spans, where the ranges covered by
     * spans of markerClass (FrameClockKey: the "\u00a0↗" arrows SpanDecoder inserts after links and
     * kept footnotes) are deleted, unless keepMarked is set. Deletion runs from the end so earlier
     * ranges keep their offsets.
     */
    public static CharSequence render(CharSequence text, Class markerClass, boolean keepMarked) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Returns a spanned copy even when nothing is removed, so callers never get the original
        // text back.
        if (keepMarked || !(text instanceof Spanned)) {
            return builder;
        }
        Object[] marks = builder.getSpans(0, builder.length(), markerClass);
        // Sorted by descending start. Example: marks at 5–7 and 20–22 are deleted as 20–22 first,
        // so 5–7 is still where it was read.
        java.util.Arrays.sort(marks, (a, b) -> Integer.compare(builder.getSpanStart(b), builder.getSpanStart(a)));
        for (Object mark : marks) {
            int start = builder.getSpanStart(mark);
            int end = builder.getSpanEnd(mark);
            // A detached span reports -1, and an empty span has nothing to delete.
            if (start >= 0 && end > start) {
                builder.delete(start, end);
            }
        }
        return builder;
    }
}
