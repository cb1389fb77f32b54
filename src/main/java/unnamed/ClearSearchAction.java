/*
 * Clears a held text state and then drops focus when called as a no-argument function, returning
 * Unit; the kind byte picks a switch branch but does not change what happens.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears the query text and takes the focus off the field (closing the keyboard).
 */
public final class ClearSearchAction implements Function0
{
    public final byte kind;

    public final FocusManager owner;
    public final MutableState queryState;

    public ClearSearchAction(
        FocusManager bf,
        MutableState s,
        byte kind
    )
    {
        this.kind = kind;
        owner = bf;
        queryState = s;
    }

    @Override
    public final Object invoke()
    {
        byte index = this.kind;
        Unit nil = Unit.INSTANCE;
        MutableState state = queryState;
        FocusManager owner = this.owner;
        // Both kinds clear in the same way.
        switch (index) {
            case 0:
                state.setValue("");
                // Passing false asks for a non-forced clear, so a focused element that refuses to
                // give up focus may keep it, while the text has already been emptied.
                owner.clearFocus(false);
                return nil;
            default: {
                state.setValue("");
                owner.clearFocus(false);
                return nil;
            }
        }
    }
}
