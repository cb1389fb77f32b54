/*
 * Modifier element that creates a VeilNode and copies its animation, enter and exit specs and
 * transform state into it, both at creation and on update. The transition takes part only in
 * equality, hashing and toString.
 */
package unnamed;

final class VeilModifierElement extends ModifierNodeElement {
    public final Holder transition;
    public final VeilAnimation veilAnimation;
    public final EnterSpec enter;
    public final ExitSpec exit;
    public final TransformState mutableTransformState;

    public VeilModifierElement(Holder transition, VeilAnimation veilAnimation, EnterSpec enter, ExitSpec exit, TransformState mutableTransformState) {
        this.transition = transition;
        this.veilAnimation = veilAnimation;
        this.enter = enter;
        this.exit = exit;
        this.mutableTransformState = mutableTransformState;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VeilModifierElement)) return false;
        var that = (VeilModifierElement) other;
        // The transition and the transform state are compared by identity; the other parts are
        // compared by equality.
        return transition == that.transition &&
                ObjectUtils.areEqual(veilAnimation, that.veilAnimation) &&
                enter.equals(that.enter) &&
                ObjectUtils.areEqual(exit, that.exit) &&
                mutableTransformState == that.mutableTransformState;
    }

    @Override
    public int hashCode() {
        // Each of the first four steps adds the next part's hash and then multiplies by 31; the
        // transform state's hash is added last. Enter and exit contribute the hashes of their
        // data.
        int result = transition.hashCode();
        result = 31 * (result + veilAnimation.hashCode());
        result = 31 * (result + enter.data.hashCode());
        result = 31 * (result + exit.data.hashCode());
        result = result + mutableTransformState.hashCode();
        return result;
    }

    @Override
    public Layer create() {
        VeilNode node = new VeilNode();
        node.veilAnimation = veilAnimation;
        node.enter = enter;
        node.exit = exit;
        node.transformState = mutableTransformState;
        return node;
    }

    /**
     * Assigns the same four fields as create, so a reused node ends up matching a freshly created
     * one.
     */
    @Override
    public void update(Layer node) {
        VeilNode modifier = (VeilNode) node;
        modifier.veilAnimation = veilAnimation;
        modifier.enter = enter;
        modifier.exit = exit;
        modifier.transformState = mutableTransformState;
    }

    @Override
    public String toString() {
        return "VeilModifierElement(" +
                "transition=" + transition +
                ", veilAnimation=" + veilAnimation +
                ", enter=" + enter +
                ", exit=" + exit +
                ", mutableTransformState=" + mutableTransformState +
                ')';
    }
}
