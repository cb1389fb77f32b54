package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Holds every argument for ObjectUtils.SlideSpecWordListScreen so the call can be replayed when recomposed.
 */
public final class ComposeLambda implements ComposeFunction {
    public final ParsedDocument state;
    public final List items;
    public final SearchQuery contentPadding;
    public final PreviousQuery scope;
    public final MutableSharedFlow icon;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 header;
    public final Function1 footer;
    public final Function1 leading;
    public final Function1 trailing;
    public final Function1 overlay;
    public final Function1 background;
    public final Function1 secondaryAction;
    public final Function1 tertiaryAction;
    public final int bits;
    public final int index;
    public final boolean enabled;
    public final boolean visible;
    public final boolean loading;
    public final int count;
    public final String label;
    public final Function1 content;
    public final Function2 wrapper;

    public ComposeLambda(int bits, ParsedDocument state, int index, boolean enabled, boolean visible, List items, boolean loading, int count, SearchQuery contentPadding, PreviousQuery scope, String label, MutableSharedFlow icon, Function0 onClick, Function0 onLongClick, Function1 content, Function2 wrapper, Function1 header, Function1 footer, Function1 leading, Function1 trailing, Function1 overlay, Function1 background, Function1 secondaryAction, Function1 tertiaryAction, int flags) {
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
        int uniqueId = RecomposeScopeImplKt.updateChangedFlags(65);
        ObjectUtils.SlideSpecWordListScreen(this.bits, this.state, this.index, this.enabled, this.visible, this.items, this.loading, this.count, this.contentPadding, this.scope, this.label, this.icon, this.onClick, this.onLongClick, this.content, this.wrapper, this.header, this.footer, this.leading, this.trailing, this.overlay, this.background, this.secondaryAction, this.tertiaryAction, target, uniqueId);
        return Unit.INSTANCE;
    }
}
