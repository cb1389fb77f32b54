package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** Initial values of remembered state, chosen by kind (kind 20: the settings page, starting on the main page). */
public final class ValueHolder implements Function0 {
    public final byte kind;

    public ValueHolder(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind builds a new state on each call, always starting at LoadState.main.
        switch (this.kind) {
            default:
                return SnapshotStateKt.mutableStateOf(LoadState.main, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
