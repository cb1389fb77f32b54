package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the neighbour-tile source of an article number, read through the screen's tileLookup
 * (the article cache of the activity).
 */
public final class TileResolver implements Function1<Object, Object> {
    public final Function1 tileLookup;

    public TileResolver(Function1 tileLookup, byte kind) {
        this.tileLookup = tileLookup;
    }

    @Override
    public Object invoke(Object id) {
        // The id goes to tileLookup unchanged, and its result comes back as is. Nothing is cached
        // here.
        return tileLookup.invoke(id);
    }
}
