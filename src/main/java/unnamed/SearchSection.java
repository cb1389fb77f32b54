/*
 * Builds the officiality panel on each composition from the headword's level, the levels read from
 * its other markers and its parsed sentences. It keeps a remembered int state for the level being
 * shown and hands everything to EsperantoInfoContent at full width. It also registers the panel's
 * close action in the enclosing closer slot when that slot is empty. The panel's open state is
 * owned by the caller, and this class only passes it to the close action.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The officiality panel of DictionaryComposables.HeadwordSection (kind 2): EsperantoInfoContent
 * over the headword's parsed sentences, with the levels of the headword's other markers, the
 * headword's level as the panel's current level, and closing by clearing the panel's open flag.
 */
public final class SearchSection implements Function2<Composer, Integer, Unit> {
    /**
     * The headword's own level; it is always the first entry of the level set and the starting
     * value of the shown level.
     */
    public final Integer levelIndex;
    /**
     * Marker strings; any that YearSelectorUi.parseYearIndex cannot read (null) are skipped.
     */
    public final List markers;
    public final ParsedText parsed;
    public final MutableState panelOpen;

    /**
     * The kind byte is accepted but not stored; this class has one behaviour.
     */
    public SearchSection(Integer levelIndex, List markers, ParsedText parsed, MutableState panelOpen, byte kind) {
        this.levelIndex = levelIndex;
        this.markers = markers;
        this.parsed = parsed;
        this.panelOpen = panelOpen;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Composes unless the caller reports no changed inputs (low bits equal 2) and the composer
        // is allowed to skip.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Function0 close = new SearchFilter(this.panelOpen, (byte) 7);
            // A null local means there is no host to register with. A filled slot is kept, so the
            // first panel to register its close action is not replaced.
            MutableState closer = (MutableState) composer.consume(PanelHost.LocalCloser);
            if (closer != null && closer.getValue() == null) {
                closer.setValue(close);
            }
            // Insertion order keeps the headword's level first and drops duplicates. For example,
            // level 3 with markers reading as 3 and 5 gives [3, 5].
            Set<Integer> levels = new LinkedHashSet<>();
            levels.add(this.levelIndex);
            for (Object marker : this.markers) {
                Integer level = YearSelectorUi.parseYearIndex((String) marker);
                if (level != null) {
                    levels.add(level);
                }
            }
            // The level shown in the panel starts at the headword's own and follows the grid.
            Object remembered = composer.rememberedValue();
            // Only the first composition creates the state; a later change of levelIndex does not
            // reset the level already shown.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotIntStateKt.mutableIntStateOf(this.levelIndex);
                composer.updateRememberedValue(remembered);
            }
            MutableIntState shownLevel = (MutableIntState) remembered;
            // A missing parse shows no sentences instead of failing.
            new EsperantoInfoContent(this.parsed != null ? this.parsed.sentences : java.util.Collections.emptyList(), levels,
                    this.levelIndex, shownLevel, close, context).invoke(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
