package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Looks up words in the bundled Vikivortaro dictionary data, using
 * normalized, case-flipped, variant and token-wise matching.
 */
public final class DictionaryLookup {

    public static final DictionaryLookup INSTANCE = new DictionaryLookup();

    private static final String DATA_DIR = "vikivortaro";
    private static final String MEANINGS_FILE = "eo-eo.tsv";

    public static final PatternWrapper RELATED_CLEANUP_PATTERN = new PatternWrapper("");

    // Suffixes by which two words may differ and still count as variants
    public static final Set<String> VARIANT_SUFFIXES = SetsKt.w(new String[]{
            "", "", "",
            "", "",
            "", ""
    });
    public static final PatternWrapper CLEAN_TOKENS_PATTERN = new PatternWrapper("");
    public static final PatternWrapper SIMPLIFY_PATTERN = new PatternWrapper("");
    public static final PatternWrapper STRIP_PATTERN = new PatternWrapper("");
    public static final PatternWrapper TOKEN_PATTERN = new PatternWrapper("");
    public static final PatternWrapper COMPOUND_PART_PATTERN = new PatternWrapper("");

    public static volatile CacheData cache;

    public final synchronized CacheData ensureCache(Context context) {
        CacheData current = cache;
        if (current != null) return current;
        CacheData loaded = loadCache(context);
        cache = loaded;
        return loaded;
    }

    /**
     * Returns the cached variants of a word, leaving out those that match
     * or are variants of a name listed in result.
     */
    public final ArrayList suggest(Context context, String word, String result) {
        CacheData cache = ensureCache(context);
        // Strip trailing punctuation and spaces: "fina!?." → "fina"
        String stripped = StringsKt.n0(StringsKt.l0(word).toString(), '!', '?', '.', ' ');
        HashMap variants = (HashMap) cache.variants;

        List exactVariants = (List) variants.get(word);
        if (exactVariants == null) exactVariants = EmptyList.e;

        List strippedVariants = (List) variants.get(stripped);
        if (strippedVariants == null) strippedVariants = EmptyList.e;

        return filterRelated(result, ListUtils.E0(exactVariants, strippedVariants));
    }

    /**
     * Prefix autocomplete: find dictionary words starting with the query.
     * Checks shouldStop periodically so the caller can cancel.
     */
    public final List searchPrefix(Context context, String query, ScrollFlinger shouldStop) {
        CacheData cache = ensureCache(context);
        ArrayList words = (ArrayList) cache.normalizedWords;

        String trimmed = StringsKt.l0(query.toLowerCase(Locale.ROOT)).toString();
        String normalizedQuery = normalizeWord(trimmed);
        if (normalizedQuery.length() == 0) return EmptyList.e;

        WordIndex wordIndex;
        WordIndex metaIndex;
        try {
            wordIndex = IndexLoader.load(context, "");
            metaIndex = IndexLoader.load(context, "");
        } catch (IOException e) {
            return EmptyList.e;
        }

        // Binary search for first matching word
        int insertionPoint = CollectionsKt.t(words, normalizedQuery);
        int startIndex = insertionPoint >= 0 ? insertionPoint : -insertionPoint - 1;

        // Back up to the first word with the same prefix
        while (startIndex > 0 && StringReplacer.M((String) words.get(startIndex - 1), normalizedQuery)) {
            startIndex--;
        }

        ArrayList results = new ArrayList();
        int found = 0;

        // Check cancellation whenever the match count is a multiple of 16
        while (startIndex < words.size()
                && StringReplacer.M((String) words.get(startIndex), normalizedQuery)
                && found < 400
                && (found % 16 != 0 || !(Boolean) shouldStop.a())) {
            String entry = (String) ((List) cache.pairs).get(startIndex++);
            if (!matchesPrefix(trimmed, entry)) continue;

            found++;
            WordIndex idx = wordIndex;

            List meaning = (List) ((HashMap) cache.variants).get(entry);
            if (meaning == null) meaning = EmptyList.e;

            if (lookupWord(idx, entry, metaIndex, meaning) == null
                    && !isCompoundWord(idx, entry)) {
                results.add(makeEntry(cache, entry));
            }
        }

        return ListUtils.J0(64, ListUtils.I0(results, new SortKeyComparator((byte) 29)));
    }

