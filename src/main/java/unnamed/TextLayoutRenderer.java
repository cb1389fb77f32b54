package unnamed;

import android.text.TextPaint;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Lays out text to fit the view's current width and stores the result in layoutState (the update
 * of DictionaryComposables.SubtitleText's preview): a text longer than 8 lines is cut to 5 with
 * fontFamily (the "more" label) as its link, in the colour textStyle, which calls onLayout(true).
 */
public final class TextLayoutRenderer implements Function1 {
    public final long textStyle;
    public final Function1 onLayout;
    public final CharSequence text;
    public final MutableState layoutState;
    public final String fontFamily;

    public TextLayoutRenderer(CharSequence text, String fontFamily, long textStyle, MutableState layoutState, Function1 onLayout) {
        this.text = text;
        this.fontFamily = fontFamily;
        this.textStyle = textStyle;
        this.layoutState = layoutState;
        this.onLayout = onLayout;
    }

    @Override
    public final Object invoke(Object view) {
        TextView textView = (TextView) view;
        // StyledTextBlock calls this only once the view has a layout.
        int currentWidth = textView.getLayout().getWidth();
        float currentTextSize = textView.getPaint().getTextSize();
        ParsedText prevResult = (ParsedText) this.layoutState.getValue();
        // Skip relayout when width and text size are unchanged
        if (prevResult != null && prevResult.width == currentWidth) {
            ParsedText prevCheck = (ParsedText) this.layoutState.getValue();
            Float prevTextSize = prevCheck != null ? prevCheck.textSize : null;
            if (prevTextSize != null && prevTextSize.floatValue() == currentTextSize) {
                return Unit.INSTANCE;
            }
        }
        TextPaint textPaint = textView.getPaint();
        // The link's colour, unpacked from the packed textStyle long.
        int maxLines = ColorUtilsKt.toArgb(this.textStyle);
        Function0 facade = () -> this.onLayout.invoke(Boolean.TRUE);
        ParsedText newLayout = DictionaryComposables.truncateWithEllipsis(this.text, textPaint, currentWidth, this.fontFamily, maxLines, 8, 5, facade);
        // Writing the state triggers recomposition for readers, and the next pass skips unless
        // width or size changed.
        this.layoutState.setValue(newLayout);
        return Unit.INSTANCE;
    }
}
