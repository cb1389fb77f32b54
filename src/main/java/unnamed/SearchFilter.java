package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions on a remembered MutableState<Boolean> of DictionaryComposables: kind 6 toggles it
 * (InfoCard line tapped), kind 7 clears it (InfoCard dialog dismissed), kinds 9 and 10 set it
 * (HeadwordSection chip tapped: open the officiality panel).
 */
public final class SearchFilter implements Function0<Unit> {
    public final MutableState state;
    public final byte kind;

    public SearchFilter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 6:
                // The cast throws when the state holds null or a non-Boolean.
                this.state.setValue(!((Boolean) this.state.getValue()));
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            case 9:
            // Setting rather than toggling keeps a second tap from closing the panel.
            case 10:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                // Unknown kinds fail at once instead of leaving the state untouched.
                throw new IllegalStateException("SearchFilter kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