    /**
     * Finds an entry whose capitalized form equals the word's, trying the word
     * as given and without hyphens and spaces. Non-secondary entries come first.
     */
    public static Candidate findExactEntry(WordIndex wordIndex, String word) {
        String capitalized = capitalize(word);
        Candidate[] buffer = new Candidate[16];
        Iterator forms = ListUtils.q0(CollectionsKt.T(new String[]{word,
                StringReplacer.L(StringReplacer.L(word, "-", ""), " ", "")})).iterator();
        while (forms.hasNext()) {
            String form = (String) forms.next();
            String lowered = form.toLowerCase(Locale.ROOT).replace('\u2019', '\'');
            ArrayList matches = ListUtils.s0(CandidateArrays.c0(wordIndex.lookup(lowered, buffer), buffer));
            ArrayList sameForm = new ArrayList();
            for (int i = 0, e = matches.size(); i < e; i++) {
                Object item = matches.get(i);
                if (capitalize(((Candidate) item).word).equals(capitalized)) {
                    sameForm.add(item);
                }
            }
            Object found = null;
            for (int i = 0, e = sameForm.size(); i < e; i++) {
                Object item = sameForm.get(i);
                if (!((Candidate) item).secondary) {
                    found = item;
                    break;
                }
            }
            if (found == null) {
                found = ListUtils.u0(sameForm);
            }
            if (found != null) return (Candidate) found;
        }
        return null;
    }

    /**
     * Keeps the candidates that neither match nor are variants of a name
     * listed in related, without duplicates.
     */
    public static ArrayList filterRelated(String related, ArrayList candidates) {
        Collection names;
        if (related != null) {
            Iterable parts = StringsKt.d0(RELATED_CLEANUP_PATTERN.removeMatches(related), new char[]{',', ';'});
            ArrayList trimmedParts = new ArrayList(IterablesKt.m0(parts, 10));
            for (String part : (Iterable<String>) parts) {
                trimmedParts.add(StringsKt.l0(part).toString());
            }
            ArrayList nonEmpty = new ArrayList();
            for (int i = 0, e = trimmedParts.size(); i < e; i++) {
                Object item = trimmedParts.get(i);
                if (normalizeWord((String) item).length() > 0) {
                    nonEmpty.add(item);
                }
            }
            names = nonEmpty;
        } else {
            names = null;
        }
        if (names == null) {
            names = EmptyList.e;
        }

        ArrayList kept = new ArrayList();
        outer:
        for (int i = 0, e = candidates.size(); i < e; i++) {
            Object item = candidates.get(i);
            String candidate = (String) item;
            for (String name : (Collection<String>) names) {
                if (cleanTokens(name).equals(cleanTokens(candidate))
                        || (startsWithCapital(name) == startsWithCapital(candidate)
                        && areVariants(name, candidate))) {
                    continue outer;
                }
            }
            kept.add(item);
        }

        HashSet seen = new HashSet();
        ArrayList unique = new ArrayList();
        for (int i = 0, e = kept.size(); i < e; i++) {
            Object item = kept.get(i);
            if (seen.add(normalizeWord((String) item))) {
                unique.add(item);
            }
        }
        return unique;
    }

    /** Reads a boolean setting. */
    public static boolean readFlag(Context ctx) {
        return (Boolean) FlowUtils.preferences(ctx).get("");
    }

    /**
     * Adds index suggestions for a token that match the cleaned query or are
     * variants of the original word.
     */
    public static final void collectMatches(
            WordIndex wordIndex,
            Candidate[] buffer,
            ArrayList results,
            String cleanedQuery,
            String variantWord,
            String tokenToSearch) {

        ArrayList sorted = ListUtils.s0(CandidateArrays.c0(wordIndex.suggest(tokenToSearch, buffer, false), buffer));
        ArrayList filtered = new ArrayList();
        for (int i = 0, e = sorted.size(); i < e; i++) {
            Object obj = sorted.get(i);
            Candidate c = (Candidate) obj;
            String word = c.word;
            if (!cleanTokens(word).equals(cleanedQuery) && !areVariants(word, variantWord)) continue;
            filtered.add(obj);
        }
        ListAppender.o0(filtered, results);
    }

