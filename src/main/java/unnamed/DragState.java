package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Drag-to-reorder state of the ticked languages (driven by PointerEventSuspendHandler kind 0):
 * draggedKey holds the key (language code) of the row being dragged, or null, and offset how far it
 * has been moved from its place in the list.
 */
public final class DragState {
    public final LazyListState listState;
    /**
     * Structural equality means setting the same key again notifies no reader.
     */
    public final MutableState draggedKey = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableFloatState offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);

    public DragState(final LazyListState listState) {
        this.listState = listState;
    }

    /** A long press on the row with this key starts dragging it. */
    public final void start(final String key) {
        this.draggedKey.setValue(key);
        // Resetting offset keeps a new drag from inheriting the last one's displacement.
        this.offset.setFloatValue(0.0f);
    }

    /** The finger was lifted (or the gesture cancelled): the row goes back into the list. */
    public final void stop() {
        this.draggedKey.setValue(null);
        this.offset.setFloatValue(0.0f);
    }

    /**
     * Moves the dragged row by dy. Once its centre lies over another row of order, the dragged code
     * takes that row's place and onMove gets the new order.
     */
    public final void drag(final float dy, final List<String> order, final Function1 onMove) {
        // The offset grows even with no row dragged; start and stop both reset it to zero.
        this.offset.setFloatValue(this.offset.getFloatValue() + dy);
        final Object key = this.draggedKey.getValue();
        if (key == null) return;
        final List<LazyListItemInfo> visible = this.listState.getLayoutInfo().getVisibleItemsInfo();
        LazyListItemInfo current = null;
        // The dragged row is found only while it is visible. Without a break, the last match wins.
        for (final LazyListItemInfo info : visible) {
            if (key.equals(info.getKey())) current = info;
        }
        // If the dragged row has scrolled out of view, the order stays as it is.
        if (current == null) return;
        // Example: row at offset 100, size 60, moved by 40 gives a centre of 100 + 40 + 30 = 170.
        final float centre = current.getOffset() + this.offset.getFloatValue() + current.getSize() / 2.0f;
        for (final LazyListItemInfo info : visible) {
            final Object other = info.getKey();
            // Skips the dragged row itself and any visible item whose key is not in order.
            if (other.equals(key) || !order.contains(other)) continue;
            // Half-open bounds, so a centre exactly on a border belongs to the lower row.
            if (centre >= info.getOffset() && centre < info.getOffset() + info.getSize()) {
                final List<String> moved = new ArrayList<>(order);
                // Remove, then insert at the target's index in the old order. Dragging b over d in
                // [a,b,c,d] gives [a,c,d,b]; c over a gives [c,a,b,d].
                moved.remove(key);
                moved.add(order.indexOf(other), (String) key);
                // Shifts the offset by the distance between the two rows, so the row stays under
                // the finger once it takes its new slot. Example: 100 to 160 with offset 70 leaves
                // 10.
                this.offset.setFloatValue(this.offset.getFloatValue() + current.getOffset() - info.getOffset());
                onMove.invoke(moved);
                // At most one move per drag event.
                return;
            }
        }
    }
}
