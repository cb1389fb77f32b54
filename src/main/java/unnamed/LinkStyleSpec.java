/*
 * Replaces a text range with a badge: the span's label, drawn at 80% of the line's text size,
 * inside a stroked rounded rectangle in one colour. getSize and draw derive the label paint and
 * box width from the same two helpers, so the space reserved in the line matches the box that is
 * drawn. Only the label is drawn; the range's own characters are not.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import kotlin.math.MathKt;

/**
 * Draws the word that introduces a link (a LinkSpan range) as its label in an outlined box of the
 * link type's colour: at least minWidth wide, with rounded corners and the given stroke width.
 */
public final class LinkStyleSpec extends ReplacementSpan {
    public final String label;
    public final int color;
    public final float minWidth;
    public final float cornerRadius;
    public final float strokeWidth;

    public LinkStyleSpec(String label, int color, float minWidth, float cornerRadius, float strokeWidth) {
        this.label = label;
        this.color = color;
        this.minWidth = minWidth;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
    }

    private Paint labelPaint(Paint paint) {
        Paint labelPaint = new Paint(paint);
        labelPaint.setTextSize(paint.getTextSize() * 0.8F);
        labelPaint.setColor(this.color);
        return labelPaint;
    }

    private float boxWidth(Paint labelPaint) {
        // Label width plus one corner radius on each side, raised to minWidth. For example, a 30px
        // label with radius 4 and minWidth 50 gives max(50, 38) = 50.
        return Math.max(this.minWidth, labelPaint.measureText(this.label) + 2.0F * this.cornerRadius);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        if (fontMetrics != null) {
            // The metrics come from the unscaled paint, so the line keeps the height of the
            // surrounding text rather than that of the smaller label.
            paint.getFontMetricsInt(fontMetrics);
        }
        // A gap of one corner radius follows the box.
        return MathKt.roundToInt(boxWidth(labelPaint(paint)) + this.cornerRadius);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int baseline, int bottom, Paint paint) {
        Paint labelPaint = labelPaint(paint);
        float width = boxWidth(labelPaint);
        float half = this.strokeWidth / 2.0F;
        // The box runs from the label's ascent to its descent around the shared baseline. It is
        // inset by half the stroke width, so the stroke's outer edge stays within x to x + width.
        RectF box = new RectF(x + half, baseline + labelPaint.ascent() - half, x + width - half, baseline + labelPaint.descent() + half);
        Paint strokePaint = new Paint(paint);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(this.strokeWidth);
        strokePaint.setColor(this.color);
        canvas.drawRoundRect(box, this.cornerRadius, this.cornerRadius, strokePaint);
        float textWidth = labelPaint.measureText(this.label);
        canvas.drawText(this.label, x + (width - textWidth) / 2.0F, baseline, labelPaint);
    }
}
