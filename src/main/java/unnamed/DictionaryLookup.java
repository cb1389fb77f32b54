/*
 * Answers dictionary lookups for search, suggestions and autocomplete from a static cache built
 * from bundled asset files, plus two word indexes loaded on demand. ensureCache builds the cache
 * once through loadCache, which reads (variant, root) pairs, notes and meanings from assets.
 * suggest, searchPrefix, buildResult and makeEntry then read the cache's maps. Matching relies on
 * several string normalizers: normalizeWord for cache keys, cleanTokens and simplify for comparing
 * phrases, and capitalize for exact-entry checks. areVariants, matchesPrefix and isCompoundWord
 * build on these. lookupWord tries findExactEntry first, then a case-flipped form confirmed
 * against a second index through findCandidates.
 */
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
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Looks up words in the bundled Vikivortaro dictionary data, using
 * normalized, case-flipped, variant and token-wise matching.
 */
public final class DictionaryLookup {

    /**
     * Shared instance through which callers reach ensureCache, suggest and searchPrefix; every
     * other method is static and needs no instance.
     */
    public static final DictionaryLookup INSTANCE = new DictionaryLookup();

    /**
     * Asset folder holding every data file; readAssetLines and loadCache both prefix file names
     * with it and a slash.
     */
    private static final String DATA_DIR = "vikivortaro";
    private static final String MEANINGS_FILE = "eo-eo.tsv";

    /**
     * Applied to the related-names string in filterRelated before it is split on commas and
     * semicolons.
     */
    public static final PatternWrapper RELATED_CLEANUP_PATTERN = new PatternWrapper("");

    // Suffixes by which two words may differ and still count as variants
    public static final Set<String> VARIANT_SUFFIXES = SetsKt.setOf(new String[]{
            "", "", "",
            "", "",
            "", ""
    });
    /**
     * Used by cleanTokens after normalization and before hyphens become spaces.
     */
    public static final PatternWrapper CLEAN_TOKENS_PATTERN = new PatternWrapper("");
    /**
     * Used only by simplify, after lowercasing.
     */
    public static final PatternWrapper SIMPLIFY_PATTERN = new PatternWrapper("");
    /**
     * Shared by cleanTokens and simplify as their first step on the trimmed input.
     */
    public static final PatternWrapper STRIP_PATTERN = new PatternWrapper("");
    /**
     * Shared by cleanTokens and simplify after hyphens have been turned into spaces.
     */
    public static final PatternWrapper TOKEN_PATTERN = new PatternWrapper("");
    /**
     * Only isCompoundWord uses this, and only its first match.
     */
    public static final PatternWrapper COMPOUND_PART_PATTERN = new PatternWrapper("");

    /**
     * Null until ensureCache stores the result of loadCache; loadCache itself never writes this
     * field.
     */
    public static volatile CacheData cache;

    /**
     * Synchronized, so concurrent first callers wait and only one of them runs loadCache; later
     * calls return the stored cache without reloading.
     */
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
        // Looks up the variant lists of both the raw word and its stripped form, then lets
        // filterRelated drop the excluded names and any duplicates.
        CacheData cache = ensureCache(context);
        // Strip trailing punctuation and spaces: "fina!?." → "fina"
        String stripped = StringsKt.trimEnd(StringsKt.trim((CharSequence) word).toString(), '!', '?', '.', ' ');
        HashMap variants = (HashMap) cache.variants;

        // The raw word is tried too, because a cache key may itself end in punctuation that the
        // stripped form would lose.
        List exactVariants = (List) variants.get(word);
        if (exactVariants == null) exactVariants = CollectionsKt.emptyList();

        List strippedVariants = (List) variants.get(stripped);
        if (strippedVariants == null) strippedVariants = CollectionsKt.emptyList();

