package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The two "createFlashcard" buttons of the section sheet: kind 0 passes (word, definition), kind 1
 * the reverse card (definition, word).
 */
public final class ShareAction implements Function0<Unit> {
    public final Function2 onShare;
    public final RawEntry entry;
    public final byte kind;

    public ShareAction(Function2 onShare, RawEntry entry, byte kind) {
        this.onShare = onShare;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            onShare.invoke(entry.text, entry.styledText);
        } else {
            onShare.invoke(entry.styledText, entry.text);
        }
        return Unit.INSTANCE;
    }
}
