/*
 * A single coroutine body class whose variant byte selects one of several background jobs. The
 * jobs are: finding preview entries for a word, reporting whether either of two lists is
 * non-empty, collecting forms or alternate entries, saving a history record, and building a cached
 * preview for one dictionary entry. Each constructor stores the job's inputs in the first, second
 * and third slots. create copies them into a fresh instance of the same variant, and invoke calls
 * create and then invokeSuspend. Every body casts the slots to the types its variant expects, so
 * each constructor must store exactly those types.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.LruCache;

import io.github.norrezo.bonavortaro.SearchActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

public final class SearchTask extends SuspendLambda implements ComposeFunction {
    /**
     * Selects the job. Values 0 to 5 pick their own case; any other value, including the 6 set by
     * the first constructor, runs the default case.
     */
    public final byte variant;
    public Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the default-case job: the context goes in first, the query in second and the entry in
     * third, even though the parameters arrive in a different order.
     */
    public SearchTask(Context context, DictionaryEntry entry, String query, Continuation continuation) {
        super(2, continuation);
        this.variant = 6;
        this.first = context;
        this.third = entry;
        this.second = query;
    }

    /**
     * General constructor for variants 0 to 3. The slot types passed here must match the casts in
     * create and invokeSuspend for the chosen variant.
     */
    public SearchTask(Object first, Object second, Object third, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object receiver, Object completion) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        switch (b) {
            case 0:
                return ((SearchTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1:
                ((SearchTask) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((SearchTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 3:
                return ((SearchTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 4:
                return ((SearchTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 5:
                ((SearchTask) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((SearchTask) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        byte b = this.variant;
        Object second = this.second;
        Object third = this.third;
        switch (b) {
            case 0:
                return new SearchTask((Context) this.first, (String) second, (String) third, continuation, (byte) 0);
            case 1:
                return new SearchTask((Function1) this.first, (State) second, (State) third, continuation, (byte) 1);
            case 2:
                return new SearchTask((Context) this.first, (Language) second, (SearchQuery) third, continuation, (byte) 2);
            case 3:
                return new SearchTask((Context) this.first, (Language) second, (QueryPair) third, continuation, (byte) 3);
            case 4:
                // Variant 4 is library code (see invokeSuspend); nothing in the app starts it.
                throw new UnsupportedOperationException("SearchTask variant 4 is library code that the app does not run");
                /*
                SearchTask searchTask = new SearchTask((ScopeHolder) second, (SearchIndex) third, continuation);
                // Variant 4 keeps the receiver scope in first so its body can launch child jobs in
                // it.
                searchTask.first = value;
                return searchTask;
                */
            case 5:
                // The arguments are reordered to fit the variant-5 constructor, so first stays the
                // entry and third stays the activity.
                return new SearchTask((String) second, (DictionaryEntry) this.first, (SearchActivity) third, continuation);
            default:
                return new SearchTask((Context) this.first, (DictionaryEntry) third, (String) second, continuation);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        // Starts empty, so variant 0 returns an empty list when the index fails to load. The
        // default case also passes this empty list to buildParsedEntries.
        List entries = CollectionsKt.emptyList();
        Object second = this.second;
        Object third = this.third;
        switch (b) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure, before any work starts.
                // Every case repeats this first.
                ResultKt.throwOnFailure(result);
                List endings = ItalianWordVariants.nominativeEndings;
                Context context = (Context) this.first;
                String word = (String) second;
                String language = (String) third;
                // These getClass calls act as null checks: a null context, word or language throws
                // NullPointerException here.
                context.getClass();
                word.getClass();
                language.getClass();
                // When the index fails to load, the code logs a warning and breaks out of this
                // labelled block. The search is skipped, entries stays empty, and the preview loop
                // below returns an empty list.
                lookup:
                {
                    DictionaryIndex index;
                    try {
                        index = IndexLoader.load(context, language);
                    } catch (IOException unused) {
                        Log.w("bonaword", "Failed to load the index for ".concat(language));
                        break lookup;
                    }
                    Iterable forms;
                    // For "eo" the word is expanded into several forms by
                    // ItalianWordVariants.variants. Any other language searches only the word
                    // lowercased with Locale.ROOT, so the result does not depend on the device
                    // locale.
                    if (language.equals("eo")) {
                        forms = ItalianWordVariants.variants(word);
                    } else {
                        Locale locale = Locale.ROOT;
                        locale.getClass();
                        String lowerCase = word.toLowerCase(locale);
                        lowerCase.getClass();
                        forms = CollectionsKt.listOf(lowerCase);
                    }
                    // One scratch buffer is reused for every form. ArraysKt.take copies only the
                    // first count entries that findMatches reports, so stale slots left from an
                    // earlier form are never read and each form yields at most 32 candidates.
                    DictionaryEntry[] buffer = new DictionaryEntry[32];
                    ArrayList found = new ArrayList();
                    for (String form : (Iterable<String>) forms) {
                        ArrayList candidates = new ArrayList(ArraysKt.take(buffer, index.findMatches(form, buffer)));
                        ArrayList exactMatches = new ArrayList();
                        Iterator it = candidates.iterator();
                        while (it.hasNext()) {
                            Object candidate = it.next();
                            String candidateWord = ((DictionaryEntry) candidate).word;
                            candidateWord.getClass();
                            Locale rootLocale = Locale.ROOT;
                            rootLocale.getClass();
                            String lowerCandidate = candidateWord.toLowerCase(rootLocale);
                            lowerCandidate.getClass();
                            // Keeps only candidates whose lowercased word equals the form exactly.
                            // For example, the form "abc" keeps "ABC" but drops "abcd".
                            if (lowerCandidate.equals(form)) {
                                exactMatches.add(candidate);
                            }
                        }
                        // The exact matches of each form are sorted with SortKeyComparator before
                        // being appended. The found list is therefore grouped by form first, then
                        // ordered by that comparator.
                        CollectionsKt.addAll(found, CollectionsKt.sortedWith(exactMatches, new SortKeyComparator((byte) 21)));
                    }
                    // Deduplicates by (article, mark), keeping the first occurrence, so a word
                    // reached through several forms appears once, in form order.
                    HashSet seen = new HashSet();
                    // A Pair key works in a HashSet because Pair compares and hashes by its two
                    // components.
                    ArrayList unique = new ArrayList();
                    Iterator foundIterator = found.iterator();
                    while (foundIterator.hasNext()) {
                        Object item = foundIterator.next();
                        DictionaryEntry dictionaryEntry = (DictionaryEntry) item;
                        if (seen.add(new Pair(dictionaryEntry.articleNumber, dictionaryEntry.markNumber))) {
                            unique.add(item);
                        }
                    }
                    // At most four unique entries are kept. For example, six distinct matches
                    // yield the first four in form order.
                    entries = CollectionsKt.take(unique, 4);
                }
                // Each kept entry is paired with its preview from ArticleCache.preview. The result
                // is a list of (entry, preview) pairs, or an empty list when nothing matched or
                // the index failed to load.
                ArrayList previews = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                Iterator entryIterator = entries.iterator();
                while (entryIterator.hasNext()) {
                    DictionaryEntry entry = (DictionaryEntry) entryIterator.next();
                    EntryPreview preview = ArticleCache.preview(context, entry);
                    previews.add(new Pair(entry, preview));
                }
                return previews;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                Function1 callback = (Function1) this.first;
                State firstState = (State) second;
                // Reports true when at least one of the two state lists is non-empty, reading both
                // states' values at the moment the job runs. For example, [] and [x] give true,
                // and [] and [] give false.
                callback.invoke(Boolean.valueOf(!((List) firstState.getValue()).isEmpty() || !((List) ((State) third).getValue()).isEmpty()));
                return unit;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                // Variants 2 and 3 only delegate to DictionaryComposables and return its result as
                // the job's value.
                return DictionaryComposables.collectFormsByFilter((Context) this.first, (Language) second, (SearchQuery) third);
            case 3:
                ResultKt.throwOnFailure(result);
                return DictionaryComposables.collectAlternateEntries((Context) this.first, (Language) second, (QueryPair) third);
            case 4: {
                // Variant 4 is compose foundation code merged into this class by the shrinker (a
                // node starting the two collectors of an indication's interactions; SuggestionSearch
                // kind 1 is its sibling). Nothing in the app starts it and its library-private
                // helpers have no callable name, so it is not compiled; the first-commit body is
                // kept below.
                throw new UnsupportedOperationException("SearchTask variant 4 is library code that the app does not run");
                /*
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                ScopeHolder scopeHolder = (ScopeHolder) second;
                SearchIndex searchIndex = (SearchIndex) third;
                // Starts two independent loads in the scope; only the second job is returned, the
                // first runs unobserved.
                BaseEntity.launch(coroutineScope, null, new LoadIndexAction(scopeHolder, searchIndex, null, (byte) 1), 1);
                return BaseEntity.launch(coroutineScope, null, new LoadIndexAction(scopeHolder, searchIndex, null, (byte) 2), 1);
                */
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                String query = (String) second;
                DictionaryEntry entry = (DictionaryEntry) this.first;
                // The saved record uses the entry's own word, not the typed query. The query is
                // stored beside it.
                String word = entry.word;
                word.getClass();
                FormSuffixes formSuffixes = FormSuffixes.INSTANCE;
                Context context = (SearchActivity) third;
                // The suffix list and the history store both receive the application context, not
                // the activity held in third.
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                // The history entry stores the id of the entry's article, or null when that number
                // is outside the id list.
                HistoryEntry historyEntry = new HistoryEntry(query, word, null, (String) CollectionsKt.getOrNull(formSuffixes.suffixesFor(applicationContext), entry.articleNumber), entry.markNumber, 4);
                FrameClockKey historyStore = FrameClockKey.FALLBACK_BOUNDS;
                Context historyContext = context.getApplicationContext();
                historyContext.getClass();
                // Saves the record. invoke discards this variant's return value anyway.
                historyStore.saveHistory(historyContext, historyEntry);
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                Context context = (Context) this.first;
                DictionaryEntry entry = (DictionaryEntry) third;
                String query = (String) second;
                // The languages are read before the cache lookup because they are part of the
                // cache key, so a changed language setting produces a new preview.
                List languages = AppUtils.readTranslationLanguages(context);
                LruCache resultCache = ArticleCache.resultCache;
                entry.getClass();
                String word = entry.word;
                int section = entry.markNumber;
                int file = entry.articleNumber;
                query.getClass();
                // Derived entries get no preview: the method returns null without touching either
                // cache.
                if (!entry.derived) {
                    DictionaryLookup dictionaryLookup = DictionaryLookup.INSTANCE;
                    boolean readFlag = DictionaryLookup.readFlag(context);
                    // The key joins every input that shapes the result. For example, article 12,
                    // mark 3, query "x", word "y", languages [en] and flag false give
                    // "12/3/x/y/[en]/false".
                    String cacheKey = file + "/" + section + "/" + query + "/" + word + "/" + languages + "/" + readFlag;
                    CachedResult cachedResult = (CachedResult) resultCache.get(cacheKey);
                    // A cached result may hold null, so an entry whose mark matched no section is
                    // also answered from the cache without reparsing.
                    if (cachedResult != null) {
                        return cachedResult.value;
                    }
                    LruCache articleCache = ArticleCache.articleCache;
                    // Parsed articles are cached per article number, apart from the results.
                    // Different queries or marks in one article therefore reuse a single parse.
                    Pair pair = (Pair) articleCache.get(file);
                    if (pair == null) {
                        try {
                            // Loads and parses the whole article. Any exception is logged and
                            // turns into a null result, and nothing is cached for that article, so
                            // the next call tries again.
                            ParsedDocument parse = FrameClockKey.FALLBACK_BOUNDS.loadArticleEntries(context, entry.articleNumber, new ParseOption((byte) 14), 0, new ParseOption((byte) 15), Boolean.FALSE);
                            ParsedSentence firstNote = (ParsedSentence) CollectionsKt.firstOrNull(SpanTextParser.parseSuperscriptNotes(parse.text).sentences);
                            String link = firstNote != null ? firstNote.text : null;
                            // The first superscript note, with its slashes removed and then
                            // trimmed, becomes the anchor for ResultBuilder. For example, " /abc/
                            // " becomes "abc". The anchor is null when the article has no note.
                            String trimmedLink = link != null ? StringsKt.trim(StringsKt.replace(link, "/", "", false)).toString() : null;
                            // The empty entries list fills both list arguments of
                            // buildParsedEntries.
                            pair = new Pair(SpanTextParser.buildParsedEntries(parse, entries, new ParseOption((byte) 16), new ParseFilter((byte) 7), entries), trimmedLink);
                            articleCache.put(file, pair);
                        } catch (Exception unused) {
                            Log.w("bonapreview", "Failed to load article " + file);
                            return null;
                        }
                    }
                    ParseResult parseResult = (ParseResult) pair.getFirst();
                    String anchor = (String) pair.getSecond();
                    Object match = null;
                    // Linear scan for the first Language whose id equals the entry's mark number.
                    // If none matches, the preview is null, and that null is still cached under
                    // the key.
                    Iterator languageIterator = parseResult.first.iterator();
                    while (languageIterator.hasNext()) {
                        Object candidate = languageIterator.next();
                        if (((Language) candidate).id == section) {
                            match = candidate;
                            break;
                        }
                    }
                    Language language = (Language) match;
                    // readFlag, which is part of the key, is also passed into the build options,
                    // so results cached under different flags can differ.
                    EntryPreview built = language != null ? ResultBuilder.build(language, word, query, languages, anchor, new ResultOptions(readFlag, context, (byte) 2)) : null;
                    resultCache.put(cacheKey, new CachedResult(built));
                    return built;
                }
                return null;
            }
        }
    }

    /**
     * Builds the variant-5 job: the entry goes in first, the query in second and the activity in
     * third.
     */
    public SearchTask(String query, DictionaryEntry entry, SearchActivity searchActivity, Continuation continuation) {
        super(2, continuation);
        this.variant = 5;
        this.second = query;
        this.first = entry;
        this.third = searchActivity;
    }

    /*
     * Variant 4's constructor (library code, see invokeSuspend), kept as written:
    public SearchTask(ScopeHolder scopeHolder, SearchIndex searchIndex, Continuation continuation) {
        super(2, continuation);
        this.variant = 4;
        this.second = scopeHolder;
        this.third = searchIndex;
    }
    */
}
