/*
 * Holds selection data in one of three shapes, chosen by the constructor used: three offsets plus
 * a state value, a selection source alone, or nothing. Which methods work depends on that shape.
 * createPosition and the kind-2 text cast source to StateValue. startAt and objectAt cast it to
 * SelectionSource and index its arrays starting from second and third.
 */
package unnamed;

public final class SelectionInfo
{
    public final byte kind;
    public int first;
    public int second;
    public int third;
    public Object source;

    public SelectionInfo(int first, int second, int third, StateValue state)
    {
        kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        source = state;
    }

    public SelectionPosition createPosition(int offset) {
        // The position always carries id 1, the same id that toString prints.
        return new SelectionPosition(SelectionUtils.positionOf((StateValue) (this.source), offset), offset, 1L);
    }

    public int length()
    {
        // Example: second 3 and third 7 give a length of 4; with the source-only constructor both
        // are 0, so the length is 0.
        return this.third - this.second;
    }

    public int startAt(int x)
    {
        SelectionSource source = (SelectionSource) this.source;
        // Offsets are read relative to second, so x of 0 reads offsets[second]; an index past the
        // end of the array throws.
        return source.offsets[this.second + x];
    }

    public Object objectAt(int x)
    {
        SelectionSource source = (SelectionSource) this.source;
        return source.objects[this.third + x];
    }

    @Override
    public String toString()
    {
        switch (this.kind) {
            case 0:
                return "";

            case 2:
                int startOffset = first;
                StateValue state = (StateValue)(source);
                SelectionPoint start = SelectionUtils.positionOf(state, startOffset);
                int end = second;
                SelectionPoint endPoint = SelectionUtils.positionOf(state, end);
                int previousOffset = third;
                StringBuilder builder = new StringBuilder("SelectionInfo(id=");
                builder.append(1L);
                builder.append(", range=(");
                builder.append(startOffset);
                builder.append("-");
                builder.append(start);
                builder.append(",");
                builder.append(end);
                builder.append("-");
                builder.append(endPoint);
                builder.append("), prevOffset=");
                builder.append(previousOffset);
                builder.append(")");
                return builder.toString();

            default:
                return super.toString();
        }
    }

    public SelectionInfo(SelectionSource source)
    {
        this.kind = 1;
        this.source = source;
    }

    public SelectionInfo()
    {
        this.kind = 0;
    }
}
