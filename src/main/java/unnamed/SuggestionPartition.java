package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Reads an Esperanto word core (the word without its grammatical ending) as a sequence of pieces:
 * prefixes and prepositions, roots the index knows (through source, the word splitter's memoized
 * root-to-headword lookup), suffixes after a root and linking vowels between roots. Each piece
 * costs a little; compounds, short roots and rarer pieces cost more, so the cheapest reading is
 * the likeliest one.
 */
public final class SuggestionPartition {
    /** The most readings kept for one position, cheapest first. */
    private static final int KEEP = 6;

    public final String core;
    public final Object source;
    /**
     * Keyed by from, afterRoot and afterVowel, e.g. "3,true,false"; a known key is looked up
     * instead of worked out again. Stored lists are handed out as they are and must not be
     * changed.
     */
    private final HashMap<String, List<Reading>> memo = new HashMap<>();

    public SuggestionPartition(String core, ActionLambda source) {
        this.core = core;
        this.source = source;
    }

    private String headwordOf(String text) {
        // A null result means the index has no headword for text.
        return (String) ((ActionLambda) source).invoke(text);
    }

    /**
     * The readings of core from position from to its end, cheapest first. afterRoot tells whether
     * a root came before (suffixes and linking vowels need one, and a second root makes a
     * compound); afterVowel whether the piece before was a linking vowel. A reading must hold a
     * root, so the end of the core after no root gives no reading.
     */
    public List split(int from, boolean afterRoot, boolean afterVowel) {
        String key = from + "," + afterRoot + "," + afterVowel;
        List<Reading> known = memo.get(key);
        if (known != null) {
            return known;
        }
        ArrayList<Reading> readings = new ArrayList<>();
        int length = core.length();
        // At the end of the core there is one empty reading of cost 0 after a root, and none
        // otherwise.
        if (from == length) {
            if (afterRoot) {
                readings.add(new Reading(new ArrayList(), 0));
            }
            memo.put(key, readings);
            return readings;
        }
        // Prefixes and prepositions: cheap in front of the first root, dearer inside a compound.
        for (Object item : WordSplitter.PREFIXES) {
            String prefix = (String) item;
            // A prefix must leave text after it; a whole core equal to a prefix can still be read
            // as a root below.
            if (core.startsWith(prefix, from) && from + prefix.length() < length) {
                extend(readings, new Piece(prefix, PieceKind.PREFIX, headwordOf(prefix)), afterRoot ? 5 : 3, from + prefix.length(), afterRoot, false);
            }
        }
        for (Object item : WordSplitter.PREPOSITIONS) {
            String preposition = (String) item;
            if (core.startsWith(preposition, from) && from + preposition.length() < length) {
                extend(readings, new Piece(preposition, PieceKind.PREFIX, headwordOf(preposition)), afterRoot ? 5 : 3, from + preposition.length(), afterRoot, false);
            }
        }
        // Roots, longest first. Two-letter roots count only when they are known short roots or
        // numerals; correlatives, pronouns and numerals stand as roots even when the index has no
        // headword for them.
        for (int end = length; end >= from + 2; end--) {
            String text = core.substring(from, end);
            boolean listed = WordSplitter.PRONOUN_FORMS.contains(text) || WordSplitter.NUMERAL_ROOTS.contains(text);
            if (text.length() == 2 && !listed && !WordSplitter.VERB_STEMS.contains(text)) {
                continue;
            }
            // A prefix or preposition with more text after it is read as such, not as a root.
            if (end < length && (WordSplitter.PREFIXES.contains(text) || WordSplitter.PREPOSITIONS.contains(text))) {
                continue;
            }
            String headword = headwordOf(text);
            if (headword == null && !listed) {
                continue;
            }
            // A root that is itself a whole word ending in a vowel ("domo" for "dom") costs more
            // than the bare root, so "dom-o-best" wins over "domo-best".
            boolean wholeWord = !listed && text.equals(headword) && WordSplitter.FINAL_VOWELS.contains(text.charAt(text.length() - 1));
            // E.g. core "domobest" with dom and best known and domo its own headword: dom(4) +
            // o(2) + best(4+2) = 12, while domo(4+3) + best(6) = 13.
            int cost = 4 + (text.length() == 2 ? 2 : 0) + (afterRoot ? 2 : 0) + (wholeWord ? 3 : 0);
            extend(readings, new Piece(text, PieceKind.ROOT, headword != null ? headword : text), cost, end, true, false);
        }
        if (afterRoot) {
            for (Object item : WordSplitter.SUFFIXES) {
                String suffix = (String) item;
                // Unlike a prefix, a suffix may end the core.
                if (core.startsWith(suffix, from)) {
                    String headword = (String) WordSplitter.SUFFIX_PAIRS.get(suffix);
                    extend(readings, new Piece(suffix, PieceKind.SUFFIX, headword != null ? headword : headwordOf(suffix)), 2, from + suffix.length(), true, false);
                }
            }
            // A linking vowel joins two roots of a compound, e.g. "dom-o-best".
            char vowel = core.charAt(from);
            // No two linking vowels may follow each other, and a linking vowel needs text after
            // it.
            if (!afterVowel && from + 1 < length && WordSplitter.FINAL_VOWELS.contains(vowel)) {
                extend(readings, new Piece(String.valueOf(vowel), PieceKind.ENDING, null), vowel == 'o' ? 2 : 3, from + 1, true, true);
            }
        }
        Collections.sort(readings, new Comparator<Reading>() {
            @Override
            public int compare(Reading a, Reading b) {
                int byCost = Integer.compare(a.cost, b.cost);
                return byCost != 0 ? byCost : Integer.compare(a.parts.size(), b.parts.size());
            }
        });
        // Cost adds up piece by piece, so keeping the six cheapest rests is enough for the six
        // cheapest readings here. The copy drops the view onto the longer list.
        List<Reading> kept = readings.size() > KEEP ? new ArrayList<>(readings.subList(0, KEEP)) : readings;
        memo.put(key, kept);
        return kept;
    }

    private void extend(ArrayList<Reading> readings, Piece piece, int cost, int next, boolean afterRoot, boolean afterVowel) {
        for (Object item : split(next, afterRoot, afterVowel)) {
            Reading rest = (Reading) item;
            // A new list each time, so the memoized rest stays unchanged.
            ArrayList parts = new ArrayList(rest.parts.size() + 1);
            parts.add(piece);
            parts.addAll(rest.parts);
            readings.add(new Reading(parts, cost + rest.cost));
        }
    }
}
