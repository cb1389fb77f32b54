package unnamed

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle

/**
 * The AndroidView update of DictionaryComposables.StyledTextBlock: shows the styled text in the
 * text colour, links in the accent colour, at the style's font size (fontSizePx). A tap on a
 * clickable span hands that span to [onClick] (the ellipsis of a preview, an EllipsisSpan, expands
 * by itself); a tap elsewhere runs [prefix] when given (expand). [onLayout] receives the TextView
 * after each layout (TextLineCounter measures the preview there).
 */
class StyledTextLambda(
    private val text: CharSequence,
    private val textColor: Long,
    private val accentColor: Long,
    private val fontSizePx: Float,
    private val onLayout: ((Any?) -> Any?)?,
    private val prefix: (() -> Any?)?,
    private val style: TextStyle,
    private val onClick: (Any?) -> Any?,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val textView = view as TextView
        textView.text = text
        // Pixels, because fontSizePx already is; a scaled unit would apply the density a second
        // time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizePx)
        val color = Color(textColor.toULong())
        // Order: textColor, then the style's colour, then whatever the view shows now. An
        // unspecified colour is never set.
        textView.setTextColor(if (color.isSpecified) color.toArgb() else style.color.takeIf { it.isSpecified }?.toArgb() ?: textView.currentTextColor)
        textView.setLinkTextColor(Color(accentColor.toULong()).toArgb())
        // A fresh method on each update, so taps reach this update's onClick.
        textView.movementMethod = SpanClicks(onClick)
        val expand = prefix
        // Cleared when prefix is null, so a reused view keeps no earlier expand action.
        if (expand != null) textView.setOnClickListener { expand() } else textView.setOnClickListener(null)
        // The listener is kept in the view's tag so the next update can remove it; otherwise each
        // update would stack one more listener.
        val previous = textView.getTag(TAG_LAYOUT_LISTENER) as View.OnLayoutChangeListener?
        if (previous != null) textView.removeOnLayoutChangeListener(previous)
        val layoutCallback = onLayout
        if (layoutCallback != null) {
            val listener = View.OnLayoutChangeListener { changed, _, _, _, _, _, _, _, _ ->
                if ((changed as TextView).layout != null) layoutCallback(changed)
            }
            textView.setTag(TAG_LAYOUT_LISTENER, listener)
            textView.addOnLayoutChangeListener(listener)
            // An already laid-out view may see no further layout change, so report it at once.
            if (textView.layout != null) layoutCallback(textView)
        } else {
            textView.setTag(TAG_LAYOUT_LISTENER, null)
        }
    }

    /** LinkMovementMethod that passes a tapped span (other than a preview's EllipsisSpan) to the click callback. */
    private class SpanClicks(private val onClick: (Any?) -> Any?) : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(widget, buffer, event)
            val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
            // View to text coordinates, e.g. x 120 with left padding 16 and no scroll gives 104.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val span = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
                ?: return super.onTouchEvent(widget, buffer, event)
            if (span is EllipsisSpan) span.onClick(widget) else onClick(span)
            return true
        }
    }

    /**
     * setTag(int, Object) throws for keys whose top byte is below 2; 0x7f passes.
     */
    private companion object {
        // A key of the view's tag map that no app resource uses (package id 0x7f, type 0xff).
        const val TAG_LAYOUT_LISTENER = 0x7fff0001
    }
}
