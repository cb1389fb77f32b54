/*
 * Runs one of three coroutine bodies chosen by the `kind` byte that each constructor fixes, with
 * the same four fields holding different data per kind. Kind 0 reports whether any language in a
 * list has a form or an alternate entry for a query. Kind 2 normalizes the current query text,
 * tries each language code and each spelling variant in turn, and returns a SearchOutcome for the
 * first that yields index candidates, extra entries or related forms. Kind 1 throws. `invoke`
 * clones the lambda through `create`, which hands the coroutine scope to kinds 1 and 2, then runs
 * `invokeSuspend` with Unit.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * A two-argument suspend lambda: `invoke` receives the coroutine scope and the continuation.
 */
public final class SuggestionSearch extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses the branch in `invokeSuspend`, `create` and `invoke`; the constructors set it to 0,
     * 1 or 2 and it never changes afterwards.
     */
    public final byte kind;
    /**
     * The Android Context for kinds 0 and 2, and the holder object for kind 1.
     */
    public final Object context;
    /**
     * For kind 0, a list of Language objects; for kind 2, a list of language code strings; for
     * kind 1, the coroutine scope that `create` stores here.
     */
    public Object items;
    /**
     * For kind 0, the previous query (may be null); for kind 2, a Compose State holding the query
     * text; for kind 1, the settings store.
     */
    public final Object state;
    /**
     * For kind 0, the SearchQuery; for kind 2, the CoroutineScope that `create` stores here; for
     * kind 1, the search index.
     */
    public Object extra;


    /**
     * Builds the kind 0 lambda, which answers whether any of the given languages has a result for
     * the query.
     */
    public SuggestionSearch(ArrayList items, Context context, SearchQuery query, PreviousQuery state, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.items = items;
        this.context = context;
        this.extra = query;
        this.state = state;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        // Each branch reads the shared fields with the casts that match the constructor that set
        // `kind`.
        switch (this.kind) {
            case 0: {
                // Stays false when the language list is empty, so an empty list yields false
                // without any lookup.
                boolean found = false;
                // Rethrows the exception carried by `result` if the coroutine was resumed with a
                // failure.
                ResultKt.throwOnFailure(result);
                ArrayList languages = (ArrayList) this.items;
                Context context = (Context) this.context;
                SearchQuery query = (SearchQuery) this.extra;
                PreviousQuery previous = (PreviousQuery) this.state;
                if (!languages.isEmpty()) {
                    int size = languages.size();
                    int index = 0;
                    // Stops at the first language that has any match; the remaining languages are
                    // not queried.
                    while (index < size) {
                        Language language = (Language) languages.get(index);
                        index++;
                        // Filtered forms are checked first; alternate entries are consulted only
                        // when there are none.
                        if (DictionaryComposables.collectFormsByFilter(context, language, query).isEmpty()) {
                            // An alternate query exists only when a previous query is present, has
                            // the same language id and is marked "eo". For example, a previous
                            // query ("domo", "eo") with id 3, checked against a language with id
                            // 3, gives QueryPair("domo", "eo"); any other case passes null.
                            QueryPair altQuery = previous == null || previous.id != language.id || !((String) previous.language).equals("eo") ? null : new QueryPair((String) previous.word, "eo");
                            // The language is skipped only when both the filtered forms and the
                            // alternate entries are empty.
                            if (DictionaryComposables.collectAlternateEntries(context, language, altQuery).isEmpty()) {
                                continue;
                            }
                        }
                        found = true;
                        break;
                    }
                }
                // Boxed to Boolean, the value the awaiting caller receives.
                return found;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                CoroutineScope launchScope = (CoroutineScope) this.items;
                Object holder = this.context;
                Object searchIndex = this.extra;
                // Both jobs are started independently and this body returns Unit without waiting
                // for either of them.
                // Kind 1 is library code merged into this class (compose foundation's indication
                // collectors); nothing in the app constructs it and the two launched blocks were
                // not recovered, so it is kept here as written and not run:
                // BuildersUtils.launch(
                //         launchScope,
                //         null,
                //         new LoadIndexAction(holder, searchIndex, null, (byte) 0),
                //         1);
                // SettingsStore settingsStore = (SettingsStore) this.state;
                // BuildersUtils.launch(
                //         launchScope,
                //         null,
                //         new Handler2(holder, settingsStore, null, (byte) 9),
                //         1);
                // return Unit.INSTANCE;
                throw new UnsupportedOperationException("SuggestionSearch kind 1 is library code that the app does not run");
            }
            // Kind 2 reads the scope from `extra`, which only `create` fills, so this body must
            // run on an instance produced by `create` or `invoke`.
            default: {
                CoroutineScope scope = (CoroutineScope) this.extra;
                ResultKt.throwOnFailure(result);
                PatternWrapper taskState = SearchPatterns.patternWrapper;
                Context context = (Context) this.context;
                ArrayList languages = (ArrayList) this.items;
                // The query text is read once, so edits made to the State while this search runs
                // are not seen by it.
                String query = (String) ((State) this.state).getValue();
                // Wraps the scope so that the loops below can poll for cancellation between steps.
                CancellationCheck taskHandle = new CancellationCheck(scope, (byte) 3);
                Iterator languageIterator = languages.iterator();
                // Counts positions in the language list, including languages whose index fails to
                // load; the count is reported in the outcome.
                int languageIndex = 0;
                while (languageIterator.hasNext()) {
                    int nextLanguageIndex = languageIndex + 1;
                    String lang = (String) languageIterator.next();
                    // Unify typography so the query matches the spelling used in the index
                    String normalized = Normalizer.normalize(LanguageSettingsKt.xSystemToUnicode(query, lang.equals("eo")), Normalizer.Form.NFC);
                    // The typographic apostrophe becomes a plain one, and both kinds of no-break
                    // space become ordinary spaces.
                    normalized = normalized.replace('\u2019', '\'');
                    normalized = normalized.replace('\u00a0', ' ');
                    normalized = normalized.replace('\u202f', ' ');
                    // Ligatures are expanded, so "cœur" becomes "coeur" and "æ" becomes "ae".
                    normalized = StringsKt.replace(StringsKt.replace(normalized, "œ", "oe", false), "æ", "ae", false);
                    // For French only, circumflexes on i and u are dropped, so "île" is searched
                    // as "ile".
                    if (lang.equals("fr")) {
                        normalized = normalized.replace('î', 'i');
                        normalized = normalized.replace('û', 'u');
                    }
                    DictionaryIndex wordIndex;
                    try {
                        // Each language has its own index; if loading throws IOException, a
                        // warning is logged and the next language is tried, with the position
                        // counter still advanced.
                        wordIndex = IndexLoader.load(context, lang);
                    } catch (IOException e) {
                        Log.w("bonasearch", "Failed to load the index for ".concat(lang));
                        languageIndex = nextLanguageIndex;
                        continue;
                    }
                    boolean isEsperanto = lang.equals("eo");
                    List variants;
                    // Spacing variants are built only for queries without a wildcard that contain
                    // a space or a hyphen. For example, "porte-monnaie" yields itself, "porte
                    // monnaie" and "portemonnaie"; the first replacement produces a duplicate,
                    // which `distinct` removes while keeping the first-seen order.
                    if (!QueryUtils.hasWildcard(normalized) && (StringsKt.contains(normalized, ' ', false) || StringsKt.contains(normalized, '-', false))) {
                        variants = CollectionsKt.distinct(CollectionsKt.listOf(new String[] {
                                normalized,
                                normalized.replace(' ', '-'),
                                normalized.replace('-', ' '),
                                StringsKt.replace(StringsKt.replace(normalized, " ", "", false), "-", "", false)}));
                    } else {
                        variants = CollectionsKt.listOf(normalized);
                    }
                    Iterator variantIterator = variants.iterator();
                    // Variants are tried in order, and the first one that produces any result
                    // returns from the whole search.
                    while (variantIterator.hasNext()) {
                        String variant = (String) variantIterator.next();
                        // On cancellation, an empty outcome is returned at once and no result is
                        // reported.
                        if ((Boolean) taskHandle.isCancelled()) {
                            return new SearchOutcome();
                        }
                        int count;
                        DictionaryEntry[] buffer;
                        int capacity;
                        // A wildcard search gets a 500-entry buffer, and runs of asterisks are
                        // collapsed first, so "a**b" is searched as "a*b".
                        if (QueryUtils.hasWildcard(variant)) {
                            DictionaryEntry[] wildcardBuffer = new DictionaryEntry[500];
                            String pattern = variant.replaceAll("\\*+", "*");
                            StringBuilder builder = new StringBuilder();
                            HashSet visited = new HashSet<>();
                            // Fills `wildcardBuffer` starting at slot 0 and returns the number of
                            // filled slots.
                            count = wordIndex.findWildcard(0, pattern, 0, builder, visited, wildcardBuffer, 0);
                            buffer = wildcardBuffer;
                            capacity = 500;
                        } else {
                            // A plain search gets a 128-entry buffer; `capacity` records the
                            // buffer size so later code can tell whether it filled up.
                            DictionaryEntry[] prefixBuffer = new DictionaryEntry[128];
                            count = wordIndex.findEntries(variant, prefixBuffer, isEsperanto);
                            capacity = 128;
                            buffer = prefixBuffer;
                        }
                        // Only the first `count` slots hold results; later slots are left null.
                        ArrayList candidates = (ArrayList) CollectionsKt.toMutableList((Collection) ArraysKt.take(buffer, count));
                        // Group candidates sharing the same lower-cased word, rank and position
                        LinkedHashMap grouped = new LinkedHashMap<>();
                        int candidateCount = candidates.size();
                        for (int n = 0; n < candidateCount; n++) {
                            Object item = candidates.get(n);
                            DictionaryEntry candidate = (DictionaryEntry) item;
                            // The key lower-cases the word, so "Domo" and "domo" with the same
                            // article and mark numbers fall into one group.
                            EntryKey groupKey = new EntryKey(candidate.word.toLowerCase(Locale.ROOT), candidate.articleNumber, candidate.markNumber);
                            Object group = grouped.get(groupKey);
                            if (group == null) {
                                group = new ArrayList<>();
                                grouped.put(groupKey, group);
                            }
                            ((List) group).add(item);
                        }
                        // A second pass keeps one candidate per key, the first one in index order,
                        // so the list keeps its original sequence.
                        HashSet seenKeys = new HashSet<>();
                        ArrayList uniqueCandidates = new ArrayList<>();
                        int uniqueSourceCount = candidates.size();
                        for (int n = 0; n < uniqueSourceCount; n++) {
                            Object item = candidates.get(n);
                            DictionaryEntry candidate = (DictionaryEntry) item;
                            if (seenKeys.add(new EntryKey(candidate.word.toLowerCase(Locale.ROOT), candidate.articleNumber, candidate.markNumber))) {
                                uniqueCandidates.add(item);
                            }
                        }
                        // Each unique candidate is replaced by the first member of its group that
                        // starts with the variant. The test is case-sensitive: for query "Rom" and
                        // group ["rom", "Rom"], the result is "Rom".
                        ArrayList bestPerForm = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uniqueCandidates, 10));
                        int uniqueCount = uniqueCandidates.size();
                        for (int n = 0; n < uniqueCount; n++) {
                            DictionaryEntry candidate = (DictionaryEntry) uniqueCandidates.get(n);
                            // Prefer a spelling of the same form that starts with the query
                            DictionaryEntry preferred = null;
                            // The lookup cannot miss, because every candidate's key was put into
                            // `grouped` above.
                            Iterator groupIterator = ((Iterable) MapsKt.getValue(grouped, new EntryKey(candidate.word.toLowerCase(Locale.ROOT), candidate.articleNumber, candidate.markNumber))).iterator();
                            while (groupIterator.hasNext()) {
                                DictionaryEntry member = (DictionaryEntry) groupIterator.next();
                                if (member.word.startsWith(variant)) {
                                    preferred = member;
                                    break;
                                }
                            }
                            bestPerForm.add(preferred != null ? preferred : candidate);
                        }
                        // Sort each run of candidates with the same lower-cased word
                        ArrayList sortedCandidates = new ArrayList<>();
                        int end;
                        // Only consecutive runs of the same lower-cased word are sorted, and the
                        // order between different words is kept. For example, words [a, A, b, a]
                        // form the runs [0,2), [2,3) and [3,4).
                        for (int start = 0; start < bestPerForm.size(); start = end) {
                            String form = ((DictionaryEntry) bestPerForm.get(start)).word.toLowerCase(Locale.ROOT);
                            // Because `end` starts at `start`, the first comparison always
                            // matches, so every run has at least one entry and the outer loop
                            // always advances.
                            for (end = start; end < bestPerForm.size(); end++) {
                                if (!((DictionaryEntry) bestPerForm.get(end)).word.toLowerCase(Locale.ROOT).equals(form)) {
                                    break;
                                }
                            }
                            // Each run is ordered by KeyedComparator, which is built from the
                            // variant.
                            CollectionsKt.addAll(sortedCandidates, CollectionsKt.sortedWith(bestPerForm.subList(start, end), new KeyedComparator(variant, (byte) 2)));
                        }
                        Iterable entries;
                        // A wildcard query gets no dictionary entries beyond the index candidates.
                        if (QueryUtils.hasWildcard(variant)) {
                            entries = CollectionsKt.emptyList();
                        } else if (lang.equals("fr")) {
                            entries = CollectionsKt.emptyList();
                            CacheData cache = DictionaryLookup.INSTANCE.ensureCache(context);
                            ArrayList words = (ArrayList) cache.normalizedWords;
                            // If the normalized key is empty, no translations are searched and
                            // `entries` stays empty.
                            String wordKey = DictionaryLookup.normalizeWord(variant);
                            if (wordKey.length() != 0) {
                                String trimmedQuery = StringsKt.trim((CharSequence) variant.toLowerCase(Locale.ROOT)).toString();
                                // A binary search assumes `normalizedWords` is sorted. A negative
                                // result is an encoded insertion point: -4 becomes 3.
                                int first = CollectionsKt.binarySearch(words, wordKey, 0, words.size());
                                if (first < 0) {
                                    first = -first - 1;
                                }
                                // Steps back over earlier words that also start with the key, so
                                // the scan begins at the first word with this prefix.
                                while (first > 0 && StringsKt.startsWith((String) words.get(first - 1), wordKey, false)) {
                                    first--;
                                }
                                DictionaryIndex eoIndex = null;
                                DictionaryIndex frIndex = null;
                                boolean indexesLoaded = true;
                                try {
                                    // Both the Esperanto and the French index are needed; if
                                    // either fails to load, `entries` stays empty.
                                    eoIndex = IndexLoader.load(context, "eo");
                                    frIndex = IndexLoader.load(context, "fr");
                                } catch (IOException e) {
                                    indexesLoaded = false;
                                }
                                if (indexesLoaded) {
                                    ArrayList translations = new ArrayList<>();
                                    // `entries` refers to the same list, so translations added
                                    // below become the entries.
                                    entries = translations;
                                    int position = first;
                                    int matched = 0;
                                    translationLoop:
                                    while (position < words.size() && StringsKt.startsWith((String) words.get(position), wordKey, false)) {
                                        // The scan stops after 64 translations or 400 matching
                                        // records. Cancellation is polled when `matched` is a
                                        // multiple of 16, which also means on every record until
                                        // the first match is found.
                                        if (translations.size() >= 64 || matched >= 400 || matched % 16 == 0 && (Boolean) taskHandle.isCancelled()) {
                                            break;
                                        }
                                        // The record is read at the same position as the word
                                        // list, so the two cached lists are treated as parallel.
                                        Pair record = (Pair) ((List) cache.pairs).get(position);
                                        position++;
                                        String form = (String) record.getFirst();
                                        String gloss = (String) record.getSecond();
                                        // A record whose form does not match the trimmed query is
                                        // skipped and does not count toward the 400 limit.
                                        if (!DictionaryLookup.matchesPrefix(trimmedQuery, form)) {
                                            continue;
                                        }
                                        matched++;
                                        DictionaryLookup lookup = DictionaryLookup.INSTANCE;
                                        List forms = DictionaryLookup.findCandidates(frIndex, form);
                                        String formKey = DictionaryLookup.cleanTokens(form);
                                        // Skip words already found as forms in the index
                                        for (Object item : forms) {
                                            // The word is skipped when the French index already
                                            // has a candidate whose cleaned word equals the
                                            // cleaned form, since it is already among the
                                            // candidates.
                                            if (DictionaryLookup.cleanTokens(((DictionaryEntry) item).word).equals(formKey)) {
                                                continue translationLoop;
                                            }
                                        }
                                        // The gloss check runs only when a gloss exists and the
                                        // form has French index candidates to compare against.
                                        if (eoIndex != null && gloss != null && !forms.isEmpty()) {
                                            String glossKey = DictionaryLookup.STRIP_PATTERN.removeMatches(gloss).toLowerCase(Locale.ROOT);
                                            DictionaryEntry[] glossBuffer = new DictionaryEntry[16];
                                            LinkedHashSet glossRanks = new LinkedHashSet<>();
                                            // Tries the gloss itself and the gloss with hyphens
                                            // and spaces removed; when these are equal, `distinct`
                                            // leaves only one.
                                            Iterator glossIterator = CollectionsKt.distinct(CollectionsKt.listOf(new String[] {gloss,
                                                    StringsKt.replace(StringsKt.replace(gloss, "-", "", false), " ", "", false)})).iterator();
                                            while (glossIterator.hasNext()) {
                                                String glossVariant = ((String) glossIterator.next()).toLowerCase(Locale.ROOT).replace('\u2019', '\'');
                                                // The 16-slot buffer is reused for each gloss
                                                // variant; only the first slots that `findMatches`
                                                // reports are read.
                                                ArrayList glossMatches = (ArrayList) CollectionsKt.toMutableList((Collection) ArraysKt.take(glossBuffer, eoIndex.findMatches(glossVariant, glossBuffer)));
                                                ArrayList exactGlosses = new ArrayList<>();
                                                int glossMatchCount = glossMatches.size();
                                                for (int n = 0; n < glossMatchCount; n++) {
                                                    Object item = glossMatches.get(n);
                                                    if (DictionaryLookup.STRIP_PATTERN.removeMatches(((DictionaryEntry) item).word).toLowerCase(Locale.ROOT).equals(glossKey)) {
                                                        exactGlosses.add(item);
                                                    }
                                                }
                                                int exactGlossCount = exactGlosses.size();
                                                for (int n = 0; n < exactGlossCount; n++) {
                                                    // Collects the article numbers of the Esperanto
                                                    // entries whose stripped word equals the stripped
                                                    // gloss.
                                                    glossRanks.add(((DictionaryEntry) exactGlosses.get(n)).articleNumber);
                                                }
                                            }
                                            // Skip words whose gloss shares a rank with a matching form
                                            for (DictionaryEntry formCandidate : (List<DictionaryEntry>) forms) {
                                                // The word is skipped when a French candidate shares
                                                // one of those article numbers and also matches the
                                                // query prefix.
                                                if (glossRanks.contains(formCandidate.articleNumber) && DictionaryLookup.matchesPrefix(trimmedQuery, formCandidate.word)) {
                                                    continue translationLoop;
                                                }
                                            }
                                        }
                                        // `buildResult` may return null, and null results are not
                                        // added.
                                        SearchResult translation = DictionaryLookup.buildResult(cache, eoIndex, form, gloss, frIndex);
                                        if (translation != null) {
                                            translations.add(translation);
                                        }
                                    }
                                }
                            }
                        } else if (isEsperanto) {
                            // For Esperanto, prefix entries come from the lookup, which is given
                            // the cancellation handle.
                            entries = DictionaryLookup.INSTANCE.searchPrefix(context, variant, taskHandle);
                        } else {
                            entries = CollectionsKt.emptyList();
                        }
                        ArrayList filteredEntries = new ArrayList<>();
                        for (Object item : entries) {
                            SearchResult entry = (SearchResult) item;
                            // A full buffer may have cut off candidates, so keep only entries sorting before the last one
                            if (count >= capacity && !sortedCandidates.isEmpty()) {
                                String headword = entry.displayWord();
                                String lastWord = ((DictionaryEntry) CollectionsKt.last(sortedCandidates)).word;
                                String sortPrefix = QueryUtils.normalizeSortPrefix(variant, isEsperanto);
                                if (QueryUtils.sortKey(headword, sortPrefix, isEsperanto).compareTo(QueryUtils.sortKey(lastWord, sortPrefix, isEsperanto)) <= 0) {
                                    filteredEntries.add(item);
                                }
                            } else {
                                filteredEntries.add(item);
                            }
                        }
                        // An exact match is found case-insensitively, first among the index
                        // candidates and then among the entries.
                        String variantLower = variant.toLowerCase(Locale.ROOT);
                        boolean hasExactMatch = false;
                        int sortedCount = sortedCandidates.size();
                        for (int n = 0; n < sortedCount; n++) {
                            if (((DictionaryEntry) sortedCandidates.get(n)).word.toLowerCase(Locale.ROOT).equals(variantLower)) {
                                hasExactMatch = true;
                                break;
                            }
                        }
                        if (!hasExactMatch) {
                            int filteredCount = filteredEntries.size();
                            for (int n = 0; n < filteredCount; n++) {
                                if (((SearchResult) filteredEntries.get(n)).displayWord().toLowerCase(Locale.ROOT).equals(variantLower)) {
                                    hasExactMatch = true;
                                    break;
                                }
                            }
                        }
                        EntryKey groups;
                        List related = CollectionsKt.emptyList();
                        // Esperanto related forms are sought only for queries without a wildcard
                        // and without an exact match, and then only when nothing was found, when
                        // the lower-cased variant matches the shared pattern, or when it is one of
                        // the special words.
                        if (isEsperanto && !QueryUtils.hasWildcard(variant) && !hasExactMatch && (sortedCandidates.isEmpty() && filteredEntries.isEmpty()
                                || ((Pattern) SearchPatterns.patternWrapper.pattern).matcher(variantLower).matches() || SearchPatterns.specialWords.contains(variantLower))) {
                            // This 16-slot buffer is reused for every variant form.
                            DictionaryEntry[] variantBuffer = new DictionaryEntry[16];
                            // The variant forms after the first, which is the query itself (already
                            // searched), are tried in turn.
                            Iterator formIterator = CollectionsKt.drop(ItalianWordVariants.variants(variant), 1).iterator();
                            while (formIterator.hasNext()) {
                                String variantForm = (String) formIterator.next();
                                ArrayList formMatches = (ArrayList) CollectionsKt.toMutableList((Collection) ArraysKt.take(variantBuffer, wordIndex.findMatches(variantForm, variantBuffer)));
                                ArrayList exactForms = new ArrayList<>();
                                int formMatchCount = formMatches.size();
                                for (int n = 0; n < formMatchCount; n++) {
                                    Object item = formMatches.get(n);
                                    // Only entries whose lower-cased word equals the variant form
                                    // exactly are kept.
                                    if (((DictionaryEntry) item).word.toLowerCase(Locale.ROOT).equals(variantForm)) {
                                        exactForms.add(item);
                                    }
                                }
                                HashSet seenForms = new HashSet<>();
                                ArrayList uniqueForms = new ArrayList<>();
                                int exactFormCount = exactForms.size();
                                for (int n = 0; n < exactFormCount; n++) {
                                    Object item = exactForms.get(n);
                                    DictionaryEntry exactForm = (DictionaryEntry) item;
                                    // Unlike the grouping above, this key keeps the word's case,
                                    // so forms that differ only in case are both kept.
                                    if (seenForms.add(new EntryKey(exactForm.word, exactForm.articleNumber, exactForm.markNumber))) {
                                        uniqueForms.add(item);
                                    }
                                }
                                List sortedForms = CollectionsKt.sortedWith(uniqueForms, new SortKeyComparator((byte) 21));
                                Iterable lookedUp = DictionaryLookup.INSTANCE.searchPrefix(context, variantForm, new CancellationStub((byte) 29));
                                ArrayList exactEntries = new ArrayList<>();
                                for (Object item : lookedUp) {
                                    if (((SearchResult) item).word.toLowerCase(Locale.ROOT).equals(variantForm)) {
                                        exactEntries.add(item);
                                    }
                                }
                                // A variant form with neither index forms nor exact entries is
                                // passed over, and the next one is tried.
                                if (sortedForms.isEmpty() && exactEntries.isEmpty()) {
                                    continue;
                                }
                                ArrayList wrappedForms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedForms, 10));
                                for (DictionaryEntry formCandidate : (List<DictionaryEntry>) sortedForms) {
                                    wrappedForms.add(new EntryWrapper(formCandidate));
                                }
                                ArrayList wrappedEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exactEntries, 10));
                                int exactEntryCount = exactEntries.size();
                                for (int n = 0; n < exactEntryCount; n++) {
                                    wrappedEntries.add(new CandidateWrapper((SearchResult) exactEntries.get(n)));
                                }
                                // Index forms come first, followed by lookup entries, and the loop
                                // stops at the first variant form that produced any.
                                related = CollectionsKt.plus((Collection) wrappedForms, (Iterable) wrappedEntries);
                                break;
                            }
                        }
                        if (!related.isEmpty()) {
                            // Drop entries already shown among the related words
                            ArrayList remainingEntries = new ArrayList<>();
                            int entryCount = filteredEntries.size();
                            entryLoop:
                            for (int n = 0; n < entryCount; n++) {
                                Object item = filteredEntries.get(n);
                                SearchResult entry = (SearchResult) item;
                                for (Object wrapped : related) {
                                    if (Intrinsics.areEqual(((WrappedItem) wrapped).getWord(), entry.displayWord())) {
                                        continue entryLoop;
                                    }
                                }
                                remainingEntries.add(item);
                            }
                            // EntryKey holds the three result lists: first the candidates, second
                            // the entries and third the related forms.
                            groups = new EntryKey(sortedCandidates, remainingEntries, related);
                        } else {
                            groups = new EntryKey(sortedCandidates, filteredEntries, CollectionsKt.emptyList());
                        }
                        ArrayList second = (ArrayList) groups.second;
                        ArrayList first = (ArrayList) groups.first;
                        // If all three lists are empty, the next variant and then the next
                        // language are tried.
                        if (!first.isEmpty() || !second.isEmpty() || !((List) groups.third).isEmpty()) {
                            List third = (List) groups.third;
                            // Reports the candidates, the language position, the entries, the
                            // variant that matched, whether it is Esperanto, the language code and
                            // the related forms.
                            return new SearchOutcome(first, languageIndex, second, variant, isEsperanto, lang, third);
                        }
                    }
                    languageIndex = nextLanguageIndex;
                }
                // Returned when no language and no variant produced anything.
                return new SearchOutcome();
            }
        }
    }

    /**
     * Builds a fresh instance with the same captured fields; the `object` argument is ignored for
     * kind 0 and stored in `items` for kind 1 and in `extra` for kind 2.
     */
    @Override public final Continuation create(Object object, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SuggestionSearch((ArrayList) this.items,
                        (Context) this.context,
                        (SearchQuery) this.extra,
                        (PreviousQuery) this.state,
                        continuation);
            case 1: {
                // The fields map back to the kind 1 constructor's parameters: `context` holds the
                // holder, `extra` the search index and `state` the settings store.
                SuggestionSearch suggestionSearch = new SuggestionSearch(this.context,
                        this.extra,
                        this.state,
                        continuation);
                suggestionSearch.items = object;
                return suggestionSearch;
            }
            default: {
                SuggestionSearch copy = new SuggestionSearch((Context) this.context,
                        (ArrayList) this.items,
                        (State) this.state,
                        continuation);
                copy.extra = object;
                return copy;
            }
        }
    }


    /**
     * Every call runs on a new instance from `create`, so repeated invocations never share the
     * progress of an earlier run.
     */
    @Override public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                return ((SuggestionSearch) create((CoroutineScope) object,
                        (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 1: {
                SuggestionSearch suggestionSearch = (SuggestionSearch) create((CoroutineScope) object,
                        (Continuation) object2);
                // Kind 1 discards what the body returns and hands Unit back instead.
                Unit unit = Unit.INSTANCE;
                suggestionSearch.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((SuggestionSearch) create((CoroutineScope) object,
                        (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Builds the kind 2 lambda; `extra` stays null until `create` stores the coroutine scope
     * there.
     */
    public SuggestionSearch(Context context, ArrayList items, State state, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.context = context;
        this.items = items;
        this.state = state;
    }

    /**
     * Builds the kind 1 lambda; `items` is left unset here and is filled by `create` with the
     * scope.
     */
    public SuggestionSearch(Object holder, Object searchIndex, Object settingsStore, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.context = holder;
        this.extra = searchIndex;
        this.state = settingsStore;
    }
}
