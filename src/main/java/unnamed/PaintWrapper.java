/*
 * Wraps an Android Paint and turns integer codes and long colors into Paint calls. It takes the
 * API 29 path through PaintApi29 on Android 10 and later, and older equivalents below that. The
 * last shader, color filter and blend mode set are kept in fields, and the blend mode field lets a
 * repeated set skip the Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class PaintWrapper {
    public BlendModeColorFilter colorFilter;
    public final Paint paint;
    /**
     * Starts at code 3, so setBlendMode(3) on a fresh wrapper changes nothing on the Paint.
     */
    public int blendMode = 3;
    public Shader shader;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
    }

    public final long getColorLong() {
        if (Build.VERSION.SDK_INT >= 29) {
            return PaintApi29.INSTANCE.getColorLong(this.paint);
        }
        // Below API 29 the Paint holds only a 32-bit ARGB int, which BaseEntity converts to and
        // from the long form.
        return BaseEntity.fromArgb(this.paint.getColor());
    }

    public final void setColorLong(long color) {
        if (Build.VERSION.SDK_INT < 29) {
            this.paint.setColor(BaseEntity.toArgb(color));
        } else {
            PaintApi29.INSTANCE.setColorLong(this.paint, color);
        }
    }

    public final void setBlendMode(int value) {
        if (this.blendMode == value) {
            return;
        }
        this.blendMode = value;
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.INSTANCE.setBlendMode(this.paint, value);
        } else {
            // Older versions express the blend mode as a PorterDuff transfer mode chosen by
            // BlendModeMapper.
            this.paint.setXfermode(new PorterDuffXfermode(BlendModeMapper.toPorterDuffMode(value)));
        }
    }

    public final int getStrokeJoinIndex() {
        Paint.Join join = this.paint.getStrokeJoin();
        if (join != null) {
            switch (WhenMappings.$SwitchMap$android$graphics$Paint$Join[join.ordinal()]) {
                case 2:
                    return 2;
                case 3:
                    return 1;
            }
        }
        // A null join, or one the mapping table does not list as 2 or 3, reads as 0.
        return 0;
    }

    public final int getStrokeCapIndex() {
        Paint.Cap cap = this.paint.getStrokeCap();
        if (cap != null) {
            switch (WhenMappings.$SwitchMap$android$graphics$Paint$Style[cap.ordinal()]) {
                case 2:
                    return 1;
                case 3:
                    return 2;
            }
        }
        return 0;
    }

    public final void setStyle(int value) {
        // Code 1 gives STROKE; every other value gives FILL.
        this.paint.setStyle(value == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public final void setShader(Shader value) {
        this.shader = value;
        this.paint.setShader(value);
    }

    public final void setColorFilter(BlendModeColorFilter value) {
        this.colorFilter = value;
        this.paint.setColorFilter(value != null ? value.colorFilter : null);
    }

    public final void setFilterBitmap(int i) {
        // Any nonzero value turns bitmap filtering on.
        this.paint.setFilterBitmap(!(i == 0));
    }

    public final void setStrokeWidth(float f) {
        this.paint.setStrokeWidth(f);
    }

    public final void setStrokeCap(int value) {
        Paint.Cap cap;
        // Codes other than 0, 1 and 2 fall back to BUTT, just as 0 does; setStrokeJoin likewise
        // falls back to MITER.
        if (value == 2) {
            cap = Paint.Cap.SQUARE;
        } else if (value == 1) {
            cap = Paint.Cap.ROUND;
        } else if (value == 0) {
            cap = Paint.Cap.BUTT;
        } else {
            cap = Paint.Cap.BUTT;
        }
        this.paint.setStrokeCap(cap);
    }

    public final void setStrokeJoin(int value) {
        Paint.Join join;
        if (value == 0) {
            join = Paint.Join.MITER;
        } else if (value == 2) {
            join = Paint.Join.BEVEL;
        } else if (value == 1) {
            join = Paint.Join.ROUND;
        } else {
            join = Paint.Join.MITER;
        }
        this.paint.setStrokeJoin(join);
    }

    public final void setAlpha(float alpha) {
        // Alpha from 0 to 1 is scaled to 0 to 255 and rounded half to even by Math.rint; e.g. 0.5
        // gives 127.5, which rounds to 128.
        this.paint.setAlpha((int) ((float) Math.rint(alpha * 255.0F)));
    }
}
