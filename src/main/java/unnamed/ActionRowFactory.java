package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Updates the section sheet's body TextView: the entry's styled definition in the muted colour at
 * the given text size in pixels; a tap on the body runs onAction.
 */
public final class ActionRowFactory implements Function1<TextView, Unit> {
    public final RawEntry entry;
    public final ColorPalette palette;
    public final float size;
    public final Function0 onAction;

    public ActionRowFactory(RawEntry entry, ColorPalette palette, float size, Function0 onAction) {
        this.entry = entry;
        this.palette = palette;
        this.size = size;
        this.onAction = onAction;
    }

    @Override
    public Unit invoke(TextView view) {
        // Set on every update, so a reused view shows the current entry.
        view.setText(entry.styledText);
        // The size is already in pixels; a scaled unit would scale it again.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        // Colour bits of an sRGB Color keep the ARGB int in their upper 32 bits.
        view.setTextColor((int) (palette.secondaryText >>> 32));
        // Replaced on every update, so a tap runs the latest onAction.
        view.setOnClickListener(v -> onAction.invoke());
        return Unit.INSTANCE;
    }
}
