/*
 * Draws a stretch of spanned text as a rounded, coloured badge, with an optional tinted icon
 * before the text. Both getSize and draw copy the incoming paint, shrink its text size to 85%, and
 * measure the text and icon with that copy, so the width given to layout matches the width drawn.
 * measureIconWidth supplies the icon's width plus a gap. draw uses that value to place the text
 * after the icon, and getSize uses it to size the whole badge.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import kotlin.math.MathKt;

public final class BadgeSpan extends ReplacementSpan {
    public final int backgroundColor;
    public final int textColor;
    public final float cornerRadius;
    /**
     * Added in full on the left and right of the content and split half above, half below it;
     * three quarters of it also separates the icon from the text.
     */
    public final float padding;
    public final Drawable icon;

    public BadgeSpan(int backgroundColor, int textColor, float cornerRadius, float padding, Drawable icon) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.icon = icon;
    }

    /**
     * Returns 0 when there is no icon. Otherwise it returns the icon's intrinsic width times the
     * paint's text size, divided by the intrinsic height (clamped to at least 1 so a zero or
     * negative height cannot divide by zero), plus 0.75 × padding. Example: a 24×24 icon, text
     * size 20 and padding 8 give 20 + 6 = 26.
     */
    public final float measureIconWidth(Paint paint) {
        Drawable icon = this.icon;
        float width = 0.0F;
        if (icon == null) {
            return 0.0F;
        } else {
            if (icon != null) {
                width = paint.getTextSize() * (float)icon.getIntrinsicWidth();
                int height = icon.getIntrinsicHeight();
                if (height < 1) {
                    height = 1;
                }

                width /= (float)height;
            }

            return this.padding * 0.75F + width;
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int baseline, int bottom, Paint paint) {
        // Works on a copy so the reduced size and the text colour set below do not change the
        // caller's paint.
        Paint textPaint = new Paint(paint);
        textPaint.setTextSize(paint.getTextSize() * 0.85F);
        float textWidth = textPaint.measureText(text, start, end);
        float contentWidth = this.measureIconWidth(textPaint) + textWidth;
        float padding = this.padding;
        float y = (float)baseline;
        float halfPadding = padding / 2.0F;
        // Horizontally the badge runs from x across the content width plus padding on both sides;
        // vertically it runs from the reduced paint's ascent to its descent around the baseline,
        // widened by half the padding each way.
        RectF background = new RectF(x, textPaint.ascent() + y - halfPadding, 2.0F * padding + contentWidth + x, textPaint.descent() + y + halfPadding);
        Paint backgroundPaint = new Paint(paint);
        backgroundPaint.setColor(this.backgroundColor);
        float radius = this.cornerRadius;
        canvas.drawRoundRect(background, radius, radius, backgroundPaint);
        int color = this.textColor;
        Drawable icon = this.icon;
        if (icon != null) {
            float iconSize;
            if (icon == null) {
                iconSize = 0.0F;
            } else {
                iconSize = textPaint.getTextSize();
            }

            // The icon is a box one text size tall, centred 0.36 text sizes above the baseline;
            // its width keeps the intrinsic aspect ratio, as in measureIconWidth.
            float iconCenterY = y - textPaint.getTextSize() * 0.36F;
            float iconLeft = x + padding;
            int left = MathKt.roundToInt(iconLeft);
            float halfIconSize = iconSize / 2.0F;
            int iconTop = MathKt.roundToInt(iconCenterY - halfIconSize);
            float iconWidth;
            if (icon != null) {
                iconWidth = textPaint.getTextSize() * (float)icon.getIntrinsicWidth();
                int height = icon.getIntrinsicHeight();
                if (height < 1) {
                    height = 1;
                }

                iconWidth /= (float)height;
            } else {
                iconWidth = 0.0F;
            }

            icon.setBounds(left, iconTop, MathKt.roundToInt(iconWidth + iconLeft), MathKt.roundToInt(iconCenterY + halfIconSize));
            // Tinting with the text colour makes the icon and the text the same colour.
            icon.setTint(color);
            icon.draw(canvas);
        }

        textPaint.setColor(color);
        // The text starts after the left padding, the icon width and the icon gap; with no icon
        // that middle term is 0.
        canvas.drawText(text, start, end, this.measureIconWidth(textPaint) + (x + padding), y, textPaint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        Paint textPaint = new Paint(paint);
        textPaint.setTextSize(paint.getTextSize() * 0.85F);
        float padding = this.padding;
        if (fontMetrics != null) {
            DictionaryComposables.expandFontMetrics(fontMetrics, paint, textPaint, padding, 0.0F);
        }

        float textWidth = textPaint.measureText(text, start, end);
        return MathKt.roundToInt(2.0F * padding + (this.measureIconWidth(textPaint) + textWidth));
    }
}
