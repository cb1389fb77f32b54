package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets a headword's shown state through the shared FilterState: asking for a value other than the
 * one shown flips the headword's membership; asking for the shown value changes nothing.
 */
public final class FilterToggle implements Function1<Boolean, Unit> {
    public final boolean shown;
    public final FilterState filterState;
    public final String headword;

    public FilterToggle(boolean shown, FilterState filterState, String headword) {
        this.shown = shown;
        this.filterState = filterState;
        this.headword = headword;
    }

    @Override
    public Unit invoke(Boolean value) {
        // Example: with shown true, asking for false flips the headword, and asking for true
        // changes nothing. A repeated request therefore cannot undo itself. A null value throws on
        // unboxing.
        if (value.booleanValue() != this.shown) {
            this.filterState.toggle(this.headword);
        }
        return Unit.INSTANCE;
    }
}
