/*
 * Modifier element that looks up a delegatable node with resolver.resolve(key) and wraps it in a
 * DelegatingNode. create attaches a freshly resolved delegate, and update swaps the old delegate
 * for a newly resolved one. Equality and hashing use the key and resolver pair.
 */
package unnamed;

final class LayoutElement extends ModifierNodeElement {
    public final StateKey key;
    public final KeyResolver resolver;

    public LayoutElement(StateKey key, KeyResolver resolver) {
        this.key = key;
        this.resolver = resolver;
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) {
            return true;
        } else if (!(value instanceof LayoutElement)) {
            return false;
        } else {
            LayoutElement other = (LayoutElement) value;
            if (!ObjectUtils.areEqual(this.key, other.key)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.resolver, other.resolver)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // key and resolver must be non-null here; the hash uses the same two fields as equals.
        int result = this.key.hashCode();
        result = result * 31 + this.resolver.hashCode();
        return result;
    }

    @Override
    public Layer create() {
        DelegatableNode delegate = this.resolver.resolve(this.key);
        DelegatingNode node = new DelegatingNode();
        node.delegate = delegate;
        node.attachDelegate(delegate);
        return node;
    }

    @Override
    public void update(Layer layer) {
        DelegatingNode node = (DelegatingNode) layer;
        // The delegate is resolved again on every update. The old one is detached before the field
        // is overwritten, because after that the node no longer references it.
        DelegatableNode delegate = this.resolver.resolve(this.key);
        node.detachDelegate(node.delegate);
        node.delegate = delegate;
        node.attachDelegate(delegate);
    }
}
