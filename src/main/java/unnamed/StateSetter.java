package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Setter of a state, by kind. kind 1: the level shown in the officiality panel
 * (EsperantoInfoContent's grid, a MutableIntState); kind 2: stores the value in a MutableState (the
 * expansion flag of DictionaryComposables.rememberFilterState). Kind 0 (ObjectUtils) belongs to
 * its caller.
 */
public final class StateSetter implements Function1<Object, Unit> {
    public final Object state;
    public final byte kind;

    public StateSetter(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (this.kind) {
            case 1:
                ((MutableIntState) this.state).setIntValue(((Number) value).intValue());
                break;
            case 2:
                ((MutableState) this.state).setValue(value);
                break;
            default:
                // Only kinds 1 and 2 set a state; kind 0 and all others throw here.
                throw new IllegalStateException("StateSetter kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
