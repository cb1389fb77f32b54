package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** Initial value of a saved expansion flag: a MutableState holding the caller's default. */
public final class FilterDefault implements Function0<Object> {
    public final boolean expandedByDefault;

    public FilterDefault(boolean expandedByDefault) {
        this.expandedByDefault = expandedByDefault;
    }

    @Override
    public Object invoke() {
        // Each call makes a fresh state. Structural equality means writing the same boolean again
        // notifies no reader.
        return SnapshotStateKt.mutableStateOf(this.expandedByDefault, SnapshotStateKt.structuralEqualityPolicy());
    }
}
