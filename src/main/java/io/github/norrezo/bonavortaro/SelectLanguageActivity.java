/*
 * Lets the user build a list of chosen languages from the catalog. chosenLanguages holds the
 * current choice: onCreate restores it from saved state, or starts from "eo" alone on a first
 * start, or from the stored languages. onSaveInstanceState writes the choice back as a string
 * list. showLanguageList is a composable that lays out a scaffold with a top bar, a bottom bar,
 * and a body given a saved filter state, a scroll state and a drag state. It skips its body when
 * every argument is unchanged and skipping is allowed.
 */
package io.github.norrezo.bonavortaro;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.TopBarContent;
import unnamed.SelectLanguageContent;
import unnamed.BottomBarContent;
import unnamed.LanguageListContent;
import unnamed.LanguageSettingsKt;
import unnamed.LanguageCatalog;
import unnamed.DragState;
import unnamed.LanguageListRestart;
import unnamed.AppUtils;
import unnamed.SavedStateFactory;
import unnamed.ScreenScaffold;
import unnamed.Saveables;

public final class SelectLanguageActivity extends ComponentActivity {

    /**
     * Read by the content through getChosenLanguages; only a new list set on this state, not an
     * in-place change, is seen as a change.
     */
    public final MutableState chosenLanguages = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Taken from the FirstStart extra, false when absent; on a first start the choice begins as
     * "eo" alone.
     */
    public boolean firstStart;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.firstStart = getIntent().getBooleanExtra("io.github.norrezo.bonavortaro.FirstStart", false);
        // A saved list wins; a bundle without "chosen" falls back to the first-start list or the
        // stored languages.
        this.chosenLanguages.setValue(
            savedInstanceState != null && savedInstanceState.getStringArrayList("chosen") != null
                ? savedInstanceState.getStringArrayList("chosen")
                : (this.firstStart ? CollectionsKt.listOf("eo") : AppUtils.readLanguages(this))
        );

        // The catalog array is wrapped as a fixed-size List view and handed to the content.
        final List n = ArraysKt.asList(
            LanguageCatalog.get(
                this
            ).languages
        );
        ComponentActivityKt.setContent(
            this,
            null,
            (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(
                -1313456230,
                true,
                new SelectLanguageContent(this, n, (byte)0)
            )
        );
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Copied into an ArrayList because putStringArrayList takes that type; onCreate reads it
        // back under "chosen".
        outState.putStringArrayList(
            "chosen",
            new ArrayList(
                this.getChosenLanguages()
            )
        );
    }

    public final List getChosenLanguages() {
        return (List) this.chosenLanguages.getValue();
    }

    public final void showLanguageList(final boolean bookmark, final List languages, final List chosen, final Function1 onChoose, final Function0 onFooterClick, final Function0 onBack, Composer composer, final int $changed) {
        // The restart group lets Compose re-run just this function when state it read changes; it
        // is closed by endRestartGroup below.
        composer.startRestartGroup(-1829086550);
        // Each argument gets two bits, three bits above the previous argument's: the upper bit if
        // the composer reports it changed, the lower if not. For example, bookmark adds 4 or 2,
        // languages 32 or 16, and this activity 1048576 or 524288. If only chosen changed, the
        // masked value is 599186 - 128 + 256 = 599314, so the body runs.
        final int $dirty = $changed | (composer.changed(bookmark) ? 4 : 2) | (composer.changed(languages) ? 32 : 16) | (composer.changed(chosen) ? 256 : 128) | (composer.changedInstance(onChoose) ? 2048 : 1024) | (composer.changedInstance(onFooterClick) ? 16384 : 8192) | (composer.changedInstance(onBack) ? 131072 : 65536) | (composer.changedInstance(this) ? 1048576 : 524288);
        // The mask 0x92493 keeps bit 0 and each argument's lower bit. The body may be skipped
        // only when the result equals 599186 = 2+16+128+1024+8192+65536+524288, meaning every
        // lower bit is set and bit 0 is clear.
        if (($dirty & 0x92493) != 599186 || !composer.getSkipping()) {
            // The factory is created once and remembered, so rememberSaveable gets the same
            // instance on later passes.
            Object factory = composer.rememberedValue();
            if (factory == Composer.Companion.getEmpty()) {
                factory = new SavedStateFactory((byte)26);
                composer.updateRememberedValue(factory);
            }
            // With no keys, the saved filter state lives as long as this place in the composition
            // and is restored after recreation.
            final MutableState filter = (MutableState) Saveables.rememberSaveable(new Object[0], (Function0)factory, composer, 48);
            final FocusManager localValue = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            final LazyListState scrollState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            // The drag state is built on the list's scroll state, so both refer to the same list.
            final DragState dragState = LanguageSettingsKt.rememberDragState(scrollState, composer);
            // The top bar gets bookmark and onBack, the bottom bar gets bookmark, chosen and
            // onFooterClick, and the body gets the rest, including the focus manager and this
            // activity.
            ScreenScaffold.Scaffold(null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1368522746, true, new TopBarContent(bookmark, onBack, (byte)4), composer, 54), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(742168613, true, new BottomBarContent(bookmark, chosen, onFooterClick), composer, 54), null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(28353536, true, new LanguageListContent(scrollState, bookmark, filter, languages, chosen, onChoose, dragState, this, localValue), composer, 54), composer, 25008, 9);
        }
        else {
            // Every argument is unchanged and the composer allows skipping, so nothing is emitted
            // and the earlier output stays.
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();

        if (scope != null) {
            // Registers how to call this function again with the same arguments when only its own
            // scope must recompose.
            scope.updateScope(new LanguageListRestart(this, bookmark, languages, chosen, onChoose, onFooterClick, onBack, $changed));
        }
    }

    public static final int $stable = 0;
}
