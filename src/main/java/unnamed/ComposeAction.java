/*
 * A composable lambda that holds every argument for ContentViews.content and replays the call on
 * each invocation with the composer it is given. Two of the int arguments are stored as booleans
 * and passed back as 1 or 0.
 */
package unnamed;

import java.util.Map;

public final class ComposeAction implements ComposeFunction {
    public final ModifierChain modifier;
    public final Identifier identifier;
    public final CaptureCallback callback;
    public final boolean enabled;
    public final Map values;
    public final TextStyling textStyle;
    public final boolean tight;
    public final boolean selected;
    public final int count;
    public final boolean readOnly;
    public final ValueTransform transform;
    public final CaptureCallback onFocus;
    public final int start;
    public final int end;

    public ComposeAction(ModifierChain modifier, Identifier identifier, CaptureCallback callback, boolean z, Map map, TextStyling textStyle, int i, boolean z2, int i2, int i3, ValueTransform transform, CaptureCallback onFocus, int i4, int i5) {
        this.modifier = modifier;
        this.identifier = identifier;
        this.callback = callback;
        this.enabled = z;
        this.values = map;
        this.textStyle = textStyle;
        // Any non-zero int becomes true, so a stored 5 is passed on later as 1, not 5.
        this.tight = i != 0;
        this.selected = z2;
        this.count = i2;
        this.readOnly = i3 != 0;
        this.transform = transform;
        this.onFocus = onFocus;
        this.start = i4;
        this.end = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // The caller's changed flags are ignored. Instead, start is always passed with its lowest
        // bit set, and start and end both go through Bits.updateFlags first.
        ContentViews.content(this.modifier, this.identifier, this.callback, this.enabled, this.values, this.textStyle, this.tight ? 1 : 0, this.selected, this.count, this.readOnly ? 1 : 0, this.transform, this.onFocus, composer, Bits.updateFlags(this.start | 1), Bits.updateFlags(this.end));
        return UnitValue.INSTANCE;
    }
}
