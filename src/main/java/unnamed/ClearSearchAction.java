package unnamed;

import io.github.norrezo.bonavortaro.SelectLanguageActivity;

/**
 * Clears the query text and the search results.
 */
public final class ClearSearchAction implements Producer
{
    public final byte kind;

    public final SearchOwner owner;
    public final StateFlowHolder queryState;

    public ClearSearchAction(
        SearchOwner bf,
        StateFlowHolder s,
        byte kind
    )
    {
        this.kind = kind;
        owner = bf;
        queryState = s;
    }

    @Override
    public final Object produce()
    {
        byte index = this.kind;
        UnitValue nil = UnitValue.INSTANCE;
        StateFlowHolder state = queryState;
        SearchOwner owner = this.owner;
        // Both kinds clear in the same way; the default case only reads the activity's marker
        // first.
        switch (index) {
            case 0:
                state.setValue("");
                SearchHelper.clearResults(owner);
                return nil;
            default: {
                int marker = SelectLanguageActivity.initMarker;
                state.setValue("");
                SearchHelper.clearResults(owner);
                return nil;
            }
        }
    }
}
