package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 0: the word sheet's open button, calls onOpenWord with the sheet's word. */
public final class OpenAction implements Function0<Unit> {
    public final Function1 onOpen;
    public final String word;

    /**
     * kind is not stored, since this class has one behaviour.
     */
    public OpenAction(Function1 onOpen, String word, byte kind) {
        this.onOpen = onOpen;
        this.word = word;
    }

    @Override
    public Unit invoke() {
        // Whatever onOpen returns is dropped.
        onOpen.invoke(word);
        return Unit.INSTANCE;
    }
}
