package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The word splitter's view of the Esperanto index. invoke(root) names the headword that stands for
 * a root (the root with an ending the index knows, else the root itself), or null when the index
 * has none; find(headword) returns that headword's index hit.
 */
public final class DisposeHandler implements Function1<Object, Object> {
    // Endings tried after a bare root, in this order.
    private static final String[] ENDINGS = {"o", "a", "i", "e", "u", ""};

    public final DictionaryIndex index;

    public DisposeHandler(DictionaryIndex index) {
        this.index = index;
    }

    public DictionaryEntry find(String word) {
        return index.find(word);
    }

    @Override
    public Object invoke(Object root) {
        // A non-String root throws ClassCastException.
        String stem = (String) root;
        // Order decides the result: for root "hund" with "hundo" and "hunda" both indexed, "hundo"
        // wins. The bare root is tried last.
        for (String ending : ENDINGS) {
            DictionaryEntry hit = index.find(stem + ending);
            if (hit != null) {
                // Returns the hit's own headword, not the probed string.
                return hit.word;
            }
        }
        return null;
    }
}
