package unnamed;

import android.text.TextPaint;
import android.widget.TextView;

/**
 * Lays out text to fit the view's current width and stores the result in layoutState.
 */
public final class TextLayoutRenderer implements CaptureCallback {
    public final long textStyle;
    public final CaptureCallback onLayout;
    public final CharSequence text;
    public final State layoutState;
    public final String fontFamily;

    public TextLayoutRenderer(CharSequence text, String fontFamily, long textStyle, State layoutState, CaptureCallback onLayout) {
        this.text = text;
        this.fontFamily = fontFamily;
        this.textStyle = textStyle;
        this.layoutState = layoutState;
        this.onLayout = onLayout;
    }

    @Override
    public final Object applyTo(Object view) {
        TextView textView = (TextView) view;
        // getLayout can return null before the view is measured, and this line then throws.
        int currentWidth = textView.getLayout().getWidth();
        float currentTextSize = textView.getPaint().getTextSize();
        LayoutResult prevResult = (LayoutResult) this.layoutState.getValue();
        // Skip relayout when width and text size are unchanged
        if (prevResult != null && prevResult.width == currentWidth) {
            LayoutResult prevCheck = (LayoutResult) this.layoutState.getValue();
            Float prevTextSize = prevCheck != null ? prevCheck.textSize : null;
            if (prevTextSize != null && prevTextSize.floatValue() == currentTextSize) {
                return Unit.INSTANCE;
            }
        }
        TextPaint textPaint = textView.getPaint();
        // maxLines is unpacked from the packed textStyle long.
        int maxLines = WindowLayout.toInt(this.textStyle);
        LayoutCallback facade = new LayoutCallback(this.onLayout, (byte) 5);
        LayoutResult newLayout = DictionaryComposables.truncateWithEllipsis(this.text, textPaint, currentWidth, this.fontFamily, maxLines, 8, 5, facade);
        // Writing the state triggers recomposition for readers, and the next pass skips unless
        // width or size changed.
        this.layoutState.setValue(newLayout);
        return Unit.INSTANCE;
    }
}
