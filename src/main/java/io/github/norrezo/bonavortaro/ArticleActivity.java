/*
 * Shows one article at a time out of a stack of article numbers held in roots. The last number on
 * that stack is loaded and published through loadedPage to the Compose content set in onCreate.
 * onCreate builds the stack from saved state or from the launch intent, and hands the intent's
 * query extras to the content. onStart re-reads the display settings, and it clears cached pages
 * before reloading when the source setting or the selected languages change. loadPage serves pages
 * from a 16-entry LruCache, except for a lone root with a translation language, which goes through
 * the one-entry memo in lastPage.
 */
package io.github.norrezo.bonavortaro;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.LruCache;
import android.view.KeyEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import unnamed.ArticleContentLambda;
import unnamed.ParsedDocument;
import unnamed.PreviousQuery;
import unnamed.ArticleCallback;
import unnamed.SearchQuery;
import unnamed.LanguageCatalog;
import unnamed.Navigation;
import unnamed.LanguageFilter;
import unnamed.DictionaryLookup;
import unnamed.FrameClockKey;
import unnamed.AppUtils;

public final class ArticleActivity extends ComponentActivity {

    public static final int $stable = 0;

    /**
     * Stack of article numbers. loadCurrentPage loads the last one, and onSaveInstanceState stores
     * the whole stack so it survives recreation.
     */
    public final SnapshotStateList roots = new SnapshotStateList();
    /**
     * With the default sizeOf each entry counts as 1, so at most 16 parsed articles, keyed by
     * article number, stay cached, and the least recently used is dropped first.
     */
    public final LruCache pageCache = new LruCache(16);
    /**
     * Page the UI shows. It stays null until a load is published, is set to null by an
     * IOException, and is reset when onStart drops cached pages.
     */
    public final MutableState loadedPage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * One-entry memo for the translation path of loadPage: first holds the article number, second
     * the ParsedDocument built with the language filter.
     */
    public Pair lastPage;
    /**
     * Translation language for the filtered path in loadPage. onStart sets it from currentWord, or
     * to null.
     */
    public final MutableState language = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public String currentWord;
    /**
     * Font size step, reset on each onStart from the stored value clamped to 2..9; 5 is also the
     * stored default.
     */
    public final MutableIntState fontSize = SnapshotIntStateKt.mutableIntStateOf(5);
    public final MutableState unfoldExamples = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState allLanguagesSelected = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Language set the cached pages were loaded under. It is null until the first onStart, so that
     * start always counts as a change.
     */
    public Set selectedLanguages;
    public final MutableState translationLanguages = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Last seen showSources preference. It is null before the first onStart, which lets the first
     * read be recorded without clearing anything.
     */
    public Boolean showSources;
    public final MutableState hasConnection = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState loading = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * No replay, one extra buffer slot, and an emitter suspends while that slot is full.
     */
    public final MutableSharedFlow limiter = SharedFlowKt.MutableSharedFlow(
        0,
        1,
        BufferOverflow.SUSPEND
    );

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List rootList;
        int[] savedRoots;
        // The restored stack comes from the int array written by onSaveInstanceState under
        // "roots". Empty, one-element and longer arrays all give the same numbers in the same
        // order.
        if (savedInstanceState != null && (savedRoots = savedInstanceState.getIntArray("roots")) != null) {
            if (savedRoots.length == 0) {
                rootList = CollectionsKt.emptyList();
            }
            else if (savedRoots.length == 1) {
                rootList = CollectionsKt.listOf(savedRoots[0]);
            }
            else {
                final ArrayList copy = new ArrayList(savedRoots.length);
                for (final int root : savedRoots)
                    copy.add(Integer.valueOf(root));
                rootList = copy;
            }
        }
        else {
            // On a fresh start the stack holds only the ArticleNumber extra. When that extra is
            // absent, the entry is -1 and loadCurrentPage loads nothing.
            rootList = CollectionsKt.listOf(
                getIntent().getIntExtra("io.github.norrezo.bonavortaro.ArticleNumber", -1)
            );
        }
        this.roots.addAll(rootList);

