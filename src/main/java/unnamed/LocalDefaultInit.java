package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Initial values of DictionaryComposables' remembered states and of its CompositionLocal default.
 * kind 21: DictionaryComposables.DefaultContentStyle's default, no shared FilterState (null);
 * kinds 19 (language filter expanded), 22 (InfoCard dialog shown) and 23 (HeadwordSection panel
 * open): a false flag; kind 20 (LanguageChipRow form selection): nothing selected (null).
 */
public final class LocalDefaultInit implements Function0<Object> {
    public final byte kind;

    public LocalDefaultInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            // Each call makes a new state object, so every remember site gets its own flag
            // starting at false.
            case 19:
            case 22:
            case 23:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            // Null means no FilterState is shared, so readers of the local have to handle null.
            case 21:
                return null;
            default:
                // An unknown kind fails at once instead of yielding a value of the wrong type.
                throw new IllegalStateException("LocalDefaultInit kind " + this.kind);
        }
    }
}
