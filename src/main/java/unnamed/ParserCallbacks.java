package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: updates the section sheet's title TextView with the entry's word at the given text size
 * in pixels. Kind 1: the token span factory of SpanTextParser.buildParsedEntries: a BadgeSpan in the
 * palette's muted colour for a field code, label or marker (the value, unused: icons per field
 * were not recovered), sized by the screen density held in size.
 */
public final class ParserCallbacks implements Function1<Object, Object> {
    public final Object first;
    public final ColorPalette palette;
    public final float size;
    public final byte kind;

    public ParserCallbacks(RawEntry entry, ColorPalette palette, float size, byte kind) {
        this.first = entry;
        this.palette = palette;
        this.size = size;
        this.kind = kind;
    }

    /**
     * first stays null in this form. The density is kept in size, and context is not stored.
     */
    public ParserCallbacks(ColorPalette palette, float density, Context context, byte kind) {
        this.first = null;
        this.palette = palette;
        this.size = density;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            // sRGB colour bits keep the ARGB value in their upper 32 bits.
            int textColor = (int) (palette.secondaryText >>> 32);
            // The same hue at alpha 0x26, about 15%. For example, text 0xFF9E9E9E gives the
            // background 0x269E9E9E.
            int backgroundColor = (textColor & 0x00ffffff) | 0x26000000;
            // Both paddings scale with density: 4 and 3 times size.
            return new BadgeSpan(backgroundColor, textColor, 4.0F * size, 3.0F * size, null);
        }
        TextView view = (TextView) value;
        view.setText(((RawEntry) first).text);
        // COMPLEX_UNIT_PX means size is already in pixels, so no further density scaling is
        // applied.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return Unit.INSTANCE;
    }
}
