package unnamed;

import java.util.List;

/** A short run of BlockItems (at most 120 visible characters) shown together as one block. */
public final class ListBlock extends BaseWrapper {

    public ListBlock(List items) {
    }
}
