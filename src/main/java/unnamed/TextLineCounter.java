/*
 * Callback run with a TextView. It acts only when the view's layout width or text size differs
 * from the last recorded pair. It then recomputes a truncated form of the text and the total line
 * count of every quote block after the first, and stores both in Compose states. The (width, size)
 * pair recorded in textLayout is the guard, so repeated calls with unchanged metrics do nothing.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextLineCounter implements Function1 {
    public final CharSequence $clean;
    public final String $fontFamily;
    public final long $lineSpacing;
    public final MutableState $lineState;
    public final List $quoteBlocks;
    public final MutableState $sizeState;
    public final Function1 $symResolver;
    public final MutableState $textLayout;

    public TextLineCounter(CharSequence clean, String fontFamily, long lineSpacing, List quoteBlocks, MutableState textLayout, Function1 symResolver, MutableState sizeState, MutableState lineState) {
        this.$clean = clean;
        this.$fontFamily = fontFamily;
        this.$lineSpacing = lineSpacing;
        this.$quoteBlocks = quoteBlocks;
        this.$textLayout = textLayout;
        this.$symResolver = symResolver;
        this.$sizeState = sizeState;
        this.$lineState = lineState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object target) {
        TextView textView = (TextView) target;
        textView.getClass();
        // getLayout is null before the view has been laid out, so this callback must run after
        // layout.
        int width = textView.getLayout().getWidth();
        float textSize = textView.getPaint().getTextSize();
        MutableState textLayout = this.$textLayout;
        Pair pair = (Pair) textLayout.getValue();
        Integer widthValue = Integer.valueOf(width);
        Float sizeValue = Float.valueOf(textSize);
        // The values are compared boxed. A stored (480, 42.0) and a new (480, 42.0) are equal, so
        // all work is skipped.
        if (!Intrinsics.areEqual(pair, new Pair(widthValue, sizeValue))) {
            TextPaint paint = textView.getPaint();
            paint.getClass();
            // The truncation uses the paint and width as they are at this moment. The extra
            // arguments are passed through unchanged.
            ParsedText truncateWithEllipsis = DictionaryComposables.truncateWithEllipsis(this.$clean, paint, width, this.$fontFamily, ColorUtilsKt.toArgb(this.$lineSpacing), 3, 2, new ContextCallback(this.$symResolver, (byte) 0));
            this.$sizeState.setValue(truncateWithEllipsis);
            // The first quote block is skipped. Each remaining block is laid out at the view's
            // width with a 1.2 line-spacing multiplier, and the line counts are summed: for
            // example, blocks of 2 and 3 lines give 5.
            Iterator it = CollectionsKt.drop(this.$quoteBlocks, 1).iterator();
            int lineCount = 0;
            while (it.hasNext()) {
                CharSequence blockText = ((BlockItem) it.next()).text;
                TextPaint linePaint = textView.getPaint();
                linePaint.getClass();
                lineCount += StaticLayout.Builder.obtain(blockText, 0, blockText.length(), linePaint, width).setLineSpacing(0.0f, 1.2f).build().getLineCount();
            }
            this.$lineState.setValue(Integer.valueOf(lineCount));
            // The pair is recorded last, so if truncation or layout throws, the next call
            // recomputes everything.
            textLayout.setValue(new Pair(widthValue, sizeValue));
        }
        return Unit.INSTANCE;
    }
}
