package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The tappable end of a truncated preview (DictionaryComposables.truncateWithEllipsis): kind 0 the
 * ellipsis itself, kind 1 the suffix after it. Drawn in the given colour (ARGB), not underlined; a
 * tap runs the action (expand).
 */
public final class EllipsisSpan extends ClickableSpan {
    public final Function0 onClick;
    public final int color;

    /**
     * Both kinds draw and act alike; only the colour and the action differ between instances.
     */
    public EllipsisSpan(Function0 onClick, int color, byte kind) {
        this.onClick = onClick;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        // A tap only runs the action; the widget is not used.
        this.onClick.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces the default link colour with the given ARGB colour.
        ds.setColor(this.color);
        // ClickableSpan underlines by default, so the underline is turned off explicitly.
        ds.setUnderlineText(false);
    }
}
