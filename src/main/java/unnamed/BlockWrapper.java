package unnamed;

/** One BlockItem (a text, reference or example) standing alone among the flushed blocks. */
public final class BlockWrapper extends BaseWrapper {
    /**
     * The single block this wrapper holds; it can be any BlockItem subtype.
     */
    public final BlockItem block;

    public BlockWrapper(BlockItem block) {
        this.block = block;
    }
}
