/*
 * Placement callback for a button's parts, all measured before it runs, so invoke only places
 * them. The background and overlay go at the origin, the label is centred across the free width,
 * and the bottom item sits flush with the bottom edge. An optional icon is placed at its slot's x.
 */
package unnamed;

public final class ButtonLayout implements CaptureCallback {
    public final PlacedItem background;
    public final PlacedItem overlay;
    public final PlacedItem label;
    public final int totalWidth;
    public final InsetSource alignment;
    public final MeasureContext scope;
    public final int height;
    public final int bottomPadding;
    public final PlacedItem bottom;
    public final IconSlot iconPosition;
    public final PlacedItem iconPlaceable;
    public final Integer iconSize;

    public ButtonLayout(PlacedItem background, PlacedItem overlay, PlacedItem label, int i, InsetSource alignment, MeasureContext scope, int i2, int i3, PlacedItem bottom, IconSlot iconPosition, PlacedItem iconPlaceable, Integer num) {
        this.background = background;
        this.overlay = overlay;
        this.label = label;
        this.totalWidth = i;
        this.alignment = alignment;
        this.scope = scope;
        this.height = i2;
        this.bottomPadding = i3;
        this.bottom = bottom;
        this.iconPosition = iconPosition;
        this.iconPlaceable = iconPlaceable;
        this.iconSize = num;
    }

    @Override
    public final Object invoke(Object obj) {
        Placer placer = (Placer) obj;
        Placer.place(placer, this.background, 0, 0);
        Placer.place(placer, this.overlay, 0, 0);
        PlacedItem labelItem = this.label;
        int free = this.totalWidth - labelItem.width;
        DirectionalScope directionalScope = this.scope;
        LayoutDir layoutDirection = directionalScope.getLayoutDirection();
        InsetSource insets = this.alignment;
        // centre the label between the left and right insets
        int x = (insets.getLeft(directionalScope, layoutDirection) + free - insets.getRight(directionalScope, directionalScope.getLayoutDirection())) / 2;
        // The label's y is height minus bottomPadding, so its top edge sits bottomPadding above
        // the bottom.
        Placer.place(placer, labelItem, x, this.height - this.bottomPadding);
        PlacedItem bottomItem = this.bottom;
        Placer.place(placer, bottomItem, 0, this.height - bottomItem.height);
        IconSlot iconSlot = this.iconPosition;
        // The icon is placed only when a slot is given, with its bottom on the bottom edge.
        // iconSize is unboxed here, so it must be non-null whenever iconPosition is.
        if (iconSlot != null) {
            Placer.place(placer, this.iconPlaceable, iconSlot.x, this.height - this.iconSize.intValue());
        }
        return UnitValue.INSTANCE;
    }
}
