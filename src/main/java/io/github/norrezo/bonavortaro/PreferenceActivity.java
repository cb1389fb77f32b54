/*
 * Holds one snapshot state per setting for a settings screen, whose Compose content is set in
 * onCreate and reads them. onCreate gathers the catalog languages other than "eo" and the app's
 * version name. onStart reloads every state from the "BonaVortaro" preferences and the AppUtils
 * helpers, so values changed while the screen was away show up when it returns. The initial field
 * values only last until the first onStart replaces them.
 */
package io.github.norrezo.bonavortaro;

import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import unnamed.LanguageItem;
import unnamed.LanguageCatalog;
import unnamed.ThemeMode;
import unnamed.PreferenceScreenLambda;
import unnamed.AppUtils;

public final class PreferenceActivity extends ComponentActivity {

    /**
     * Starts at ThemeMode.SYSTEM; onStart replaces it with the theme AppUtils reads from storage.
     */
    public final MutableState theme = SnapshotStateKt.mutableStateOf(ThemeMode.SYSTEM, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState fontSize = SnapshotIntStateKt.mutableIntStateOf(5);
    public final MutableState languages = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState translationLanguages = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState unfoldExamples = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState keepHistory = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState guessWords = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState showSources = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    public ArrayList nonEoLanguages;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Rebuilt on each create, in catalog order, from the languages for which Intrinsics.areEqual(code, "eo")
        // is false. onStart offers only these to filterSelected as translation languages.
        this.nonEoLanguages = new ArrayList();
        final LanguageItem[] allLanguages = LanguageCatalog.get(
            this
        ).languages;
        for (final LanguageItem language : allLanguages) {
            final String code = language.code;
            if (!Intrinsics.areEqual(
                code,
                "eo"
            )) this.nonEoLanguages.add(
                (Object)language
            );
        }
        // If the package info cannot be found, the version stays null and the content is given "?"
        // instead.
        String vn = null;
        try {
            vn = getPackageManager().getPackageInfo(
                getPackageName(),
                0
            ).versionName;
        }
        catch (final PackageManager.NameNotFoundException ex) {}
        final String versionName = vn;
        ComponentActivityKt.setContent(
            this,
            null,
            (Function2) ComposableLambdaKt.composableLambdaInstance(
                -764181748,
                true,
                new PreferenceScreenLambda(this, versionName != null ? versionName : "?", (byte)0)
            )
        );
    }

    @Override
    public final void onStart() {
        super.onStart();

        this.theme.setValue(
            AppUtils.readTheme(
                this
            )
        );

        // Clamped to 2..9 as on the other screens, so a stored 1 is shown as 2, and 5 is used when
        // nothing is stored.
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

        // unfoldExamples defaults to false when never stored, while keepHistory, guessWords and
        // showSources below default to true.
        this.unfoldExamples.setValue(
            getSharedPreferences(
                "BonaVortaro",
                0
            ).getBoolean(
                "unfoldExamples",
                false
            )
        );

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

        this.showSources.setValue(
            getSharedPreferences(
                "BonaVortaro",
                0
            ).getBoolean(
                "showSources",
                true
            )
        );

        // The full stored language list, which may include "eo", unlike the translation list
        // below.
        this.languages.setValue(
            AppUtils.readLanguages(
                this
            )
        );

        // Translation languages are what filterSelected keeps from nonEoLanguages, and that list
        // holds no "eo" entry.
        this.translationLanguages.setValue(
            AppUtils.filterSelected(
                this,
                this.nonEoLanguages
            )
        );
    }

    public static final int $stable = 0;
}
