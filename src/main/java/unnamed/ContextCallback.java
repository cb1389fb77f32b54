package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Expand actions of DictionaryComposables.DefinitionList: kind 0 (tap on the truncated text's
 * ellipsis) and kind 1 (the "more" label) both switch the list to expanded.
 */
public final class ContextCallback implements Function0<Unit> {
    public final Function1 toggle;

    /**
     * kind is not stored, because both kinds act alike.
     */
    public ContextCallback(Function1 toggle, byte kind) {
        this.toggle = toggle;
    }

    @Override
    public Unit invoke() {
        // This always passes true, so this callback never collapses the list.
        this.toggle.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
