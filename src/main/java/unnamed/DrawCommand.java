/*
 * Drawing callback that prepares the target it is given, then draws the captured layer at the
 * stored offset and size with the stored draw block.
 */
package unnamed;

public final class DrawCommand implements CaptureCallback {
    public final LayerBlock $drawScope;
    public final long $offset;
    public final long $size;
    public final LayerSource $this_withLayer;

    public DrawCommand(ShapeLayer layer, long j, long j2, LayerBlock block) {
        this.$this_withLayer = layer;
        this.$offset = j;
        this.$size = j2;
        this.$drawScope = block;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawTarget target = (DrawTarget) obj;
        target.prepare();
        // The 0.0f and 104 arguments are the same on every call; only the layer, offset, size and
        // block differ between instances.
        DrawHelpers.drawLayer(target, this.$this_withLayer, this.$offset, this.$size, 0.0f, this.$drawScope, 104);
        return UnitValue.INSTANCE;
    }
}
