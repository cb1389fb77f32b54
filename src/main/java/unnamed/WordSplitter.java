/*
 * Breaks a word into pieces. splitWord checks length and letters, strips trailing n and j markers
 * and one grammatical ending, and hands the remaining stem to segmentWith, sometimes followed by a
 * second try with the whole word. segmentWith asks SuggestionPartition for readings of its core
 * and falls back to the longest readable prefix. It picks the first valid reading within cost and
 * coverage limits and adds at most one distinct alternative. Results are LanguageSelection lists
 * whose second value is empty for full readings and otherwise holds the unread rest of the word.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/**
 * Splits Esperanto words into roots, affixes and grammatical endings.
 */
public final class WordSplitter {
    public static final Set WORD_ENDINGS = SetsKt.setOf("id", "on", "op", "um", "ing", "obl", "end");
    public static final Set NUMERAL_ROOTS = SetsKt.setOf("unu", "du", "tri", "kvar", "kvin", "ses", "sep", "ok", "naŭ", "dek", "cent", "mil");
    public static final Set FINAL_VOWELS = SetsKt.setOf('o', 'a', 'e', 'i');
    public static final Set VERB_STEMS = SetsKt.setOf("aĝ", "am", "ir", "ov", "uz", "ag", "ŝu", "ul", "du", "ok", "lu", "ĝu", "di", "eĥ");
    public static final Set PRONOUN_FORMS = SetsKt.setOf(
        "ĉiu", "ĉia", "ĉie", "ĉiam", "ĉies", "tiu", "tia", "tie", "tiam", "ties",
        "iu", "ia", "ie", "iam", "ies", "kiu", "kia", "kie", "neniu", "nenia",
        "mia", "via", "sia", "lia", "ŝia", "ĝia", "nia", "ilia", "unu", "du", "tri",
        "kvar", "kvin", "ses", "sep", "ok", "naŭ", "dek", "cent", "mil", "pli", "plej", "tro"
    );

    // Letters of the Esperanto alphabet, one entry per character
    public static final Set ALPHABET;

    static {
        // Lowercase q, w, x and y, digits and spaces are not in the set, so splitWord rejects
        // words containing them; ĉ, ĝ, ĥ, ĵ, ŝ and ŭ are included.
        LinkedHashSet set = new LinkedHashSet(MapsKt.mapCapacity(28));
        for (int index = 0; index < 28; index++) {
            set.add("abcĉdefgĝhĥijĵklmnoprsŝtuŭvz".charAt(index));
        }
        ALPHABET = set;
    }

    /**
     * splitWord tries these endings in order; kuras matches as, giving the stem kur.
     */
    public static final List STEM_ENDINGS = CollectionsKt.listOf("as", "is", "os", "us", "u", "o", "a", "e", "i");

    public static final List VOWEL_ENDINGS = CollectionsKt.listOf("o", "a", "i", "e");

    public static final Set PREFIXES = SetsKt.setOf(
        "mal", "re", "ek", "ge", "dis", "mis", "eks", "for", "pra", "bo", "fi", "ne",
        "vic", "et", "po"
    );

    public static final Set PREPOSITIONS = SetsKt.setOf(
        "al", "ĉe", "de", "el", "en", "kun", "por", "pri", "sen", "sub", "sur", "super",
        "tra", "trans", "inter", "kontraŭ", "antaŭ", "post", "preter", "ĉirkaŭ",
        "apud", "dum", "laŭ", "pli"
    );

    public static final Set SUFFIXES = SetsKt.setOf(
        "ul", "ig", "iĝ", "ebl", "ej", "in", "ist", "et", "eg", "ar", "ec", "ad",
        "aĵ", "an", "em", "end", "ind", "il", "estr", "aĉ", "id", "ing", "ism", "obl",
        "on", "op", "uj", "um", "er", "ĉj", "nj", "ant", "int", "ont", "at", "it", "ot"
    );

    /**
     * Each suffix maps to itself plus a vowel ending, for example ebl to ebla and on to ono.
     */
    public static final Map SUFFIX_PAIRS = MapsKt.mapOf(
        new Pair("ul", "ulo"), new Pair("in", "ino"), new Pair("ebl", "ebla"), new Pair("em", "ema"),
        new Pair("estr", "estro"), new Pair("et", "eta"), new Pair("eg", "ega"), new Pair("ar", "aro"),
        new Pair("ec", "eco"), new Pair("aĵ", "aĵo"), new Pair("an", "ano"), new Pair("ist", "isto"),
        new Pair("il", "ilo"), new Pair("ind", "inda"), new Pair("end", "enda"), new Pair("aĉ", "aĉa"),
        new Pair("id", "ido"), new Pair("uj", "ujo"), new Pair("ism", "ismo"), new Pair("er", "ero"),
        new Pair("obl", "obla"), new Pair("on", "ono")
    );

