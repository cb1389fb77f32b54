/*
 * Holds one Delegate and uses the delegate's toString as its own string form.
 */
package unnamed;

public final class DelegatingWrapper {
    public final Delegate delegate;
    public DelegatingWrapper(Delegate delegate) {
        this.delegate = delegate;
    }
    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