        // When the word needs no stripping, the same list is added twice; filterRelated's final
        // dedupe by normalizeWord removes the second copy.
        return filterRelated(result, (ArrayList) CollectionsKt.plus((Collection) exactVariants, (Iterable) strippedVariants));
    }

    /**
     * Prefix autocomplete: find dictionary words starting with the query.
     * Checks shouldStop periodically so the caller can cancel.
     */
    public final List searchPrefix(Context context, String query, Function0 shouldStop) {
        // Scans the sorted normalized word list from the first prefix match, collects words that
        // have no dictionary entry, and returns the best 64.
        CacheData cache = ensureCache(context);
        ArrayList words = (ArrayList) cache.normalizedWords;

        // trimmed keeps accents and is used later for matchesPrefix; normalizedQuery drops
        // combining marks and drives the binary search.
        String trimmed = StringsKt.trim((CharSequence) query.toLowerCase(Locale.ROOT)).toString();
        String normalizedQuery = normalizeWord(trimmed);
        // An empty normalized query would prefix-match every word, so it returns nothing instead.
        if (normalizedQuery.length() == 0) return CollectionsKt.emptyList();

        DictionaryIndex wordIndex;
        DictionaryIndex metaIndex;
        // If either index fails to load with an IOException, the search returns an empty list
        // instead of throwing.
        try {
            wordIndex = IndexLoader.load(context, "");
            metaIndex = IndexLoader.load(context, "");
        } catch (IOException e) {
            return CollectionsKt.emptyList();
        }

        // Binary search for first matching word
        int insertionPoint = CollectionsKt.binarySearch(words, normalizedQuery, 0, words.size());
        // A miss returns -(insertion point) - 1; for example, -4 decodes to start index 3.
        int startIndex = insertionPoint >= 0 ? insertionPoint : -insertionPoint - 1;

        // Back up to the first word with the same prefix
        while (startIndex > 0 && StringsKt.startsWith((String) words.get(startIndex - 1), normalizedQuery, false)) {
            startIndex--;
        }

        ArrayList results = new ArrayList();
        int found = 0;

        // Check cancellation whenever the match count is a multiple of 16
        while (startIndex < words.size()
                && StringsKt.startsWith((String) words.get(startIndex), normalizedQuery, false)
                && found < 400
                && (found % 16 != 0 || !(Boolean) shouldStop.invoke())) {
            // The post-increment happens before the continue below, so a rejected entry still
            // advances the scan.
            String entry = (String) ((Pair) ((List) cache.pairs).get(startIndex++)).getFirst();
            // A second, accent-aware filter: the normalized prefix match above ignores accents,
            // while matchesPrefix compares the raw query with the entry itself.
            if (!matchesPrefix(trimmed, entry)) continue;

            found++;
            DictionaryIndex idx = wordIndex;

            List meaning = (List) ((HashMap) cache.variants).get(entry);
            if (meaning == null) meaning = CollectionsKt.emptyList();

            // Only words with neither an exact or case-flipped entry nor a compound reading are
            // offered, each built by makeEntry.
            if (lookupWord(idx, entry, metaIndex, meaning) == null
                    && !isCompoundWord(idx, entry)) {
                results.add(makeEntry(cache, entry));
            }
        }

        // Capped at 64 results after sorting, from at most 400 matched words.
        return CollectionsKt.take(CollectionsKt.sortedWith(results, new SortKeyComparator((byte) 29)), 64);
    }

    /**
     * Finds an entry whose capitalized form equals the word's, trying the word
     * as given and without hyphens and spaces. Non-secondary entries come first.
     */
    public static DictionaryEntry findExactEntry(DictionaryIndex wordIndex, String word) {
        // The buffer holds at most 16 matches per form and is reused for the second form; take
        // copies out the reported count first.
        String capitalized = capitalize(word);
        DictionaryEntry[] buffer = new DictionaryEntry[16];
        // distinct avoids a second search when the word has no hyphens or spaces. The joined form
        // is searched only if the original form yields nothing.
        Iterator forms = CollectionsKt.distinct(CollectionsKt.listOf(new String[]{word,
                StringsKt.replace(StringsKt.replace(word, "-", "", false), " ", "", false)})).iterator();
        while (forms.hasNext()) {
            String form = (String) forms.next();
            // The index is queried in lowercase with typographic apostrophes turned into ASCII
            // ones.
            String lowered = form.toLowerCase(Locale.ROOT).replace('\u2019', '\'');
            ArrayList matches = (ArrayList) CollectionsKt.toMutableList((Collection) ArraysKt.take(buffer, wordIndex.findMatches(lowered, buffer)));
            ArrayList sameForm = new ArrayList();
            for (int i = 0, e = matches.size(); i < e; i++) {
                Object item = matches.get(i);
                // capitalize keeps the first character's case, so "Parizo" and "parizo" do not
                // match here, while "PARIZO" and "Parizo" do.
                if (capitalize(((DictionaryEntry) item).word).equals(capitalized)) {
                    sameForm.add(item);
                }
            }
            Object found = null;
            for (int i = 0, e = sameForm.size(); i < e; i++) {
                Object item = sameForm.get(i);
                // A non-derived entry is preferred; a derived one is returned only when it is the
                // sole kind found.
                if (!((DictionaryEntry) item).derived) {
                    found = item;
                    break;
                }
            }
            if (found == null) {
                found = CollectionsKt.firstOrNull(sameForm);
            }
            if (found != null) return (DictionaryEntry) found;
        }
        return null;
    }

    /**
     * Keeps the candidates that neither match nor are variants of a name
     * listed in related, without duplicates.
     */
    public static ArrayList filterRelated(String related, ArrayList candidates) {
        // names are the trimmed comma- or semicolon-separated parts of related, keeping those that
        // do not normalize to empty; a null related gives an empty list.
        Collection names;
        if (related != null) {
            Iterable parts = StringsKt.split(RELATED_CLEANUP_PATTERN.removeMatches(related), new char[]{',', ';'}, false, 0);
            ArrayList trimmedParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                trimmedParts.add(StringsKt.trim((CharSequence) part).toString());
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
            names = CollectionsKt.emptyList();
        }

        ArrayList kept = new ArrayList();
        outer:
        for (int i = 0, e = candidates.size(); i < e; i++) {
            Object item = candidates.get(i);
            String candidate = (String) item;
            for (String name : (Collection<String>) names) {
                // A candidate is dropped if its cleaned tokens equal a name's, or if both start
                // with a capital (or neither does) and areVariants holds.
                if (cleanTokens(name).equals(cleanTokens(candidate))
                        || (startsWithCapital(name) == startsWithCapital(candidate)
                        && areVariants(name, candidate))) {
                    continue outer;
                }
            }
            kept.add(item);
        }

        // The dedupe keeps the first candidate per normalizeWord key, so "Ĉu" and "cu" (both "cu")
        // keep only the earlier one.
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
        // True only when the stored value is Boolean.TRUE; a missing key or a value of another
        // type gives false.
        return Boolean.TRUE.equals(AppUtils.prefs(ctx).getAll().get(""));
    }

    /**
     * Adds index suggestions for a token that match the cleaned query or are
     * variants of the original word.
     */
    public static final void collectMatches(
            DictionaryIndex wordIndex,
            DictionaryEntry[] buffer,
            ArrayList results,
            String cleanedQuery,
            String variantWord,
            String tokenToSearch) {

        // findEntries reports how many buffer slots it filled, and take copies exactly those
        // before the buffer is reused.
        ArrayList sorted = (ArrayList) CollectionsKt.toMutableList((Collection) ArraysKt.take(buffer, wordIndex.findEntries(tokenToSearch, buffer, false)));
        ArrayList filtered = new ArrayList();
        for (int i = 0, e = sorted.size(); i < e; i++) {
            Object obj = sorted.get(i);
            DictionaryEntry c = (DictionaryEntry) obj;
            String word = c.word;
            // Keeps an entry when its cleaned tokens equal the cleaned query or it is a variant of
            // variantWord.
            if (!cleanTokens(word).equals(cleanedQuery) && !areVariants(word, variantWord)) continue;
            filtered.add(obj);
        }
        // Appends to results, so the entries from earlier calls of the same search stay ahead.
        CollectionsKt.addAll(results, filtered);
    }

    /**
     * Tries an exact match, then the word with its first letter's case flipped;
     * the latter is accepted only when an entry found for one of the
     * translations has the same rank.
     */
    public static DictionaryEntry lookupWord(
            DictionaryIndex wordIndex,
            String word,
            DictionaryIndex metaIndex,
            List translations) {

        // Each step returns as soon as one form has an entry.
        DictionaryEntry exact = findExactEntry(wordIndex, word);
        if (exact != null) return exact;

        // A null metaIndex disables the case-flip step; isCompoundWord relies on this by passing
        // null.
        if (metaIndex != null && word.length() != 0) {
            String firstChar = word.substring(0, 1);
            // Flips only the first UTF-16 char: "parizo" tries "Parizo", and "Parizo" tries
            // "parizo".
            String otherChar = firstChar.equals(firstChar.toLowerCase(Locale.ROOT))
                    ? firstChar.toUpperCase(Locale.ROOT)
                    : firstChar.toLowerCase(Locale.ROOT);

            DictionaryEntry altEntry = findExactEntry(wordIndex, otherChar.concat(word.substring(1)));
            if (altEntry != null) {
                ArrayList allMatches = new ArrayList();
                for (String translation : (List<String>) translations) {
                    // For each translation, candidates in metaIndex count only if their simplified
                    // form equals the translation's; the ^ marker in simplify makes capitalization
                    // part of this test.
                    Iterable metaCandidates = findCandidates(metaIndex, translation);
                    ArrayList matching = new ArrayList();
                    for (Object candObj : metaCandidates) {
                        DictionaryEntry cand = (DictionaryEntry) candObj;
                        String candWord = cand.word;
                        if (simplify(candWord).equals(simplify(translation))) {
                            matching.add(candObj);
                        }
                    }
                    CollectionsKt.addAll(allMatches, matching);
                }
                if (!allMatches.isEmpty()) {
                    for (int i = 0, e = allMatches.size(); i < e; i++) {
                        Object obj = allMatches.get(i);
                        // The flipped form is accepted only if some confirmed candidate has the
                        // same articleNumber; empty translations always give null here.
                        if (((DictionaryEntry) obj).articleNumber == altEntry.articleNumber) {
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
            DictionaryIndex wordIndex,
            String query,
            String word,
            DictionaryIndex metaIndex) {

        // The word's variants serve as the translations that confirm a case-flipped entry.
        List variants = (List) ((HashMap) cache.variants).get(word);
        List empty = CollectionsKt.emptyList();
        if (variants == null) variants = empty;

        DictionaryEntry entry = lookupWord(wordIndex, word, metaIndex, variants);
        // Returns a result when an entry exists, or when there is none but the word is not
        // compound and has a note; otherwise null.
        if ((entry != null || !isCompoundWord(wordIndex, word))
                && (entry != null || ((Map) cache.notes).containsKey(word))) {
            // Passes false, an empty list and a null hint, where makeEntry passes true, the
            // variants and a hint.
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
    public static List findCandidates(DictionaryIndex wordIndex, String word) {
        // The cleaned form is the target for every token match below; the raw word is the
        // reference for the variant checks.
        String cleaned = cleanTokens(word);
        ArrayList results = new ArrayList();

        // One 64-slot buffer serves both collectMatches calls; each call copies its entries into
        // results before the buffer is overwritten.
        DictionaryEntry[] buffer = new DictionaryEntry[64];
        collectMatches(wordIndex, buffer, results, cleaned, word,
                normalizeWord(word));

        // Retry without the last character when the word ends in a short variant suffix
        boolean stripped = false;
        // Only suffixes of at most two characters that do not start with a space count. If the
        // normalized word ends with one, the search is repeated without its last character;
        // exactly one character is dropped, whatever the suffix's length.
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
                    StringsKt.dropLast(normalizeWord(word), 1));
        }

        // distinct keeps the first occurrence of each entry, so exact-form hits stay ahead of
        // those from the shortened form.
        if (!results.isEmpty()) {
            return CollectionsKt.distinct(results);
        }

        // Only for phrases: try each longer token on its own
        for (int i = 0; i < cleaned.length(); i++) {
            char c = cleaned.charAt(i);
            if (c != ' ' && c != '\'') continue;

            DictionaryEntry[] tokenBuffer = new DictionaryEntry[128];
            Iterable tokens = StringsKt.split(cleaned, new char[]{}, false, 0);
            ArrayList longTokens = new ArrayList();
            for (Object token : tokens) {
                // Tokens shorter than three characters are skipped, since their suggestions would
                // rarely match the whole phrase.
                if (((String) token).length() >= 3) longTokens.add(token);
            }

            for (String token : (List<String>) CollectionsKt.distinct(longTokens)) {
                Iterable suggestions = ArraysKt.take(tokenBuffer,
                        wordIndex.findEntries(token, tokenBuffer, false));
                for (Object suggestion : suggestions) {
                    DictionaryEntry cand = (DictionaryEntry) suggestion;
                    String candWord = cand.word;
                    // A token suggestion wins only if its cleaned form equals the whole cleaned
                    // phrase, e.g. a phrase entry found through one of its words.
                    if (cleanTokens(candWord).equals(cleaned)) {
                        return CollectionsKt.listOf(cand);
                    }
                }
            }
            break;
        }

        // Reached when nothing matched, including phrases none of whose tokens led back to the
        // whole phrase.
        return CollectionsKt.emptyList();
    }

    /** Returns the note for a word, unless it only repeats the word's variants. */
    public static String getNote(CacheData cache, String word) {
        // No note means null, and buildResult then needs an entry to return anything.
        String rawNote = (String) ((Map) cache.notes).get(word);
        if (rawNote == null) return null;

        List variants = (List) ((HashMap) cache.variants).get(word);
        if (variants == null) variants = CollectionsKt.emptyList();

        ArrayList normalizedVariants = new ArrayList(CollectionsKt.collectionSizeOrDefault(variants, 10));
        for (int i = 0, e = variants.size(); i < e; i++) {
            Object item = variants.get(i);
            normalizedVariants.add(normalizeWord((String) item));
        }

        // Trailing periods are trimmed and the note normalized like the variants, so "Cu."
        // compares equal to a variant "ĉu".
        String normalizedNote = normalizeWord(StringsKt.trimEnd(rawNote, '.'));

        // Suppress the note if it's just one of the variants or a list of all of them
        if (normalizedVariants.contains(normalizedNote)) return null;
        // Set comparison ignores order and repeats: the note "a, b" is suppressed for variants [b,
        // a, a]. Only an exact ", " separates items.
        if (CollectionsKt.toSet(StringsKt.split(normalizedNote, new String[]{", "}, false, 0))
                .equals(CollectionsKt.toSet(normalizedVariants))) return null;

        return rawNote;
    }

    /**
     * Builds an exact-match result for a word with its deduplicated variants
     * and the first cached value as hint.
     */
    public static SearchResult makeEntry(CacheData cache, String word) {
        // Variants are deduplicated by normalized form, keeping the first spelling; the hint is
        // the first of the cached values, or null when there are none.
        String note = getNote(cache, word);
        List variants = (List) ((HashMap) cache.variants).get(word);
        if (variants == null) variants = CollectionsKt.emptyList();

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
        String hint = cached != null ? (String) CollectionsKt.firstOrNull(cached.values) : null;
        return new SearchResult("", word, null, note, true, unique, hint);
    }

    /**
     * Empty or blank input, or input that is empty after the quote pattern is applied, gives
     * false; so does a first character that is not an uppercase letter.
     */
    public static boolean startsWithCapital(String word) {
        String trimmed = StringsKt.trim((CharSequence) word).toString();
        // Compiled anew on each call.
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
        // Example: "NOV-JORKO." loses the hyphen and the period, then becomes "N" plus "ovjorko",
        // giving "Novjorko"; empty input stays "".
        String cleaned = word.replace('\u2019', '\'');
        // Remove hyphens/spaces
        String noSpecial = StringsKt.replace(
                StringsKt.replace(cleaned, "-", "", false), " ", "", false);
        // Remove trailing punctuation
        noSpecial = StringsKt.trimEnd(noSpecial, '!', '?', '.');
        // take and drop tolerate an empty string, so no length check is needed.
        String firstChar = StringsKt.take(noSpecial, 1);
        String rest = StringsKt.drop(noSpecial, 1);
        Locale root = Locale.ROOT;
        String lowerRest = rest.toLowerCase(root);
        return firstChar.concat(lowerRest);
    }

    /**
     * Cleans a word for token comparison: normalizes it, turns hyphens into
     * spaces and joins the non-empty tokens with single spaces.
     */
    public static String cleanTokens(String phrase) {
        // Runs STRIP_PATTERN, then normalizeWord, then CLEAN_TOKENS_PATTERN, turns hyphens into
        // spaces, applies TOKEN_PATTERN and rejoins the non-empty pieces.
        String trimmed = StringsKt.trim((CharSequence) phrase).toString();
        String normalized = normalizeWord(STRIP_PATTERN.removeMatches(trimmed));
        String collapsed = CLEAN_TOKENS_PATTERN.removeMatches(normalized);
        String hyphensToSpaces = collapsed.replace('-', ' ');
        String cleaned = TOKEN_PATTERN.removeMatches(hyphensToSpaces);
        Iterable tokens = StringsKt.split(cleaned, new char[]{}, false, 0);
        ArrayList filtered = new ArrayList();
        for (Object token : tokens) {
            if (((String) token).length() > 0) filtered.add(token);
        }
        // Separator " ", no prefix or postfix, and -1 means no limit, so the "..." truncation text
        // never appears.
        return CollectionsKt.joinToString(filtered, " ", "", "", -1, "...", null);
    }

    /**
     * Simplification for word matching: unifies apostrophes and spaces,
     * lowercases, and prefixes a capitalization marker (^) when the word
     * starts with a capital letter.
     */
    public static String simplify(String word) {
        // Unlike normalizeWord, accents are kept, apart from the circumflexed i and u mapped
        // below, and the result records whether the word started with a capital.
        String trimmed = StringsKt.trim((CharSequence) word).toString();
        String firstNormalized = StringsKt.trim((CharSequence) STRIP_PATTERN.removeMatches(trimmed)).toString();

        // NFC composes letters and their marks into single characters, so precomposed and
        // decomposed inputs compare equal afterwards.
        String normalized = Normalizer.normalize(firstNormalized, Normalizer.Form.NFC);
        normalized = normalized.replace('\u2019', '\'');
        String noSpaces = normalized.replace('\u00a0', ' ');
        normalized = noSpaces.replace('\u202f', ' ');
        String replaced = StringsKt.replace(
                StringsKt.replace(
                        StringsKt.replace(
                                StringsKt.replace(normalized, "", "", false), "", "", false), "", "", false), "", "", false);
        // Circumflexed i and u, in both cases, become plain letters.
        String noAccents = replaced.replace('\u00ee', 'i');
        noAccents = noAccents.replace('\u00fb', 'u');
        noAccents = noAccents.replace('\u00ce', 'I');
        noAccents = noAccents.replace('\u00db', 'U');
        String lowered = noAccents.toLowerCase(Locale.ROOT);

        String cleaned = SIMPLIFY_PATTERN.removeMatches(lowered);
        String noHyphens = cleaned.replace('-', ' ');
        String tokens = TOKEN_PATTERN.removeMatches(noHyphens);
        Iterable parts = StringsKt.split(tokens, new char[]{}, false, 0);
        ArrayList nonEmpty = new ArrayList();
        for (Object part : parts) {
            if (((String) part).length() > 0) nonEmpty.add(part);
        }
        String result = CollectionsKt.joinToString(nonEmpty, " ", "", "", -1, "...", null);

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
        // The prefix comes from searchPrefix already lowercased; the candidate is lowercased,
        // apostrophe-unified and NFC-composed here.
        String prefixCheck = StringsKt.replace(
                StringsKt.replace(prefix, "", "", false), "", "", false);

        String needle = fullWord.toLowerCase(Locale.ROOT).replace('\u2019', '\'');
        String nfc = Normalizer.normalize(needle, Normalizer.Form.NFC);
        String candidate = StringsKt.replace(
                StringsKt.replace(nfc, "", "", false), "", "", false);

        // A candidate shorter than the prefix can never start with it.
        if (candidate.length() < prefixCheck.length()) return false;

        IntProgression range = new IntRange(0, prefixCheck.length() - 1);
        // IntRange is not a Collection, so this branch never runs; an empty prefix still returns
        // true because the iterator is empty.
        if (range instanceof Collection && ((Collection) range).isEmpty()) {
            return true;
        }
        Iterator it = range.iterator();
        while (true) {
            IntIterator iterator = (IntIterator) it;
            if (!iterator.hasNext()) return true;
            int i = iterator.nextInt();
            // Each position passes on an exact match, or when the candidate char's NFD form begins
            // with the prefix char; typing "cu" matches "ĉu" because "ĉ" decomposes to "c" plus a
            // mark, but "ĉu" does not match "cu".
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
        // Stripping the ^ marker makes capitalization irrelevant here; filterRelated checks it
        // separately.
        String simplifiedStored = simplify(storedWord);
        simplifiedStored = StringsKt.startsWith(simplifiedStored, "^", false)
                ? simplifiedStored.substring(1) : simplifiedStored;

        String simplifiedQuery = simplify(query);
        simplifiedQuery = StringsKt.startsWith(simplifiedQuery, "^", false)
                ? simplifiedQuery.substring(1) : simplifiedQuery;

        // Orders the pair by length; on equal lengths the stored word counts as the shorter.
        Pair pair = simplifiedStored.length() <= simplifiedQuery.length()
                ? new Pair(simplifiedStored, simplifiedQuery)
                : new Pair(simplifiedQuery, simplifiedStored);

        String shorter = (String) pair.getFirst();
        String longer = (String) pair.getSecond();
        // The suffix is the tail of the longer word past the shorter's length, e.g. "bona" and
        // "bonaj" give "j".
        String suffix = longer.substring(Math.min(shorter.length(), longer.length()));

        // Besides a non-empty shorter word that the longer one starts with, the suffix must be
        // listed in VARIANT_SUFFIXES, and one more condition on the suffix and on how the shorter
        // word ends must hold.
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
    public static boolean isCompoundWord(DictionaryIndex wordIndex, String text) {
        // Only the first match counts; text without a match is never compound.
        Matcher m = ((Pattern) COMPOUND_PART_PATTERN.pattern).matcher(text);
        MatchResult match = m.find(0) ? m.toMatchResult() : null;
        if (match == null) return false;

        int start = match.start();
        // Two characters are removed starting at the match; for "abcdef" with a match at 2 this
        // leaves "abef".
        int end = match.start() + 2;
        if (end < start) {
            String msg = "End index (" + end + ") is less than start index (" + start + ").";
            throw new IndexOutOfBoundsException(msg);
        }

        CharSequence stripped;
        if (end == start) {
            stripped = text.subSequence(0, text.length());
        } else {
            // Sized to the final length, then filled with the text before and after the removed
            // span.
            StringBuilder sb = new StringBuilder(text.length() - (end - start));
            sb.append(text, 0, start);
            sb.append(text, end, text.length());
            stripped = sb;
        }

        String without = stripped.toString();
        // The remainder must be longer than two characters and have an exact entry; the null
        // metaIndex rules out case-flipped hits.
        return without != null
                && without.length() > 2
                && lookupWord(wordIndex, without, null, CollectionsKt.emptyList()) != null;
    }

    /**
     * The core normalization for cache lookups. Lowercases, strips combining
     * marks, and unifies apostrophes and non-breaking spaces.
     */
    public static String normalizeWord(String word) {
        StringBuilder sb;
        String nfc;
        // Example: " Ĉu " trims and lowercases to "ĉu", decomposes to "c" plus a combining mark,
        // drops the mark and returns "cu".
        String lowered = StringsKt.trim((CharSequence) word).toString().toLowerCase(Locale.ROOT);
        String nfd = Normalizer.normalize(lowered, Normalizer.Form.NFD);
        sb = new StringBuilder();
        for (int i = 0, length = nfd.length(); i < length; ) {
            char ch = nfd.charAt(i++);
            // Character.getType on a surrogate char reports SURROGATE, not NON_SPACING_MARK, so
            // characters outside the BMP stay intact.
            if (Character.getType(ch) != Character.NON_SPACING_MARK)
                sb.append(ch);
        }
        nfc = sb.toString();
        // Typographic apostrophes and both non-breaking spaces are unified so that differently
        // typed words meet on one key.
        nfc = nfc.replace('\u2019', '\'');
        nfc = nfc.replace('\u00a0', ' ');
        nfc = nfc.replace('\u202f', ' ');
        nfc = StringsKt.replace(nfc, "", "", false);
        nfc = StringsKt.replace(nfc, "", "", false);
        // Trimmed again because non-breaking spaces at the ends have only now become ordinary
        // spaces.
        return StringsKt.trim((CharSequence) nfc).toString();
    }

    /**
     * Reads the dictionary data files and builds the cache.
     */
    public static CacheData loadCache(Context context) {
        Map emptyMap = MapsKt.emptyMap();
        // Each pair is (variant, root); an unreadable file yields an empty list and so an empty
        // cache rather than an error.
        List paired = readAssetLines(context, "");

        // Sorting fixes the order of each root's variant list and the index alignment that
        // searchPrefix relies on.
        List sortedPairs = CollectionsKt.sortedWith(paired, new SortKeyComparator((byte) 28));

        // Build variant map: root_word → list of variant words
        HashMap variantMap = new HashMap();
        for (int i = 0; i < sortedPairs.size(); i++) {
            Pair pair = (Pair) sortedPairs.get(i);
            String variant = (String) pair.getFirst();
            String root = (String) pair.getSecond();
            Object list = variantMap.get(root);
            if (list == null) {
                list = new ArrayList();
                variantMap.put(root, list);
            }
            ((List) list).add(variant);
        }

        // Same size and order as sortedPairs, so index i here matches sortedPairs[i].
        ArrayList normalizedWords = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedPairs, 10));
        Iterator it = sortedPairs.iterator();
        while (it.hasNext()) {
            normalizedWords.add(normalizeWord((String) ((Pair) it.next()).getFirst()));
        }

        // With duplicate keys, toMap keeps the value of the later line.
        Map notes = MapsKt.toMap(readAssetLines(context, ""));

        Map meanings;
        try {
            InputStream inputStream = context.getAssets().open(DATA_DIR + "/" + MEANINGS_FILE);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
            BufferedReader br = new BufferedReader(inputStreamReader, 8192);
            try {
                // Lines are filtered with Transform 1, then mapped with Transform 2 into pairs.
                Sequence lines = SequencesKt.map(
                        new FilteringSequence(TextStreamsKt.lineSequence(br), true,
                                new Transform((byte) 1)),
                        new Transform((byte) 2));
                // A LinkedHashMap keeps file order; a repeated key keeps its first position but
                // takes the later value.
                LinkedHashMap collected = new LinkedHashMap();
                meanings = collected;
                Iterator lineIt = lines.iterator();
                while (lineIt.hasNext()) {
                    Pair entry = (Pair) lineIt.next();
                    meanings.put(entry.getFirst(), entry.getSecond());
                }
                int size = meanings.size();
                // Like Kotlin's toMap, an empty result becomes the shared empty map and a
                // one-entry result a singleton map; larger results stay in the LinkedHashMap.
                if (size == 0) {
                    meanings = emptyMap;
                } else if (size == 1) {
                    Map.Entry onlyEntry = (Map.Entry) collected.entrySet().iterator().next();
                    meanings = Collections.singletonMap(onlyEntry.getKey(), onlyEntry.getValue());
                }
            } catch (Throwable inner) {
                // closeFinally closes the reader and attaches any close failure to the original
                // error, which is then rethrown, mirroring Kotlin's use block.
                CloseableKt.closeFinally(br, inner);
                throw inner;
            }
            br.close();
        } catch (IOException e) {
            Log.w("bonavikivortaro", "Failed to read " + MEANINGS_FILE);
            meanings = emptyMap;
        }

        // Bundles normalized words, sorted pairs, the variant map, notes and meanings for the
        // other methods.
        return new CacheData(normalizedWords, sortedPairs, variantMap, notes, meanings);
    }

    /**
     * Reads a data file from assets into a list of parsed lines;
     * returns an empty list if the file can't be read.
     */
    public static List readAssetLines(Context context, String fileName) {
        try {
            // Lines are filtered by Transform 3 and mapped by Transform 4, eagerly into a list,
            // before the reader closes.
            InputStream stream = context.getAssets().open(DATA_DIR + "/" + fileName);
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(stream, Charsets.UTF_8),
                    8192
            );
            List lines;
            try {
                lines = SequencesKt.toList(SequencesKt.map(
                        new FilteringSequence(TextStreamsKt.lineSequence(reader), true,
                                new Transform((byte) 3)),
                        new Transform((byte) 4)));
            } catch (Throwable t) {
                // Closes the reader and rethrows; an IOException among these reaches the catch
                // below and becomes an empty list.
                CloseableKt.closeFinally(reader, t);
                throw t;
            }
            reader.close();
            return lines;
        } catch (IOException e) {
            // Logs and returns an empty list, so a missing file only leaves its part of the cache
            // empty.
            Log.w("bonavikivortaro", "Failed to read " + fileName);
            return CollectionsKt.emptyList();
        }
    }
}
