/*
 * Wraps a platform ColorFilter built from a packed colour and a blend-mode code. On API 29 and
 * later it uses a blend-mode filter, and before that a PorterDuff filter. Equality, hashing and
 * text use only the colour and the mode code.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
    public final ColorFilter colorFilter;
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(int i, long j) {
        ColorFilter colorFilter;
        if (Build.VERSION.SDK_INT >= 29) {
            BlendFilterCompat.ensureAvailable();
            colorFilter = BlendFilterCompat.create(BaseEntity.toArgb(j), BlendModeMapper.toBlendMode(i));
        } else {
            colorFilter = new PorterDuffColorFilter(BaseEntity.toArgb(j), BlendModeMapper.toPorterDuffMode(i));
        }
        this.colorFilter = colorFilter;
        this.color = j;
        this.blendMode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) obj;
        int marker = ColorValues.MARKER;
        // The built filter is left out, so two instances made from the same colour and mode are
        // equal even though each holds its own filter object.
        return ColorMath.areEqual(this.color, blendModeColorFilter.color) && this.blendMode == blendModeColorFilter.blendMode;
    }

    @Override
    public final int hashCode() {
        int marker = ColorValues.MARKER;
        return ValueFormat.hashLong(this.color) * 31 + this.blendMode;
    }

    @Override
    public final String toString() {
        return "BlendModeColorFilter(color=" + ColorValues.describe(this.color) + ", blendMode=" + BaseEntity.blendModeName(this.blendMode) + ")";
    }
}