    /**
     * Tries an exact match, then the word with its first letter's case flipped;
     * the latter is accepted only when an entry found for one of the
     * translations has the same rank.
     */
    public static Candidate lookupWord(
            WordIndex wordIndex,
            String word,
            WordIndex metaIndex,
            List translations) {

        Candidate exact = findExactEntry(wordIndex, word);
        if (exact != null) return exact;

        if (metaIndex != null && word.length() != 0) {
            String firstChar = word.substring(0, 1);
            String otherChar = firstChar.equals(firstChar.toLowerCase(Locale.ROOT))
                    ? firstChar.toUpperCase(Locale.ROOT)
                    : firstChar.toLowerCase(Locale.ROOT);

            Candidate altEntry = findExactEntry(wordIndex, otherChar.concat(word.substring(1)));
            if (altEntry != null) {
                ArrayList allMatches = new ArrayList();
                for (String translation : (List<String>) translations) {
                    Iterable metaCandidates = findCandidates(metaIndex, translation);
                    ArrayList matching = new ArrayList();
                    for (Object candObj : metaCandidates) {
                        Candidate cand = (Candidate) candObj;
                        String candWord = cand.word;
                        if (simplify(candWord).equals(simplify(translation))) {
                            matching.add(candObj);
                        }
                    }
                    ListAppender.o0(matching, allMatches);
                }
                if (!allMatches.isEmpty()) {
                    for (int i = 0, e = allMatches.size(); i < e; i++) {
                        Object obj = allMatches.get(i);
                        if (((Candidate) obj).rank == altEntry.rank) {
                            return altEntry;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a result for a word that has an entry or a note, unless it has no
     * entry and is only a compound.
     */
    public static SearchResult buildResult(
            CacheData cache,
            WordIndex wordIndex,
            String query,
            String word,
            WordIndex metaIndex) {

        List variants = (List) ((HashMap) cache.variants).get(word);
        EmptyList empty = EmptyList.e;
        if (variants == null) variants = empty;

        Candidate entry = lookupWord(wordIndex, word, metaIndex, variants);
        if ((entry != null || !isCompoundWord(wordIndex, word))
                && (entry != null || ((Map) cache.notes).containsKey(word))) {
            return new SearchResult(query, word, entry,
                    getNote(cache, word), false, empty, null);
        }
        return null;
    }

    /**
     * Finds candidate dictionary entries for a word: first suggestions that
     * match or are variants of it, then, for a phrase, the first suggestion
     * for one of its longer tokens that matches the whole phrase.
     */
    public static List findCandidates(WordIndex wordIndex, String word) {
        String cleaned = cleanTokens(word);
        ArrayList results = new ArrayList();

        Candidate[] buffer = new Candidate[64];
        collectMatches(wordIndex, buffer, results, cleaned, word,
                normalizeWord(word));

        // Retry without the last character when the word ends in a short variant suffix
        boolean stripped = false;
        for (String suffix : VARIANT_SUFFIXES) {
            if (suffix.length() > 2 || suffix.startsWith(" ")) continue;
            String wordNorm = normalizeWord(word);
            if (wordNorm.endsWith(suffix)) {
                stripped = true;
                break;
            }
        }
        if (stripped) {
            collectMatches(wordIndex, buffer, results, cleaned, word,
                    StringsKt.Q(normalizeWord(word), 1));
        }

        if (!results.isEmpty()) {
            return ListUtils.q0(results);
        }

        // Only for phrases: try each longer token on its own
        for (int i = 0; i < cleaned.length(); i++) {
            char c = cleaned.charAt(i);
            if (c != ' ' && c != '\'') continue;

            Candidate[] buffer2 = new Candidate[128];
            Iterable tokens = StringsKt.d0(cleaned, new char[]{});
            ArrayList longTokens = new ArrayList();
            for (Object token : tokens) {
                if (((String) token).length() >= 3) longTokens.add(token);
            }

            for (String token : (List<String>) ListUtils.q0(longTokens)) {
                Iterable suggestions = CandidateArrays.c0(
                        wordIndex.suggest(token, buffer2, false), buffer2);
                for (Object suggestion : suggestions) {
                    Candidate cand = (Candidate) suggestion;
                    String candWord = cand.word;
                    if (cleanTokens(candWord).equals(cleaned)) {
                        return CollectionsKt.S(cand);
                    }
                }
            }
            break;
        }

        return EmptyList.e;
    }

    /** Returns the note for a word, unless it only repeats the word's variants. */
    public static String getNote(CacheData cache, String word) {
        String rawNote = (String) ((Map) cache.notes).get(word);
        if (rawNote == null) return null;

        List variants = (List) ((HashMap) cache.variants).get(word);
        if (variants == null) variants = EmptyList.e;

        ArrayList normalizedVariants = new ArrayList(IterablesKt.m0(variants, 10));
        for (int i = 0, e = variants.size(); i < e; i++) {
            Object item = variants.get(i);
            normalizedVariants.add(normalizeWord((String) item));
        }

        String normalizedNote = normalizeWord(StringsKt.n0(rawNote, '.'));

        // Suppress the note if it's just one of the variants or a list of all of them
        if (normalizedVariants.contains(normalizedNote)) return null;
        if (ListUtils.N0(StringsKt.e0(normalizedNote, new String[]{", "}))
                .equals(ListUtils.N0(normalizedVariants))) return null;

        return rawNote;
    }

    /**
     * Builds an exact-match result for a word with its deduplicated variants
     * and the first cached value as hint.
     */
    public static SearchResult makeEntry(CacheData cache, String word) {
        String note = getNote(cache, word);
        List variants = (List) ((HashMap) cache.variants).get(word);
        if (variants == null) variants = EmptyList.e;

        HashSet seen = new HashSet();
        ArrayList unique = new ArrayList();
        for (int i = 0, e = variants.size(); i < e; i++) {
            Object item = variants.get(i);
            String normalized = normalizeWord((String) item);
            if (seen.add(normalized)) {
                unique.add(item);
            }
        }

        CachedValue cached = (CachedValue) ((Map) cache.cachedNotes).get(word);
        String hint = cached != null ? (String) ListUtils.u0(cached.values) : null;
        return new SearchResult("", word, null, note, true, unique, hint);
    }

    public static boolean startsWithCapital(String word) {
        String trimmed = StringsKt.l0(word).toString();
        Pattern removeQuotes = Pattern.compile("");
        String cleaned = removeQuotes.matcher(trimmed).replaceAll("");
        Character ch = cleaned.length() == 0 ? null : cleaned.charAt(0);
        return ch != null && Character.isUpperCase(ch.charValue());
    }

    /**
     * Keeps the first character and lowercases the rest, after dropping
     * hyphens, spaces and trailing punctuation.
     */
    public static String capitalize(String word) {
        String cleaned = word.replace('\u2019', '\'');
        // Remove hyphens/spaces
        String noSpecial = StringReplacer.L(
                StringReplacer.L(cleaned, "-", ""), " ", "");
        // Remove trailing punctuation
        noSpecial = StringsKt.n0(noSpecial, '!', '?', '.');
        String firstChar = StringsKt.k0(noSpecial, 1);
        String rest = StringsKt.P(noSpecial, 1);
        Locale root = Locale.ROOT;
        String lowerRest = rest.toLowerCase(root);
        return firstChar.concat(lowerRest);
    }

    /**
     * Cleans a word for token comparison: normalizes it, turns hyphens into
     * spaces and joins the non-empty tokens with single spaces.
     */
    public static String cleanTokens(String phrase) {
        String trimmed = StringsKt.l0(phrase).toString();
        String normalized = normalizeWord(STRIP_PATTERN.removeMatches(trimmed));
        String collapsed = CLEAN_TOKENS_PATTERN.removeMatches(normalized);
        String hyphensToSpaces = collapsed.replace('-', ' ');
        String cleaned = TOKEN_PATTERN.removeMatches(hyphensToSpaces);
        Iterable tokens = StringsKt.d0(cleaned, new char[]{});
        ArrayList filtered = new ArrayList();
        for (Object token : tokens) {
            if (((String) token).length() > 0) filtered.add(token);
        }
        return ListUtils.y0(filtered, " ", null, null, null, 62);
    }

    /**
     * Simplification for word matching: unifies apostrophes and spaces,
     * lowercases, and prefixes a capitalization marker (^) when the word
     * starts with a capital letter.
     */
    public static String simplify(String word) {
        String trimmed = StringsKt.l0(word).toString();
        String firstNormalized = StringsKt.i0(STRIP_PATTERN.removeMatches(trimmed));

        String normalized = Normalizer.normalize(firstNormalized, Normalizer.Form.NFC);
        normalized = normalized.replace('\u2019', '\'');
        String noSpaces = normalized.replace('\u00a0', ' ');
        normalized = noSpaces.replace('\u202f', ' ');
        String replaced = StringReplacer.L(
                StringReplacer.L(
                        StringReplacer.L(
                                StringReplacer.L(normalized, "", ""), "", ""), "", ""), "", "");
        String noAccents = replaced.replace('\u00ee', 'i');
        noAccents = noAccents.replace('\u00fb', 'u');
        noAccents = noAccents.replace('\u00ce', 'I');
        noAccents = noAccents.replace('\u00db', 'U');
        String lowered = noAccents.toLowerCase(Locale.ROOT);

        String cleaned = SIMPLIFY_PATTERN.removeMatches(lowered);
        String noHyphens = cleaned.replace('-', ' ');
        String tokens = TOKEN_PATTERN.removeMatches(noHyphens);
        Iterable parts = StringsKt.d0(tokens, new char[]{});
        ArrayList nonEmpty = new ArrayList();
        for (Object part : parts) {
            if (((String) part).length() > 0) nonEmpty.add(part);
        }
        String result = ListUtils.y0(nonEmpty, " ", null, null, null, 62);

        // Preserve capitalization marker: ^ means original was capitalized
        return startsWithCapital(noAccents)
                ? "^".concat(result)
                : result;
    }

    /**
     * Checks whether fullWord starts with prefix, also accepting a character
     * of fullWord whose decomposed form begins with the prefix's character.
     */
    public static boolean matchesPrefix(String prefix, String fullWord) {
        String prefixCheck = StringReplacer.L(
                StringReplacer.L(prefix, "", ""), "", "");

        String needle = fullWord.toLowerCase(Locale.ROOT).replace('\u2019', '\'');
        String nfc = Normalizer.normalize(needle, Normalizer.Form.NFC);
        String candidate = StringReplacer.L(
                StringReplacer.L(nfc, "", ""), "", "");

        if (candidate.length() < prefixCheck.length()) return false;

        IndexProgression range = new IndexRange(0, prefixCheck.length() - 1, 1);
        if (range instanceof Collection && ((Collection) range).isEmpty()) {
            return true;
        }
        Iterator it = range.iterator();
        while (true) {
            IndexIterator iterator = (IndexIterator) it;
            if (!iterator.hasMore) return true;
            int i = iterator.nextInt();
            if (prefixCheck.charAt(i) == candidate.charAt(i)) continue;
            String decomposed = Normalizer.normalize(
                    String.valueOf(candidate.charAt(i)),
                    Normalizer.Form.NFD);
            if (prefixCheck.charAt(i) == decomposed.charAt(0)) continue;
            return false;
        }
    }

    /**
     * Checks if two words are near-identical: the longer one is the shorter
     * one plus an allowed variant suffix.
     */
    public static boolean areVariants(String storedWord, String query) {
        String simplified1 = simplify(storedWord);
        simplified1 = StringsKt.f0(simplified1, "^")
                ? simplified1.substring(1) : simplified1;

        String simplified2 = simplify(query);
        simplified2 = StringsKt.f0(simplified2, "^")
                ? simplified2.substring(1) : simplified2;

        Pair pair = simplified1.length() <= simplified2.length()
                ? new Pair(simplified1, simplified2)
                : new Pair(simplified2, simplified1);

        String shorter = (String) pair.first;
        String longer = (String) pair.second;
        String suffix = longer.substring(Math.min(shorter.length(), longer.length()));

        return shorter.length() > 0
                && longer.startsWith(shorter)
                && VARIANT_SUFFIXES.contains(suffix)
                && (!suffix.equals("")
                || shorter.endsWith("")
                || shorter.endsWith("")
                || shorter.endsWith(""));
    }

    /**
     * Checks whether the text, with its first pattern match cut out,
     * is itself a known word.
     */
    public static boolean isCompoundWord(WordIndex wordIndex, String text) {
        Matcher m = ((Pattern) COMPOUND_PART_PATTERN.pattern).matcher(text);
        MatchResult match = MatcherUtils.v(m, 0, text);
        if (match == null) return false;

        int start = match.a().start;
        int end = match.a().start + 2;
        if (end < start) {
            String msg = "End index (" + end + ") is less than start index (" + start + ").";
            Logger.l(msg);
            return false;
        }

        CharSequence stripped;
        if (end == start) {
            stripped = text.subSequence(0, text.length());
        } else {
            StringBuilder sb = new StringBuilder(text.length() - (end - start));
            sb.append(text, 0, start);
            sb.append(text, end, text.length());
            stripped = sb;
        }

        String without = stripped.toString();
        return without != null
                && without.length() > 2
                && lookupWord(wordIndex, without, null, EmptyList.e) != null;
    }

    /**
     * The core normalization for cache lookups. Lowercases, strips combining
     * marks, and unifies apostrophes and non-breaking spaces.
     */
    public static String normalizeWord(String word) {
        StringBuilder sb;
        String nfc;
        String lowered = StringsKt.i0(word).toLowerCase(Locale.ROOT);
        String nfd = Normalizer.normalize(lowered, Normalizer.Form.NFD);
        sb = new StringBuilder();
        for (int i = 0, length = nfd.length(); i < length; ) {
            char ch = nfd.charAt(i++);
            if (Character.getType(ch) != Character.NON_SPACING_MARK)
                sb.append(ch);
        }
        nfc = sb.toString();
        nfc = nfc.replace('\u2019', '\'');
        nfc = nfc.replace('\u00a0', ' ');
        nfc = nfc.replace('\u202f', ' ');
        nfc = StringReplacer.L(nfc, "", "");
        nfc = StringReplacer.L(nfc, "", "");
        return StringsKt.l0(nfc).toString();
    }

    /**
     * Reads the dictionary data files and builds the cache.
     */
    public static CacheData loadCache(Context context) {
        Map emptyMap = EmptyMap.e;
        List paired = readAssetLines(context, "");

        List sortedPairs = ListUtils.I0(paired, new SortKeyComparator((byte) 28));

        // Build variant map: root_word → list of variant words
        HashMap variantMap = new HashMap();
        for (int i = 0; i < sortedPairs.size(); i++) {
            Pair pair = (Pair) sortedPairs.get(i);
            String variant = (String) pair.first;
            String root = (String) pair.second;
            Object list = variantMap.get(root);
            if (list == null) {
                list = new ArrayList();
                variantMap.put(root, list);
            }
            ((List) list).add(variant);
        }

        ArrayList normalizedWords = new ArrayList(IterablesKt.m0(sortedPairs, 10));
        Iterator it = sortedPairs.iterator();
        while (it.hasNext()) {
            normalizedWords.add(normalizeWord((String) ((Pair) it.next()).first));
        }

        Map notes = MapUtils.i0(readAssetLines(context, ""));

        Map meanings;
        try {
            InputStream inputStream = context.getAssets().open(DATA_DIR + "/" + MEANINGS_FILE);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.a);
            BufferedReader br = new BufferedReader(inputStreamReader, 8192);
            try {
                FilteringSequence lines = SequencesKt.K(
                        new FilteringSequence(new LineSource(new LineSequence(br, (byte) 0)), true,
                                new Transform((byte) 1)),
                        new Transform((byte) 2));
                LinkedHashMap collected = new LinkedHashMap();
                meanings = collected;
                FilteringIterator lineIt = new FilteringIterator(lines);
                while (lineIt.hasNext()) {
                    Pair entry = (Pair) lineIt.next();
                    meanings.put(entry.first, entry.second);
                }
                int size = meanings.size();
                if (size == 0) {
                    meanings = emptyMap;
                } else if (size == 1) {
                    Map.Entry onlyEntry = (Map.Entry) collected.entrySet().iterator().next();
                    meanings = Collections.singletonMap(onlyEntry.getKey(), onlyEntry.getValue());
                }
            } catch (Throwable inner) {
                CharClassifier.i(br, inner);
                throw inner;
            }
            br.close();
        } catch (IOException e) {
            Log.w("bonavikivortaro", "Failed to read " + MEANINGS_FILE);
            meanings = emptyMap;
        }

        return new CacheData(normalizedWords, sortedPairs, variantMap, notes, meanings);
    }

    /**
     * Reads a data file from assets into a list of parsed lines;
     * returns an empty list if the file can't be read.
     */
    public static List readAssetLines(Context context, String fileName) {
        try {
            InputStream stream = context.getAssets().open(DATA_DIR + "/" + fileName);
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(stream, Charsets.a),
                    8192
            );
            List lines;
            try {
                lines = SequencesKt.L(SequencesKt.K(
                        new FilteringSequence(new LineSource(new LineSequence(reader, (byte) 0)), true,
                                new Transform((byte) 3)),
                        new Transform((byte) 4)));
            } catch (Throwable t) {
                CharClassifier.i(reader, t);
                throw t;
            }
            reader.close();
            return lines;
        } catch (IOException e) {
            Log.w("bonavikivortaro", "Failed to read " + fileName);
            return EmptyList.e;
        }
    }
}
