package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.jvm.functions.Function0;

/** Kind 0: the saved level index of the level list, starting at the level the screen was opened with. */
public final class IndexStateFactory implements Function0<Object> {
    public final int initialIndex;

    public IndexStateFactory(int initialIndex, byte kind) {
        this.initialIndex = initialIndex;
    }

    @Override
    public Object invoke() {
        // Each call makes a new state, so the caller must remember it; otherwise every
        // recomposition starts over at initialIndex.
        return SnapshotIntStateKt.mutableIntStateOf(initialIndex);
    }
}
