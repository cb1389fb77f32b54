/*
 * Value holder for the five colors of a context menu, each kept as a long, with equality, hashing
 * and text form all built from every one of the five fields.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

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
        Color.Companion marker = Color.Companion;
        // Instances are equal only when all five color fields match exactly; the first four are
        // compared together here and the disabled icon color last.
        if (this.backgroundColor != contextMenuColors.backgroundColor || this.textColor != contextMenuColors.textColor || this.iconColor != contextMenuColors.iconColor || this.disabledTextColor != contextMenuColors.disabledTextColor) {
            return false;
        }
        return this.disabledIconColor == contextMenuColors.disabledIconColor;
    }

    @Override
    public final int hashCode() {
        Color.Companion marker = Color.Companion;
        // A 31-multiplier hash over the fields in declaration order, so instances that are equal
        // by equals always hash alike; for example, fields hashing to 1, 2, 3, 4 and 5 give
        // ((((1*31+2)*31+3)*31+4)*31)+5 = 986115.
        return Long.hashCode(this.disabledIconColor) + (((((Long.hashCode(this.backgroundColor) * 31) + Long.hashCode(this.textColor)) * 31 + Long.hashCode(this.iconColor)) * 31 + Long.hashCode(this.disabledTextColor)) * 31);
    }

    @Override
    public final String toString() {
        // Each color is written through ColorValues.describe rather than as its raw long.
        return "ContextMenuColors(backgroundColor=" + ColorValues.describe(this.backgroundColor) + ", textColor=" + ColorValues.describe(this.textColor) + ", iconColor=" + ColorValues.describe(this.iconColor) + ", disabledTextColor=" + ColorValues.describe(this.disabledTextColor) + ", disabledIconColor=" + ColorValues.describe(this.disabledIconColor) + ")";
    }
}
