package unnamed;

import java.util.List;

/**
 * Holds every argument for ObjectUtils.render so the call can be replayed when recomposed.
 */
public final class ComposeLambda implements ComposeFunction {
    public final ParsedDocument state;
    public final List items;
    public final SearchQuery contentPadding;
    public final PreviousQuery scope;
    public final ScrollFrameSource icon;
    public final Producer onClick;
    public final Producer onLongClick;
    public final CaptureCallback header;
    public final CaptureCallback footer;
    public final CaptureCallback leading;
    public final CaptureCallback trailing;
    public final CaptureCallback overlay;
    public final CaptureCallback background;
    public final CaptureCallback secondaryAction;
    public final CaptureCallback tertiaryAction;
    public final int bits;
    public final int index;
    public final boolean enabled;
    public final boolean visible;
    public final boolean loading;
    public final int count;
    public final String label;
    public final CaptureCallback content;
    public final ComposeFunction wrapper;

    public ComposeLambda(int bits, ParsedDocument state, int index, boolean enabled, boolean visible, List items, boolean loading, int count, SearchQuery contentPadding, PreviousQuery scope, String label, ScrollFrameSource icon, Producer onClick, Producer onLongClick, CaptureCallback content, ComposeFunction wrapper, CaptureCallback header, CaptureCallback footer, CaptureCallback leading, CaptureCallback trailing, CaptureCallback overlay, CaptureCallback background, CaptureCallback secondaryAction, CaptureCallback tertiaryAction, int flags) {
        this.bits = bits;
        this.state = state;
        this.index = index;
        this.enabled = enabled;
        this.visible = visible;
        this.items = items;
        this.loading = loading;
        this.count = count;
        this.contentPadding = contentPadding;
        this.scope = scope;
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.wrapper = wrapper;
        this.header = header;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.overlay = overlay;
        this.background = background;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer target = (Composer) composer;
        ((Integer) changed).getClass();
        // Passes fixed changed flags derived from 65 and ignores the incoming changed value, apart
        // from its unboxing.
        int uniqueId = PointerUtils.updateChangedFlags(65);
        ObjectUtils.render(this.bits, this.state, this.index, this.enabled, this.visible, this.items, this.loading, this.count, this.contentPadding, this.scope, this.label, this.icon, this.onClick, this.onLongClick, this.content, this.wrapper, this.header, this.footer, this.leading, this.trailing, this.overlay, this.background, this.secondaryAction, this.tertiaryAction, target, uniqueId);
        return Unit.INSTANCE;
    }
}
