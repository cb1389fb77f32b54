package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** Initial group selection of DictionaryComposables.LanguageChipRow (kind 4): the query's language, if any. */
public final class QueryLambda implements Function0<Object> {
    public final QueryPair query;
    public final byte kind;

    public QueryLambda(QueryPair query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf(this.query != null ? this.query.language : null,
                SnapshotStateKt.structuralEqualityPolicy());
    }
}
