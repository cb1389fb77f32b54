package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes a sheet of the article screen by clearing the state that holds it: kind 1 the word sheet
 * (selected word), kind 2 the section sheet (image dialog value).
 */
public final class DismissAction implements Function0<Unit> {
    public final MutableState state;

    /**
     * Both kinds behave alike: invoke sets the held state to null, which closes its sheet.
     */
    public DismissAction(MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public Unit invoke() {
        // Null is the closed value for both the selected word and the image dialog.
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
