package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** Initial values for rememberSaveable; kind 26 is the empty filter text of the languages list. */
public final class SavedStateFactory implements Function0 {
    public final byte kind;

    public SavedStateFactory(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                // Every kind gets a fresh state holding an empty string; writing an equal string
                // does not recompose.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
