/*
 * Spacing rule whose apply places by the first two start positions of the selection; the shared
 * DEFAULT instance is built with two columns, starting at 0 and ending at 2.
 */
package unnamed;

public final class SpacingModifier extends SpacingBase {
    public SpacingModifier(int columnsCount, int startAt, int endAt) {
        super(columnsCount, startAt, endAt);
    }

    @Override
    public final void apply(SelectionInfo columns, Placer crossAxisQuantity, UxLayoutDirection dir, DensityType density, ConstraintsType constraintType) {
        crossAxisQuantity.place(columns.startAt(0), columns.startAt(1));
    }

    public static final SpacingModifier DEFAULT = new SpacingModifier(2, 0, 2);
}
