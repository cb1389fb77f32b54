package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/**
 * Derived conditions of the level list: kind 0 "back scrolls up first" and kind 1 "show the up
 * button", both true once the list is scrolled past its first item.
 */
public final class ScrollConditions implements Function0<Boolean> {
    public final LazyListState list;

    public ScrollConditions(LazyListState list, byte kind) {
        this.list = list;
    }

    @Override
    public Boolean invoke() {
        // Stays false while the first item is only partly scrolled off.
        return list.getFirstVisibleItemIndex() > 0;
    }
}
