package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * The dictionary index of one language (read by IndexLoader). Lookups compare the lower-cased
 * word; every lookup fills the caller's buffer from its start and returns how many slots it
 * filled, never more than the buffer holds. Within one key, primary hits come before derived ones.
 */
public final class DictionaryIndex {
    private final DictionaryEntry[] entries;
    private final String[] keys;

    /**
     * The sort order is key, then primary before derived, then article, then mark. Lookups depend
     * on this order.
     */
    public DictionaryIndex(List<DictionaryEntry> list) {
        ArrayList<DictionaryEntry> sorted = new ArrayList<>(list);
        Collections.sort(sorted, new Comparator<DictionaryEntry>() {
            @Override
            public int compare(DictionaryEntry a, DictionaryEntry b) {
                int byKey = key(a.word).compareTo(key(b.word));
                if (byKey != 0) return byKey;
                if (a.derived != b.derived) return a.derived ? 1 : -1;
                if (a.articleNumber != b.articleNumber) return Integer.compare(a.articleNumber, b.articleNumber);
                return Integer.compare(a.markNumber, b.markNumber);
            }
        });
        // A copy is sorted, so the caller's list keeps its order.
        this.entries = sorted.toArray(new DictionaryEntry[0]);
        this.keys = new String[entries.length];
        for (int i = 0; i < entries.length; i++) {
            keys[i] = key(entries[i].word);
        }
    }

    public static String key(String word) {
        // Locale.ROOT keeps lowering independent of the device language; a Turkish locale would
        // lower 'I' to a dotless 'ı'.
        return word.toLowerCase(Locale.ROOT);
    }

    public int size() {
        return entries.length;
    }

    /** First position whose key is not below the given one. */
    private int lowerBound(String key) {
        int low = 0;
        int high = keys.length;
        while (low < high) {
            // The unsigned shift keeps the midpoint non-negative even if low + high overflows.
            int mid = (low + high) >>> 1;
            // The binary search needs keys sorted by this same compareTo, which the constructor's
            // comparator uses first.
            if (keys[mid].compareTo(key) < 0) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }

    /** Exact lookup: the hits whose lower-cased word equals the lower-cased word given. */
    public int findMatches(String word, DictionaryEntry[] buffer) {
        String key = key(word);
        int count = 0;
        // The loop stops at the first differing key or when buffer is full. A zero-length buffer
        // gives 0.
        for (int i = lowerBound(key); i < keys.length && count < buffer.length && keys[i].equals(key); i++) {
            buffer[count++] = entries[i];
        }
        return count;
    }

    /**
     * Prefix lookup: hits whose word starts with the prefix, in key order. Unless startOnly is set,
     * hits with a later word of a phrase starting with the prefix follow ("terre" finds
     * "pomme de terre").
     */
    public int findEntries(String prefix, DictionaryEntry[] buffer, boolean startOnly) {
        String key = key(prefix);
        int count = 0;
        // In sorted keys, every word with the prefix lies in one run that starts at lowerBound.
        for (int i = lowerBound(key); i < keys.length && count < buffer.length && keys[i].startsWith(key); i++) {
            buffer[count++] = entries[i];
        }
        // An empty prefix already matched every key in the first pass.
        if (startOnly || key.isEmpty()) {
            return count;
        }
        // This second pass scans every key, so its cost grows with the whole index. Keys starting
        // with the prefix belong to the first pass and are skipped, so no hit repeats.
        for (int i = 0; i < keys.length && count < buffer.length; i++) {
            String k = keys[i];
            if (k.startsWith(key)) {
                continue;
            }
            // Starting at 1 guarantees a char before the match. Only a match after a space, hyphen
            // or apostrophe counts, so "terre" counts in "pomme de terre" but not in "parterre".
            // The break adds each entry once.
            for (int at = k.indexOf(key, 1); at > 0; at = k.indexOf(key, at + 1)) {
                char before = k.charAt(at - 1);
                if (before == ' ' || before == '-' || before == '\'') {
                    buffer[count++] = entries[i];
                    break;
                }
            }
        }
        return count;
    }

    /**
     * Wildcard lookup: '*' in the pattern stands for any run of characters (also none). The walk
     * starts at position from of the index and at patternStart of the pattern, with matched holding
     * the text that must come before the rest of the pattern. Hits already in visited are skipped;
     * new ones are added to it and written to the buffer from slot count on. Returns the new count.
     */
    public int findWildcard(int from, String pattern, int patternStart, StringBuilder matched, HashSet visited, DictionaryEntry[] buffer, int count) {
        String head = key(matched.toString());
        String rest = key(pattern.substring(patternStart));
        // The fixed text before the first star narrows the range to scan.
        int star = rest.indexOf('*');
        // Example: matched "po" and pattern "mme*rre" from 0 give fixed "pomme", so only keys
        // starting with "pomme" are scanned.
        String fixed = head + (star < 0 ? rest : rest.substring(0, star));
        int start = Math.max(from, lowerBound(fixed));
        for (int i = start; i < keys.length && count < buffer.length && keys[i].startsWith(fixed); i++) {
            String k = keys[i];
            // visited.add returns false for a hit already found, so across calls sharing visited
            // each hit is written at most once.
            if (k.startsWith(head) && globMatches(rest, k.substring(head.length())) && visited.add(entries[i])) {
                buffer[count++] = entries[i];
            }
        }
        return count;
    }

    /** The first hit whose word equals the given one (case ignored), primary first, or null. */
    public DictionaryEntry find(String word) {
        DictionaryEntry[] buffer = new DictionaryEntry[1];
        // The sort order makes buffer[0] the primary hit with the lowest article and mark.
        return findMatches(word, buffer) > 0 ? buffer[0] : null;
    }

    /**
     * Greedy match that backtracks only to the last star seen. The worst case is about pattern
     * length times text length.
     */
    private static boolean globMatches(String pattern, String text) {
        int p = 0;
        int t = 0;
        int starP = -1;
        int starT = 0;
        while (t < text.length()) {
            if (p < pattern.length() && pattern.charAt(p) == '*') {
                starP = p++;
                starT = t;
            } else if (p < pattern.length() && pattern.charAt(p) == text.charAt(t)) {
                p++;
                t++;
            } else if (starP >= 0) {
                p = starP + 1;
                // On a mismatch the last star takes one more text char, and matching resumes just
                // after the star.
                t = ++starT;
            } else {
                return false;
            }
        }
        // Trailing stars match an empty rest, so "ter*" matches "ter".
        while (p < pattern.length() && pattern.charAt(p) == '*') {
            p++;
        }
        return p == pattern.length();
    }
}
