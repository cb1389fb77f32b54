package unnamed;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * kind 24: the view factory of DictionaryComposables.StyledTextBlock (a TextView); kind 25: a
 * NoteGroup's label, for joining the French groups into the target notes.
 */
public final class ClickTarget implements Function1<Object, Object> {
    public final byte kind;

    public ClickTarget(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 24:
                return new TextView((Context) value);
            case 25:
                // The cast throws ClassCastException for any value that is not a NoteGroup.
                return ((NoteGroup) value).label;
            default:
                // Only kinds 24 and 25 are valid. Any other kind fails on the first invoke, not at
                // construction.
                throw new IllegalStateException("ClickTarget kind " + this.kind);
        }
    }
}
