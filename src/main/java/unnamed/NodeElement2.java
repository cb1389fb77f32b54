/*
 * Modifier element that creates an OwnerNode for its owner and, on update, points an existing node
 * at the current owner. Elements are equal only when they hold the same owner instance.
 */
package unnamed;

final class NodeElement2 extends ModifierNodeElement {
    public final Owner owner;

    public NodeElement2(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NodeElement2) {
            return this.owner == ((NodeElement2) obj).owner;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }

    @Override
    public final Layer create() {
        return new OwnerNode(this.owner);
    }

    @Override
    public final void update(Layer layer) {
        OwnerNode ownerNode = (OwnerNode) layer;
        Owner owner = this.owner;
        ownerNode.owner = owner;
        // Only an attached node registers its target with the new owner; a detached node just
        // stores the owner here.
        if (ownerNode.attached) {
            owner.register(ownerNode.target);
        }
    }
}
