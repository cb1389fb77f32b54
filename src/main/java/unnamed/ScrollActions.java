package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 0: scrolls a list back to its top (the level list's back action and its up button). Kind 5:
 * a neighbour tile's click, calls onTileTap with the tile's article number.
 */
public final class ScrollActions implements Function0<Unit> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ScrollActions(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Kind 5 expects a Function1 and a TagValue; any other kind expects a CoroutineScope and a
        // LazyListState.
        if (kind == 5) {
            ((Function1) first).invoke(((TagValue) second).id);
        } else {
            LazyListState list = (LazyListState) second;
            // Scrolling suspends, so it runs in a launched coroutine and this click returns at
            // once.
            BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToTop(list, null));
        }
        return Unit.INSTANCE;
    }
}
