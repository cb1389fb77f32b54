/*
 * Shows a Compose page for the word given by the VikiPageWord extra, or for "" when that extra is
 * absent. Three snapshot states, the online flag, the guessWords preference and the font size, are
 * refreshed on every onStart, so changes made on other screens appear when this one returns.
 */
package io.github.norrezo.bonavortaro;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import unnamed.DictionaryLookup;
import unnamed.VikivortaroContent;

public final class VikivortaroActivity extends ComponentActivity {

    public final MutableState online = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState guessWords = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState fontSize = SnapshotIntStateKt.mutableIntStateOf(5);

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read once in onCreate; a later intent does not change the word shown.
        final String vikiPageWord = getIntent().getStringExtra("io.github.norrezo.bonavortaro.VikiPageWord");
        ComponentActivityKt.setContent(
            this,
            null,
            (Function2) ComposableLambdaKt.composableLambdaInstance(
                145858932,
                true,
                new VikivortaroContent(vikiPageWord != null ? vikiPageWord : "", this, (byte)0)
            )
        );
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Taken from DictionaryLookup.readFlag, like the online state on the search screen.
        this.online.setValue(
            DictionaryLookup.INSTANCE.readFlag(
                this
            )
        );

        // Defaults to true when never stored.
        this.guessWords.setValue(
            getSharedPreferences(
                "BonaVortaro",
                0
            ).getBoolean(
                "guessWords",
                true
            )
        );

        // Clamped to 2..9, with 5 used when nothing is stored; a stored 11 is shown as 9.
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
    }

    public static final int $stable = 0;
}
