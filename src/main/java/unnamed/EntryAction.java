package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A section-sheet button bound to its entry: kind 0 copy, kind 1 the vortaro.net lookup, kind 2
 * share. Copy and share get the entry; the lookup (ArticleActivity.lookUpInPiv) gets its headword.
 */
public final class EntryAction implements Function0<Unit> {
    public final Function1 callback;
    public final RawEntry entry;
    public final byte kind;

    public EntryAction(Function1 callback, RawEntry entry, byte kind) {
        this.callback = callback;
        this.entry = entry;
        // Kind is kept because invoke branches on it.
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Kind 1 passes the entry's text, the headword the lookup needs; kinds 0 and 2 pass the
        // whole RawEntry.
        callback.invoke(kind == 1 ? entry.text : entry);
        return Unit.INSTANCE;
    }
}
