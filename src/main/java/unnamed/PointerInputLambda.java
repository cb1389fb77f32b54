/*
 * Composable body that draws a padded box with pointer input, filled by a remembered
 * ChildrenBlock. On each pass it either skips its group or rebuilds or reuses two remembered
 * values in a fixed slot order. The pointer handler comes first, keyed on enabled and icon. The
 * row content comes second, keyed on every captured value. The box then receives the resolved
 * modifier with pointer input attached, a 12 padding and the row content.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class PointerInputLambda implements ComposeFunction {
    /**
     * Values captured from the caller. They are read on every pass and compared with the
     * composer's record to decide whether the remembered objects must be rebuilt.
     */
    public final Modifier $adaptiveActions;
    public final boolean $applyPadding;
    public final CaptureCallback $colors;
    public final InteractionSource $content;
    public final List $dismissButton;
    public final boolean $enabled;
    public final CaptureCallback $icon;
    public final TextStyle $interactionSource;
    public final long $style;
    public final long $subtitle;
    public final CaptureCallback $text;
    public final ClipShape $title;

    public PointerInputLambda(Modifier adaptiveActions, boolean enabled, CaptureCallback icon, InteractionSource content, List dismissButton, boolean applyPadding, ClipShape title, CaptureCallback text, long subtitle, TextStyle interactionSource, CaptureCallback colors, long style) {
        this.$adaptiveActions = adaptiveActions;
        this.$enabled = enabled;
        this.$icon = icon;
        this.$content = content;
        this.$dismissButton = dismissButton;
        this.$applyPadding = applyPadding;
        this.$title = title;
        this.$text = text;
        this.$subtitle = subtitle;
        this.$interactionSource = interactionSource;
        this.$colors = colors;
        this.$style = style;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object receiver, Object flags) {
        Composer composer = (Composer) receiver;
        int intValue = ((Integer) flags).intValue();
        // shouldExecute gets the low bit of flags and whether the two low bits differ from 2. For
        // example, flags 2 gives (0, false) and flags 3 gives (1, true). When it returns false,
        // the whole group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The base modifier is resolved against ConfigLocals.key before pointer input is
            // layered on top of it.
            Modifier resolve = this.$adaptiveActions.resolve(ConfigLocals.key);
            boolean enabled = this.$enabled;
            CaptureCallback icon = this.$icon;
            // The non-short-circuit | makes both changed calls run on every pass, so the composer
            // sees its comparisons in the same order each time.
            boolean pointerChanged = composer.changed(enabled) | composer.changed(icon);
            Object pointerHandler = composer.rememberedValue();
            // The handler is rebuilt when enabled or icon changed, or when nothing is remembered
            // yet (EmptyMarker.value). Otherwise the instance stored on the previous pass is
            // reused.
            if (pointerChanged || pointerHandler == EmptyMarker.value) {
                pointerHandler = new SuspendingPointerHandler(icon, enabled);
                composer.updateRememberedValue(pointerHandler);
            }
            // The cast requires the remembered value in this slot to be the handler, which is why
            // the slot order must not change.
            Modifier pointerInput = PointerInputModifiers.pointerInput(resolve, Boolean.valueOf(enabled), (PointerInputEventHandler) pointerHandler);
            PaddingValues padding = FontStyleUtils.padding(12.0f);
            InteractionSource content = this.$content;
            // enabled and icon are checked again because the row content also depends on them.
            // Each later value is then folded into the chain in a fixed order.
            boolean changedContent = composer.changed(content) | composer.changed(enabled) | composer.changed(icon);
            List dismissButton = this.$dismissButton;
            boolean changedList = changedContent | composer.changedInstance(dismissButton);
            boolean applyPadding = this.$applyPadding;
            boolean changedPadding = changedList | composer.changed(applyPadding);
            ClipShape title = this.$title;
            boolean changedTitle = changedPadding | composer.changedInstance(title);
            CaptureCallback text = this.$text;
            boolean changedText = changedTitle | composer.changed(text);
            long subtitle = this.$subtitle;
            boolean changedSubtitle = changedText | composer.changed(subtitle);
            TextStyle interactionSource = this.$interactionSource;
            boolean changedTextStyle = changedSubtitle | composer.changed(interactionSource);
            CaptureCallback colors = this.$colors;
            boolean changedColors = changedTextStyle | composer.changed(colors);
            long style = this.$style;
            boolean changedAll = composer.changed(style) | changedColors;
            // This is the second remembered slot, read after the handler slot. Reordering the two
            // reads would hand each one the other's stored object.
            Object rowContent = composer.rememberedValue();
            if (changedAll || rowContent == EmptyMarker.value) {
                // The argument order differs from the field order. Match ChildrenBlock's
                // constructor when editing this call.
                rowContent = new ChildrenBlock(dismissButton, applyPadding, content, enabled, icon, title, interactionSource, colors, style, text, subtitle);
                composer.updateRememberedValue(rowContent);
            }
            // Passes the remembered row content, the modifier with pointer input and the padding
            // to renderBox. The integer arguments go through unchanged.
            ContinuationIntrinsics.renderBox(384, 506, null, null, null, null, (CaptureCallback) rowContent, composer, null, pointerInput, padding, false);
        } else {
            // When execution is not required, the previous output of this group is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
