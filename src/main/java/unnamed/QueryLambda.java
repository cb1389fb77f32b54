package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** Initial group selection of DictionaryComposables.LanguageChipRow (kind 4): the searched translation's mark (EntryListContent's showNotes) is on when there is a query. */
public final class QueryLambda implements Function0<Object> {
    public final QueryPair query;

    public QueryLambda(QueryPair query, byte kind) {
        this.query = query;
    }

    @Override
    public Object invoke() {
        // A null query starts unselected; structural equality means writing the same Boolean again
        // does not recompose.
        return SnapshotStateKt.mutableStateOf(this.query != null,
                SnapshotStateKt.structuralEqualityPolicy());
    }
}
