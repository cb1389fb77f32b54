/*
 * Drives a search screen. Snapshot states hold the chosen search language, the language list,
 * display settings and a counter of new-search requests, and the Compose content set in onCreate
 * reads them. onCreate starts a background job on the IO dispatcher, loads the language list, and
 * picks the selected language from saved state, the Language extra or the list's head. onRestart
 * re-checks that choice against a fresh list. onStart refreshes the settings and launches another
 * job each time, and onSaveInstanceState keeps the selection across recreation.
 */
package io.github.norrezo.bonavortaro;

import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.SearchContent;
import unnamed.DictionaryLookup;
import unnamed.PrefsSync;
import unnamed.AppUtils;

public final class SearchActivity extends ComponentActivity {

    /**
     * onCreate and onRestart keep this a member of languages; "eo" lasts only until onCreate
     * replaces it.
     */
    public final MutableState selectedLanguage = SnapshotStateKt.mutableStateOf("eo", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState languages = SnapshotStateKt.mutableStateOf(CollectionsKt.listOf("eo"), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState fontSize = SnapshotIntStateKt.mutableIntStateOf(5);
    public final MutableState suggestion = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState keepHistory = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState guessWords = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState online = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Bumped once per NewSearch intent, so the UI can react to each request even when nothing else
     * changed.
     */
    public final MutableIntState newSearchCount = SnapshotIntStateKt.mutableIntStateOf(0);

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Started once per create (PrefsSync kind 1, the data warm-up). onStart separately starts
        // PrefsSync kind 20 (the history) on every start.
        BuildersKt.launch(
            AppUtils.getScope(
                this
            ),
            Dispatchers.getIO(),
            CoroutineStart.DEFAULT,
            new PrefsSync(this, null, (byte)1)
        );

        // first() throws on an empty list, so readSearchLanguages must give at least one language
        // for the selection below.
        this.languages.setValue(
            AppUtils.readSearchLanguages(
                this
            )
        );

        // A saved selection wins over the Language extra. A value that is missing or not in the
        // current list becomes the first of the list.
        final String saved = savedInstanceState != null
            ? savedInstanceState.getString("selected")
            : null;
        final String sl = saved != null
            ? saved
            : getIntent().getStringExtra("io.github.norrezo.bonavortaro.Language");
        // For example, with the list [eo, en], a saved "en" gives "en", while no saved value and a
        // Language extra of "de" give "eo".
        this.selectedLanguage.setValue(
            sl != null
                ? ((List) this.languages.getValue()).contains(sl) ? sl : CollectionsKt.first(
                    (List) this.languages.getValue()
                )
                : CollectionsKt.first(
                    (List) this.languages.getValue()
                )
        );
        // A missing SearchTerm becomes "" before it is handed to the content.
        final String searchTerm = getIntent().getStringExtra(
            "io.github.norrezo.bonavortaro.SearchTerm"
        );
        ComponentActivityKt.setContent(
            this,
            null,
            (Function2) ComposableLambdaKt.composableLambdaInstance(
                -1572681422,
                true,
                new SearchContent(
                    this,
                    searchTerm != null ? searchTerm : "",
                    (byte)0
                )
            )
        );
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // An absent extra counts as false and leaves the counter unchanged.
        if (intent.getBooleanExtra("io.github.norrezo.bonavortaro.NewSearch", false)) {
            this.newSearchCount.setIntValue(this.newSearchCount.getIntValue() + 1);
        }
    }

    @Override
    public final void onRestart() {
        // Languages may have changed while the activity was stopped. A selection that was removed
        // is replaced by the first of the new list.
        super.onRestart();

        this.languages.setValue(
            AppUtils.readSearchLanguages(
                this
            )
        );
        if (!((List) this.languages.getValue()).contains(this.selectedLanguage.getValue())) {
            this.selectedLanguage.setValue(
                CollectionsKt.first(
                    (List) this.languages.getValue()
                )
            );
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read back in onCreate under the same "selected" key, where it wins over the Language
        // extra.
        outState.putString(
            "selected",
            (String) this.selectedLanguage.getValue()
        );
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Clamped to 2..9, so a stored 10 is shown as 9; 5 is used when nothing is stored.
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

        // keepHistory and guessWords both default to true when never stored.
        this.keepHistory.setValue(
            getSharedPreferences(
                "BonaVortaro",
                0
            ).getBoolean(
                "keepHistory",
                true
            )
        );

        this.guessWords.setValue(
            getSharedPreferences(
                "BonaVortaro",
                0
            ).getBoolean(
                "guessWords",
                true
            )
        );

        // Refreshed on each start from DictionaryLookup.readFlag, as the article and Vikivortaro
        // screens do.
        this.online.setValue(
            DictionaryLookup.INSTANCE.readFlag(
                this
            )
        );

        // EmptyCoroutineContext adds nothing, so this job runs on the scope's own dispatcher,
        // unlike the IO launch in onCreate. It starts again on every onStart.
        BuildersKt.launch(
            AppUtils.getScope(
                this
            ),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new PrefsSync(this, null, (byte)20)
        );
    }

    public static final int $stable = 0;
}
