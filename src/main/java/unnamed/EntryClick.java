package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A word of the level list was tapped: kind 0 a group's head word, kind 1 one of its entries. */
public final class EntryClick implements Function0<Unit> {
    public final Function1 onEntryTap;
    public final Object entry;

    /**
     * Both kinds behave alike; the stored entry alone decides what is opened.
     */
    public EntryClick(Function1 onEntryTap, Object entry, byte kind) {
        this.onEntryTap = onEntryTap;
        this.entry = entry;
    }

    @Override
    public Unit invoke() {
        // The entry goes to onEntryTap unchanged, whether it is a head word or a sub-entry.
        onEntryTap.invoke(entry);
        return Unit.INSTANCE;
    }
}
