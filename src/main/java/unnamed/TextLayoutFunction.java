package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/**
 * The link label style of SpanTextParser.buildParsedEntries (its Function2 onMeaningClick): for a
 * LinkType and the label chosen for it, a LinkStyleSpec in the theme colour of the type's kind.
 */
public final class TextLayoutFunction implements Function2
{
    public final ThemeColors settings;
    public final float scale;

    public TextLayoutFunction(final ThemeColors settings, final float scale) {
        this.settings = settings;
        this.scale = scale;
    }

    /**
     * Ordinals 0 and 1 share the primary color, 2 uses the secondary and 3 the tertiary. Any other
     * ordinal throws NoWhenBranchMatchedException.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final LinkType linkType = (LinkType)o;
        final String s = (String)o2;
        linkType.getClass();
        s.getClass();
        final int ordinal = linkType.kind.ordinal();
        final ThemeColors settings = this.settings;
        long color;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                color = settings.tertiaryColor;
            }
            else {
                color = settings.secondaryColor;
            }
        }
        else {
            color = settings.primaryColor;
        }
        final int argb = ColorUtilsKt.toArgb(color);
        final float scale = this.scale;
        // The three sizes scale linearly: scale 2 gives 100, 10 and 2.
        return new LinkStyleSpec(s, argb, 50.0f * scale, 5.0f * scale, 1.0f * scale);
    }
}
