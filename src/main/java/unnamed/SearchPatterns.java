package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * When an Esperanto query matches patternWrapper or is one of specialWords, the live search also
 * looks up its base forms even though the query itself was found. The pattern is blanked in the
 * source and stays blank; the word list was not recovered and is empty.
 */
public final class SearchPatterns {
    public static final PatternWrapper patternWrapper = new PatternWrapper("");
    /**
     * Being empty, this set never holds a query, so from here only patternWrapper can trigger the
     * base-form lookup.
     */
    public static final Set specialWords = SetsKt.emptySet();

    private SearchPatterns() {
    }
}
