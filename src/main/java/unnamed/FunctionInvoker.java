/*
 * Holds the arguments for ComposableFunctions.render and repeats that call whenever it is invoked
 * with a composer, so the same owner, tag, content, id and mode are rendered again.
 */
package unnamed;

public final class FunctionInvoker implements ComposeFunction {
    public final RenderTarget owner;
    public final String tag;
    public final ContentModifier content;
    public final long id;
    public final short flags;
    public final byte mode;

    /**
     * flags and mode are narrowed to short and byte, so only their low 16 and 8 bits are kept.
     */
    public FunctionInvoker(RenderTarget owner, String tag, ContentModifier content, long id, int flags, int mode) {
        this.owner = owner;
        this.tag = tag;
        this.content = content;
        this.id = id;
        this.flags = (short)flags;
        this.mode = (byte)mode;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        composer = (Composer)composer;
        ((Integer)changed).intValue();
        // Sets bit 0 of the stored flags before Bits.updateFlags transforms them for the render
        // call.
        int updatedFlags = Bits.updateFlags(this.flags | 1);
        ComposableFunctions.render(this.owner, this.tag, this.content, this.id, (Composer)composer, updatedFlags, this.mode);
        return Unit.INSTANCE;
    }
}
