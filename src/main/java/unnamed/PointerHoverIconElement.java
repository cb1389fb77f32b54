/*
 * Modifier element that creates a HoverIconNode for a given icon and, on update, swaps the icon of
 * a reused node. Equality and hashing depend only on the icon.
 */
package unnamed;

public final class PointerHoverIconElement extends ModifierNodeElement {
    public final HoverIcon icon;

    public PointerHoverIconElement(HoverIcon icon) {
        this.icon = icon;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PointerHoverIconElement)) return false;
        var that = (PointerHoverIconElement) other;
        return icon.equals(that.icon);
    }

    @Override
    public int hashCode() {
        // 1237 is Boolean.hashCode(false), matching the fixed overrideDescendants=false in
        // toString.
        return icon.hashCode() * 31 +
                1237;
    }

    @Override
    public Layer create() {
        return new HoverIconNode(icon, null);
    }


    @Override
    public void update(Layer node) {
        HoverIconNodeBase modifier = (HoverIconNodeBase) node;
        HoverIcon icon = ((HoverIconNode) modifier).icon;
        var newIcon = this.icon;
        // The node refreshes only when the icon differs and the node is active; an inactive node
        // just stores the new icon.
        if (!ObjectUtils.areEqual(icon, newIcon)) {
            ((HoverIconNode) modifier).icon = newIcon;
            if (((HoverIconNode) modifier).active) {
                ((HoverIconNode) modifier).refreshIcon();
            }
        }
    }

    @Override
    public String toString() {
        return "PointerHoverIconModifierElement(icon=" + icon + ", overrideDescendants=false)";
    }
}
