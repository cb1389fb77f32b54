package unnamed;

/** A type 8 span: typeKey indexes LinkType.KEY, the kind of relation the link introduces. */
public final class LinkSpan {
    public final int typeKey;

    /**
     * Lookups in LinkType.KEY accept only 0 to 3, one per Kind.
     */
    public LinkSpan(int typeKey) {
        this.typeKey = typeKey;
    }
}
