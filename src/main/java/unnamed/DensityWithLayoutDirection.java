package unnamed;

/**
 * Density that also knows the layout direction.
 */
public interface DensityWithLayoutDirection extends Density {
    LayoutDirection getLayoutDirection();

    boolean isRtl();
}
