/*
 * Layout modifier node that measures its single child with the incoming minimum kept along one
 * axis and dropped to 0 on the other, chosen by orientation. Vertical keeps the minimum width,
 * Horizontal keeps the minimum height, and any other orientation relaxes both, while both maxima
 * always pass through unchanged. The child's size is then clamped back into the incoming
 * constraints and placement is handed to a PlacementBlock. The four intrinsic-size queries are all
 * answered by IntrinsicMeasure with this node passed in.
 */
package unnamed;

public final class OrientedLayoutModifier extends ModifierElementNode implements MeasuringNode {

    public LayoutOrientation orientation;

    public ComposeFunction content;

    @Override
    public final int minIntrinsicWidth(IntrinsicScope m, MeasurableChild measurable, int availableSpace) {
        return IntrinsicMeasure.minIntrinsicWidth(this, m, measurable, availableSpace);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope m, MeasurableChild measurable, int availableSpace) {
        return IntrinsicMeasure.minIntrinsicHeight(this, m, measurable, availableSpace);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope m, MeasurableChild measurable, int availableSpace) {
        return IntrinsicMeasure.maxIntrinsicWidth(this, m, measurable, availableSpace);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope m, MeasurableChild measurable, int availableSpace) {
        return IntrinsicMeasure.maxIntrinsicHeight(this, m, measurable, availableSpace);
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, MeasurableChild measurable, long constraints) {
        int minHeight;
        // Example: incoming minimum 100 wide and 50 high with Vertical orientation gives the child
        // a minimum of 100 wide and 0 high.
        int minWidth = this.orientation != LayoutOrientation.Vertical ? 0 : ConstraintsUtils.minWidth(constraints);
        if (this.orientation == LayoutOrientation.Horizontal) {
            minHeight = ConstraintsUtils.minHeight(constraints);
        } else {
            minHeight = 0;
        }

        long childConstraints = ConstraintsFactory.create(minWidth, ConstraintsUtils.maxWidth(constraints), minHeight, ConstraintsUtils.maxHeight(constraints));
        MeasuredChild placeable = measurable.measure(childConstraints);

        // The child may come back smaller than the incoming minimum on the relaxed axis, so
        // coerceIn restores it; a child 20 high under a minimum height of 50 yields a layout 50
        // high.
        int width = IndexUtils.coerceIn(placeable.width, ConstraintsUtils.minWidth(constraints), ConstraintsUtils.maxWidth(constraints));
        int height = IndexUtils.coerceIn(placeable.height, ConstraintsUtils.minHeight(constraints), ConstraintsUtils.maxHeight(constraints));

        // The PlacementBlock receives the node, the final size, the measured child and the scope,
        // which is everything it uses to place the child inside the chosen size.
        PlacementBlock placer = new PlacementBlock(this, width, placeable, height, scope);
        // Reports no alignment lines, passing the empty map.
        return scope.layout(width, height, EmptyCollections.EMPTY_MAP, placer);
    }
}
