/*
 * Modifier element that creates an ElementNode from itself. It uses identity equality with a
 * constant hash, so only the same instance compares equal.
 */
package unnamed;

public final class NodeElement extends ModifierNodeElement {
    public DataSource dataSource;
    public ElementNode node;

    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public int hashCode() {
        return 234;
    }

    @Override
    public Layer create() {
        return new ElementNode(this);
    }

    @Override
    public void update(Layer layer) {
        ElementNode elementNode = (ElementNode)layer;
    }
}
