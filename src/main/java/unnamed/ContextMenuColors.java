package unnamed;

/**
 * Represents the colors used by a [ContextMenu].
 */
public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor,
            long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        int marker = ColorValues.MARKER;
        if (!ULongs.equal(this.backgroundColor, contextMenuColors.backgroundColor) || !ULongs.equal(this.textColor, contextMenuColors.textColor) || !ULongs.equal(this.iconColor, contextMenuColors.iconColor) || !ULongs.equal(this.disabledTextColor, contextMenuColors.disabledTextColor)) {
            return false;
        }
        return ULongs.equal(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int marker = ColorValues.MARKER;
        // Folds the fields into one hash with the multiplier 31, starting from the background
        // color and adding the disabled icon color last.
        return LongHashing.hash(this.disabledIconColor) + CommonUtils.hashStep(CommonUtils.hashStep(CommonUtils.hashStep(LongHashing.hash(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public final String toString() {
        return "ContextMenuColors(backgroundColor=" + ColorValues.describe(this.backgroundColor) + ", textColor=" + ColorValues.describe(this.textColor) + ", iconColor=" + ColorValues.describe(this.iconColor) + ", disabledTextColor=" + ColorValues.describe(this.disabledTextColor) + ", disabledIconColor=" + ColorValues.describe(this.disabledIconColor) + ")";
    }
}
