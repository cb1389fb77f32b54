package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

/**
 * Initial values of remembered states: kind 1 the filter query of the level list (""), kind 17 the
 * page history of an article (an empty state list), kind 18 the "scrolled to the mark" flag of an
 * article (false).
 */
public final class StateInitializers implements Function0<Object> {
    public final byte kind;

    public StateInitializers(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                // Structural equality: setting an equal value does not recompose readers.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                // A snapshot list, so adding or removing a page recomposes its readers.
                return new SnapshotStateList<Object>();
            default:
                // Every other kind, 18 included, starts at false.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
