package unnamed;

import java.util.Locale;

/** Small query helpers of the live search. */
public final class QueryUtils {
    private QueryUtils() {
    }

    /** A '*' anywhere makes the query a wildcard search. */
    public static boolean hasWildcard(String query) {
        return query.indexOf('*') >= 0;
    }

    /** The query as the index compares it (lower-cased; Esperanto input is already in Unicode). */
    public static String normalizeSortPrefix(String query, boolean esperanto) {
        // Locale.ROOT keeps lower-casing independent of the device locale, so "I" never becomes a
        // dotless "ı".
        return query.toLowerCase(Locale.ROOT);
    }

    /**
     * The key by which a word sorts in the index order (see DictionaryIndex). Words that do not
     * start with the prefix sort after all that do.
     */
    public static String sortKey(String word, String prefix, boolean esperanto) {
        String key = word.toLowerCase(Locale.ROOT);
        return key.startsWith(prefix) ? key : "\uffff" + key;
    }
}
