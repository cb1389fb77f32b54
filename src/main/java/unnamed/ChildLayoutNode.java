/*
 * Layout node subclass whose only extra work is in its state-taking constructor; bindState is
 * empty and attachChild defers to the base class.
 */
package unnamed;

public class ChildLayoutNode extends LayoutNodeBase {

   @Override
   public void bindState(LayoutState state) {
   }

   public ChildLayoutNode(LayoutState state) {
      super(state);
      // Runs after super(state), so the base node is fully built before impl is set up.
      state.impl.setup();
   }

   @Override
   public void attachChild(int index, NodeChild childView) {
      super.attachChild(index, childView);
   }

   public ChildLayoutNode() {
   }
}
