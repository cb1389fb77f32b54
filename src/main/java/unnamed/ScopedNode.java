/*
 * Reuses an incoming ScopeResult, or creates a new one for any other state, and stores a wrapper
 * of the current scope in it.
 */
package unnamed;

public final class ScopedNode extends Layer implements ResultTransformer {
  public Scope scope;

  @Override
  public final Object transform(Object oldState) {
    ScopeResult result = oldState instanceof ScopeResult
        ? (ScopeResult)oldState : null;
    if (result == null) result = new ScopeResult();
    result.scopedValue = new ScopeWrapper(this.scope);
    return (Object)result;
  }


}
