package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Initial value of YearSelectorUi.YearDialog's saved selection (kind 1): a state holding the
 * initial level index.
 */
public final class YearDialogKey implements Function0 {
    public final int initialYear;

    /**
     * Only initialYear is kept; kind is accepted and ignored.
     */
    public YearDialogKey(int initialYear, byte kind) {
        this.initialYear = initialYear;
    }

    @Override
    public final Object invoke() {
        // With structural equality, writing an index equal to the current one does not invalidate
        // readers.
        return SnapshotStateKt.mutableStateOf(this.initialYear, SnapshotStateKt.structuralEqualityPolicy());
    }
}