    public static List splitWord(String word, DisposeHandler dispose, boolean suppressStrong) {
        // Words shorter than 4 or longer than 40 characters after lowering give an empty list, as
        // does any character outside ALPHABET.
        String lower  = word.toLowerCase(Locale.ROOT);
        if (lower.length() < 4 || lower.length() > 40) return CollectionsKt.emptyList();
        int i = 0;
        while (i < lower.length()) {
            char ch = lower.charAt(i);
            if (!ALPHABET.contains(ch)) return CollectionsKt.emptyList();
            i++;
        }
        HashMap memo = new HashMap();
        ActionLambda fallback = new ActionLambda(memo, dispose, (byte) 20);
        List preDropped = new ArrayList();

        String work = lower;
        // Drop an accusative 'n' that follows o, a, e or j
        if (work.endsWith("n") && work.length() > 3) {
            char prev = work.charAt(work.length() - 2);
            if (StringsKt.contains("oaej", prev, false)) {
                preDropped.add(0, "n");
                work = StringsKt.dropLast(work, 1);
            }
        }

        // Drop a plural 'j' that follows o or a
        if (work.endsWith("j") && work.length() > 3) {
            char prev = work.charAt(work.length() - 2);
            if (StringsKt.contains("oa", prev, false)) {
                preDropped.add(0, "j");
                work = StringsKt.dropLast(work, 1);
            }
        }

        // First grammatical ending that leaves at least two letters of stem
        String firstEnding = null;
        for (Object item : STEM_ENDINGS) {
            String ending = (String) item;
            if (work.endsWith(ending) && work.length() > ending.length() + 1) {
                firstEnding = ending;
                break;
            }
        }

        // After a dropped 'n' or 'j' only a vowel ending is accepted
        if (firstEnding != null && !preDropped.isEmpty() && !VOWEL_ENDINGS.contains(firstEnding)) {
            firstEnding = null;
        }

        List segmentations = new ArrayList();
        if (firstEnding != null) {
            // Continuing the example, the stem is hund and the ending pieces are o, j and n in
            // that order. They are appended after the parts of the stem's reading.
            String stem = StringsKt.dropLast(work, firstEnding.length());
            List remainingEndings = CollectionsKt.plus((Collection) CollectionsKt.listOf(firstEnding), (Iterable) preDropped);
            ArrayList endingPieces = new ArrayList(CollectionsKt.collectionSizeOrDefault(remainingEndings, 10));
            for (Object item : remainingEndings) {
                String ending = (String) item;
                endingPieces.add(new Piece(ending, PieceKind.ENDING, null));
            }
            segmentations.add(segmentWith(lower, stem, endingPieces, fallback, suppressStrong));
        }

        // splitWord treats a first selection with an empty defaultLanguage as a full reading, and
        // segmentWith passes the empty string only when position reaches the end of core. If no
        // segmentation has a full reading and suppressStrong is false, the entire lowered word is
        // also tried with no ending pieces.
        if (!suppressStrong) {
            boolean noValid = true;
            for (Object item : segmentations) {
                LanguageSelection first = (LanguageSelection) CollectionsKt.firstOrNull((List) item);
                if (first != null && first.defaultLanguage.length() == 0) {
                    noValid = false;
                    break;
                }
            }
            if (noValid) {
                segmentations.add(segmentWith(lower, lower, CollectionsKt.emptyList(), fallback, suppressStrong));
            }
        }

        // Prefer a segmentation that consumes the whole word
        for (Object item : segmentations) {
            List segs = (List) item;
            LanguageSelection first = (LanguageSelection) CollectionsKt.firstOrNull(segs);
            if (first != null && first.defaultLanguage.length() == 0) {
                return segs;
            }
        }
        // Failing a full reading, the first non-empty partial one is returned.
        for (Object item : segmentations) {
            List segs = (List) item;
            if (!segs.isEmpty()) {
                return segs;
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * word is the full lowered word and core is the part to read. The suffix pieces are added only
     * to readings that cover all of core.
     */
    public static List segmentWith(String word, String core, List suffix, ActionLambda dispose, boolean suppressStrong) {
        SuggestionPartition finder = new SuggestionPartition(core, dispose);
        List readings = finder.split(0, false, false);
        List candidates;
        if (readings.isEmpty()) {
            // No reading covers the whole core: use the longest prefix that has one
            candidates = CollectionsKt.emptyList();
            // Prefixes are tried from length core.length() - 1 down to 2. Only the first reading
            // of the first prefix that has any is kept, so candidates holds at most one segment.
            for (int end = core.length() - 1; end > 1; end--) {
                List prefixReadings = new SuggestionPartition(core.substring(0, end), (ActionLambda) finder.source).split(0, false, false);
                if (!prefixReadings.isEmpty()) {
                    candidates = CollectionsKt.listOf(new Segment(((Reading) CollectionsKt.first(prefixReadings)).parts, end, ((Reading) CollectionsKt.first(prefixReadings)).cost));
                    break;
                }
            }
        } else {
            ArrayList fullSegments = new ArrayList(CollectionsKt.collectionSizeOrDefault(readings, 10));
            candidates = fullSegments;
            for (Object item : readings) {
                Reading r = (Reading) item;
                fullSegments.add(new Segment(r.parts, core.length(), r.cost));
            }
        }

        // The first candidate serves as the cost baseline for the check below. With a best cost of
        // 5, a valid segment of cost 15 is still chosen and one of cost 16 is not.
        Segment best = (Segment) CollectionsKt.firstOrNull(candidates);
        if (best == null) {
            return CollectionsKt.emptyList();
        }

        Segment firstValid = null;
        for (Object item : candidates) {
            if (((Segment) item).isValid()) {
                firstValid = (Segment) item;
                break;
            }
        }
        if (firstValid == null) {
            // With no valid candidate the result is empty, even when readings exist.
            return CollectionsKt.emptyList();
        }

        // The valid segmentation may cost at most 10 more than the cheapest one
        Segment chosen = firstValid.cost <= best.cost + 10 ? firstValid : null;
        if (chosen == null) {
            return CollectionsKt.emptyList();
        }

        int limit = chosen.cost;
        int position = chosen.position;
        int maxValue = position < 1 ? 1 : position;
        // A cost above six per covered letter is rejected, so position 7 allows a cost of up to
        // 42. A partial reading is also rejected when suppressStrong is set or when it covers less
        // than twice the leftover. In a 10-letter word, position 6 fails (6 < 8) and position 7
        // passes (7 >= 6).
        if (limit > maxValue * 6 || position < core.length() && (suppressStrong || position < (word.length() - position) * 2)) {
            return CollectionsKt.emptyList();
        }

        List chosenList = CollectionsKt.listOf(chosen);
        ArrayList others = new ArrayList();
        for (Object item : candidates) {
            if ((Segment) item != chosen) {
                others.add(item);
            }
        }

        // Valid alternatives of similar cost whose parts differ from the chosen one
        ArrayList alternatives = new ArrayList();
        int size = others.size();
        for (int index = 0; index < size; index++) {
            Object item = others.get(index);
            Segment other = (Segment) item;
            // With a chosen cost of 8, alternatives may cost up to 12, and neither segment's part
            // set may contain the other's.
            if (other.cost <= limit + 4 && other.isValid() && !other.partSet().containsAll((Collection) chosen.partSet())
                    && !chosen.partSet().containsAll((Collection) other.partSet())) {
                alternatives.add(item);
            }
        }

        // Keep only alternatives with a distinct sequence of part texts
        HashSet seen = new HashSet();
        ArrayList distinct = new ArrayList();
        for (Object item : alternatives) {
            Iterable parts = ((Segment) item).parts;
            ArrayList texts = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (Object part : parts) {
                texts.add(((Piece) part).text);
            }
            // seen.add returns false for a sequence of texts already met, so later duplicates are
            // skipped.
            if (seen.add(texts)) {
                distinct.add(item);
            }
        }

        // At most one distinct alternative follows the chosen segment, so at most two selections
        // come back.
        ArrayList ranked = (ArrayList) CollectionsKt.plus((Collection) chosenList, (Iterable) CollectionsKt.take(distinct, 1));
        ArrayList selections = new ArrayList(CollectionsKt.collectionSizeOrDefault(ranked, 10));
        for (Object item : ranked) {
            Segment segment = (Segment) item;
            List parts = segment.parts;
            // A partial reading's leftover is cut from word, not from core. With a 10-letter word,
            // an 8-letter core and position 7, the leftover is the word's last three letters: the
            // unread core letter plus the stripped ending.
            selections.add(segment.position == core.length()
                    ? new LanguageSelection(CollectionsKt.plus((Collection) parts, (Iterable) suffix), "")
                    : new LanguageSelection(parts, word.substring(segment.position)));
        }
        return CollectionsKt.take(selections, 2);
    }
}
