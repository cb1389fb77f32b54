/*
 * Holder implementation that only stores the DelegateTarget given to it.
 */
package unnamed;

public final class DelegatingHolder implements Holder {

    public final DelegateTarget delegate;

    public DelegatingHolder(DelegateTarget delegate) {
        this.delegate = delegate;
    }

}
