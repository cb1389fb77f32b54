/*
 * Recomposition callback that calls TooltipComposables.TooltipSurface again with the shape,
 * modifier, stroke width, colours, brush and flags captured at construction, so the runtime can
 * redraw that surface on its own when its scope is invalidated.
 */
package unnamed;

public final class BlockContent implements ComposeFunction {
    public final ShapeSpec $shape;
    public final Modifier $modifier;
    public final float $strokeWidth;
    public final ColorSpec $borderColor;
    public final long $backgroundColor;
    public final long $dropShadowEndColor;
    public final BrushSpec $dropShadowBrush;
    public final int $$changed;

    public BlockContent(ShapeSpec $shape, Modifier $modifier, float $strokeWidth, ColorSpec $borderColor, long $backgroundColor2, long $dropShadowEndColor, BrushSpec $dropShadowBrush, int $$changed) {
        this.$shape = $shape;
        this.$modifier = $modifier;
        this.$strokeWidth = $strokeWidth;
        this.$borderColor = $borderColor;
        this.$backgroundColor = $backgroundColor2;
        this.$dropShadowEndColor = $dropShadowEndColor;
        this.$dropShadowBrush = $dropShadowBrush;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is set on the captured flags before Bits.updateChangedFlags adjusts them,
        // and that result, not the changedArg passed in, is what TooltipSurface receives.
        int changedFlags = Bits.updateChangedFlags(this.$$changed | 1);
        TooltipComposables.TooltipSurface(this.$shape, this.$modifier, this.$strokeWidth, this.$borderColor, this.$backgroundColor, this.$dropShadowEndColor, this.$dropShadowBrush, composer, changedFlags);
        // The callback's result carries no value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
