package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Collection;

/**
 * Loading flags of one article page: parts of the page set states[key] while they load; flags is
 * the live view of the values, so the screen reads "loading" while any flag is true.
 */
public final class LoadingTracker {
    public final SnapshotStateMap<Object, Boolean> states = new SnapshotStateMap<>();
    /**
     * values() is the map's live view, so later puts and removes show up here. A part stops
     * counting by setting its key false or removing it.
     */
    public final Collection<Boolean> flags = states.values();
}
