/*
 * Layer that stores a packed offset and reports each actual change to onOffsetChanged.
 */
package unnamed;

public final class OffsetNode extends Layer implements OffsetTarget {
    public long offset;

    public CaptureCallback onOffsetChanged;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void setOffset(long offset) {
        // The callback runs before the stored offset is updated, and it does not run when
        // sameOffset finds no change.
        if (!PackedOffset.sameOffset(this.offset, offset)) {
            onOffsetChanged.invoke(new PackedOffset(offset));
            this.offset = offset;
        }
    }
}
