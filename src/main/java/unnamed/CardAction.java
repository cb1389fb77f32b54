package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The two "createFlashcard" buttons of the section sheet: kind 0 passes (word, definition), kind 1
 * the reverse card (definition, word).
 */
public final class CardAction implements Function0<Unit> {
    public final Function2 onCard;
    public final RawEntry entry;
    public final byte kind;

    public CardAction(Function2 onCard, RawEntry entry, byte kind) {
        this.onCard = onCard;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Kind 0 sends text first. Any other kind swaps the pair for the reverse card, so
        // styledText becomes the front.
        if (kind == 0) {
            onCard.invoke(entry.text, entry.styledText);
        } else {
            onCard.invoke(entry.styledText, entry.text);
        }
        return Unit.INSTANCE;
    }
}
