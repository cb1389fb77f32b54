package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks on a language row. Kind 4 toggles a LanguageItem in the chosen codes: the new list
 * (the code removed, or appended at the end) goes to check first, and only when check accepts it to
 * onChoose.
 */
public final class ScrollDispatch implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScrollDispatch(final Object first, final Object second, final Object third, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (this.kind) {
            default: {
                final LanguageItem item = (LanguageItem) value;
                final List chosen = (List) this.first;
                final Function1 check = (Function1) this.second;
                final Function1 onChoose = (Function1) this.third;
                // A copy, so the caller's list is left as it was when check rejects the change.
                final List changed = new ArrayList(chosen);
                // Removing the code if it is present, else appending it: [eo, fr] with fr gives
                // [eo], and with de gives [eo, fr, de].
                if (!changed.remove(item.code)) {
                    changed.add(item.code);
                }
                // When check returns false nothing is chosen; a null result throws on unboxing.
                if ((Boolean) check.invoke(changed)) {
                    onChoose.invoke(changed);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
