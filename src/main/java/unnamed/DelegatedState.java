/*
 * Reads a value held by a StateDelegate after bringing it in line with the state holder's source:
 * getValue fetches the source's current key, passes it to update, then returns the delegate's
 * state.
 */
package unnamed;

public final class DelegatedState implements StateFlowReader {
    public final StateHolderSource stateHolder;
    public final StateDelegate delegate;
    public CaptureCallback resolver;
    public CaptureCallback keyResolver;

    public DelegatedState(StateHolderSource stateHolder, StateDelegate delegate, CaptureCallback resolver, CaptureCallback keyResolver) {
        this.stateHolder = stateHolder;
        this.delegate = delegate;
        this.resolver = resolver;
        this.keyResolver = keyResolver;
    }

    public final void update(ResolverPair key, Object volume, UpdateSink sink) {
        // Both branches map the value id through keyResolver. While seeking, the key id is mapped
        // too and setValue replaces the value outright. Otherwise updateValue also gets volume and
        // sink, which getValue passes as null.
        Object mappedKey = keyResolver.invoke(key.valueId);
        if (stateHolder.source.isSeeking()) {
            delegate.setValue(keyResolver.invoke(key.keyId), mappedKey, (ResolverValue) resolver.invoke(key));
            return;
        }
        delegate.updateValue(mappedKey, (ResolverValue) resolver.invoke(key), volume, sink);
    }

    @Override
    public final Object getValue() {
        update(stateHolder.source.currentKey(), null, null);
        return delegate.state.getValue();
    }
}
