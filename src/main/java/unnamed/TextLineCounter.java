package unnamed;

import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

public final class TextLineCounter implements CaptureCallback {
    public final CharSequence $clean;
    public final String $fontFamily;
    public final long $lineSpacing;
    public final StateFlowHolder $lineState;
    public final List $quoteBlocks;
    public final StateFlowHolder $sizeState;
    public final CaptureCallback $symResolver;
    public final StateFlowHolder $textLayout;

    public TextLineCounter(CharSequence clean, String fontFamily, long lineSpacing, List quoteBlocks, StateFlowHolder textLayout, CaptureCallback symResolver, StateFlowHolder sizeState, StateFlowHolder lineState) {
        this.$clean = clean;
        this.$fontFamily = fontFamily;
        this.$lineSpacing = lineSpacing;
        this.$quoteBlocks = quoteBlocks;
        this.$textLayout = textLayout;
        this.$symResolver = symResolver;
        this.$sizeState = sizeState;
        this.$lineState = lineState;
    }

    @Override // unnamed.CaptureCallback
    public final Object invoke(Object target) {
        TextView textView = (TextView) target;
        textView.getClass();
        int width = textView.getLayout().getWidth();
        float textSize = textView.getPaint().getTextSize();
        StateFlowHolder textLayout = this.$textLayout;
        Pair pair = (Pair) textLayout.getValue();
        Integer widthValue = Integer.valueOf(width);
        Float sizeValue = Float.valueOf(textSize);
        if (!ObjectUtils.equal(pair, new Pair(widthValue, sizeValue))) {
            TextPaint paint = textView.getPaint();
            paint.getClass();
            // Truncates the text to three lines; the preceding values follow the helper's own
            // parameter order.
            TruncationResult truncateWithEllipsis = DictionaryComposables.truncateWithEllipsis(this.$clean, paint, width, this.$fontFamily, BaseEntity.toPixels(this.$lineSpacing), 3, 2, new MeasureCallback(this.$symResolver, (byte) 2));
            this.$sizeState.setValue(truncateWithEllipsis);
            // The first quote block is skipped; only the remaining blocks are counted.
            Iterator it = CollectionUtils.drop(this.$quoteBlocks, 1).iterator();
            int lineCount = 0;
            while (it.hasNext()) {
                CharSequence blockText = ((QuoteBlock) it.next()).text;
                TextPaint linePaint = textView.getPaint();
                linePaint.getClass();
                // Uses a 1.2 line multiplier, so the counts follow that spacing rather than the
                // view's own.
                lineCount += StaticLayout.Builder.obtain(blockText, 0, blockText.length(), linePaint, width).setLineSpacing(0.0f, 1.2f).build().getLineCount();
            }
            this.$lineState.setValue(Integer.valueOf(lineCount));
            // The measured pair is stored last, after both results, so a throw earlier leaves the
            // old pair and the next call retries.
            textLayout.setValue(new Pair(widthValue, sizeValue));
        }
        return Unit.INSTANCE;
    }
}