        // MarkNumber defaults to -1 and goes both into the example query and to the content.
        final int mark = getIntent().getIntExtra("io.github.norrezo.bonavortaro.MarkNumber", -1);
        // A search query is built only when both the VikiFrench and VikiWord extras are present;
        // if either is missing, the query is null.
        final SearchQuery vikiQuery = getIntent().getStringExtra("io.github.norrezo.bonavortaro.VikiFrench") != null
            ? (getIntent().getStringExtra("io.github.norrezo.bonavortaro.VikiWord") != null
                ? new SearchQuery(
                    getIntent().getStringExtra("io.github.norrezo.bonavortaro.VikiFrench"),
                    getIntent().getStringExtra("io.github.norrezo.bonavortaro.VikiWord"),
                    (byte)5
                )
                : null
            )
            : null;
        // An example query needs only ExampleWord; a missing ExampleLanguage falls back to "eo".
        final PreviousQuery exampleQuery = getIntent().getStringExtra("io.github.norrezo.bonavortaro.ExampleWord") != null
            ? new PreviousQuery(
                mark,
                getIntent().getStringExtra("io.github.norrezo.bonavortaro.ExampleWord"),
                getIntent().getStringExtra("io.github.norrezo.bonavortaro.ExampleLanguage") != null
                    ? getIntent().getStringExtra("io.github.norrezo.bonavortaro.ExampleLanguage")
                    : "eo"
            )
            : null;
        // currentWord is checked again on every onStart to choose the translation language.
        currentWord = exampleQuery != null ? (String) exampleQuery.language : null;
        ComponentActivityKt.setContent(
            this,
            null,
            (Function2) ComposableLambdaKt.composableLambdaInstance(
                169232756,
                true,
                new ArticleContentLambda(this, savedInstanceState, mark, vikiQuery, exampleQuery)
            )
        );
    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The hardware search key opens search and is consumed; every other key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            Navigation.openSearch(this);

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Unboxes the stack in order into the "roots" array that onCreate reads back.
        final int[] ia = new int[this.roots.size()];
        int i = 0;
        for (final Integer n : (Iterable<Integer>) this.roots)
            ia[i++] = n;
        outState.putIntArray(
            "roots",
            ia
        );
    }

    @Override
    public final void onStart() {
        super.onStart();

        // A stored size outside 2..9 is clamped, so 12 becomes 9 and 0 becomes 2.
        this.fontSize.setIntValue(
            RangesKt.coerceIn(
                getSharedPreferences(
                    "BonaVortaro",
                    0
                ).getInt(
                    "fontSize",
                    5
                ),
                2, 9
            )
        );

        this.unfoldExamples.setValue(
            getSharedPreferences(
                "BonaVortaro",
                0
            ).getBoolean(
                "unfoldExamples",
                false
            )
        );

        this.translationLanguages.setValue(
            AppUtils.readTranslationLanguages(
                this
            )
        );

        this.hasConnection.setValue(
            DictionaryLookup.INSTANCE.readFlag(
                this
            )
        );

        // The translation language is currentWord only when it is not "eo" and languageCheck
        // returns false for it. Otherwise it is null, which sends loadPage to the shared cache.
        this.language.setValue(
            this.currentWord != null
                ? (!((String) this.currentWord).equals("eo") && !((Boolean) AppUtils.languageCheck(
                    this
                ).invoke(
                    this.currentWord
                )).booleanValue() ? this.currentWord : null)
                : null
        );

        final Boolean showSources = Boolean.valueOf(
            getSharedPreferences(
                "BonaVortaro",
                0
            ).getBoolean(
                "showSources",
                true
            )
        );
        // This reacts only when showSources differs from the last seen value. On the first start
        // the field is null, so the value is just recorded. On a later change the cache, the memo
        // and the shown page are all dropped, so no page loaded under the old setting stays in
        // use.
        if (!showSources.equals(
            this.showSources
        )) {
            if (this.showSources != null) {
                this.pageCache.evictAll();
                this.lastPage = null;
                this.loadedPage.setValue(
                    null
                );
            }
            this.showSources = showSources;
        }

        final Set<String> selectedLanguages = CollectionsKt.toSet(
            AppUtils.filterSelected(
                this,
                ArraysKt.asList(
                    LanguageCatalog.get(
                        this
                    ).languages
                )
            )
        );
        // True only when the filtered selection is as large as the catalog, for example 12 of 12
        // languages.
        this.allLanguagesSelected.setValue(
            Boolean.valueOf(
                selectedLanguages.size() == LanguageCatalog.get(
                    this
                ).languages.length
            )
        );

        // Nothing is reloaded while a page is shown and the selection is unchanged. A changed
        // selection, including the first start when the old set is null, empties the cache and the
        // memo first. A missing page with an unchanged selection is reloaded through whatever is
        // still cached.
        if (this.loadedPage.getValue() != null && selectedLanguages.equals(this.selectedLanguages)) return;
        if (!selectedLanguages.equals(this.selectedLanguages)) {
            this.pageCache.evictAll();
            this.lastPage = null;
        }
        loadCurrentPage();
        // Recorded after the load, so the next onStart compares against the selection this page
        // was loaded under.
        this.selectedLanguages = selectedLanguages;
    }

    public final ParsedDocument loadPage(int article) {
        final String w;
        // A single root shown with a translation language is kept apart from the cache
        if ((w = (String) this.language.getValue()) != null && this.roots.size() == 1 && article == ((Number) CollectionsKt.first(
            this.roots
        )).intValue()) {
            // The memo is reused only when it holds this very article; otherwise the page is
            // loaded with a LanguageFilter and replaces the memo. For example, with roots [42] and
            // a language set, the first call loads 42 and the second returns the memo.
            final Pair lastPage = this.lastPage;

            final ParsedDocument parsedDocument;
            if (lastPage != null && ((Number) lastPage.getFirst()).intValue() == article)
                parsedDocument = (ParsedDocument) lastPage.getSecond();
            else {
                final Function1 languageCheck = AppUtils.languageCheck(
                    this
                );
                parsedDocument = FrameClockKey.loadArticleEntriesDefault(
                    this,
                    article,
                    new ArticleCallback(
                        this,
                        (byte)0
                    ),
                    -6381922,
                    new LanguageFilter(
                        languageCheck,
                        w,
                        (byte)4
                    ),
                    32
                );
                this.lastPage = new Pair(
                    (Object)article,
                    parsedDocument
                );
            }

            return parsedDocument;
        }

        // Every other case goes through the LruCache, including several roots or no translation
        // language. A miss loads the page without a filter and stores it under the article number.
        ParsedDocument parsedDocument;
        if ((parsedDocument = (ParsedDocument) this.pageCache.get(
            (Object)article
        )) == null) {
            parsedDocument = FrameClockKey.loadArticleEntriesDefault(
                this,
                article,
                new ArticleCallback(
                    this,
                    (byte)2
                ),
                -6381922,
                null,
                48
            );
            this.pageCache.put(
                (Object)article,
                (Object)parsedDocument
            );
        }

        return parsedDocument;
    }

    /**
     * Loads the last root (CollectionsKt.lastOrNull) when its number is at least 0, and publishes it. A null
     * choice counts as -1, and then loadedPage keeps its previous value.
     */
    public final void loadCurrentPage() {
        ParsedDocument parsedDocument;
        if ((((Number) CollectionsKt.lastOrNull(
            this.roots
        )) != null ? ((Number) CollectionsKt.lastOrNull(
            this.roots
        ))
            .intValue() : -1) >= 0) {

            try {
                parsedDocument = loadPage(
                    (((Number) CollectionsKt.lastOrNull(
                        this.roots
                    )) != null ? ((Number) CollectionsKt.lastOrNull(
                        this.roots
                    ))
                        .intValue() : -1)
                );
            }
            catch (final Exception ex) {
                // The loader may throw an IOException it does not declare
                if (!(ex instanceof IOException)) throw ex;
                // The failure is logged, and loadedPage becomes null, replacing any page shown
                // before.
                Log.wtf(
                    "bonaarticle",
                    "Error while loading an asset",
                    ex
                );
                parsedDocument = null;
            }
            this.loadedPage.setValue(
                parsedDocument
            );
        }
    }

    /**
     * Hands a flashcard (front and back text) to a flashcard app through the OpenIntents
     * CREATE_FLASHCARD action; without such an app nothing happens beyond a log line.
     */
    public final void createFlashcard(final CharSequence front, final CharSequence back) {
        final Intent intent = new Intent("org.openintents.action.CREATE_FLASHCARD")
            .putExtra("SOURCE_TEXT", front.toString())
            .putExtra("TARGET_TEXT", back.toString());
        try {
            startActivity(intent);
        }
        catch (final ActivityNotFoundException ex) {
            Log.w("bonaarticle", "No app takes flashcards", ex);
        }
    }
}
