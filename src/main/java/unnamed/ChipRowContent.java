/*
 * Composable lambda that draws DictionaryPieces.ChipRow. It passes ChipRow the collapse flag, all
 * groups and the filter-expanded state, and wraps the other fourteen captured values in a new
 * EntryListContent that serves as the row's content. The values pass through unchanged; this class
 * only splits them between ChipRow and EntryListContent. A fresh EntryListContent is built on
 * every run that is not skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The body of DictionaryComposables.LanguageChipRow's surface (DictionaryPieces.ChipRow around EntryListContent). */
public final class ChipRowContent implements Function2<Composer, Integer, Unit> {
    public final boolean canCollapse;
    public final List allGroups;
    /**
     * Passed to ChipRow as the same MutableState object, so ChipRow and the caller share one
     * state.
     */
    public final MutableState filterExpanded;
    public final Map widthByCode;
    public final List visibleGroups;
    public final Map labelByCode;
    public final TextStyle titleStyle;
    public final List fallbackLanguages;
    public final boolean translationsSectionVisible;
    /**
     * groupSelection and formSelection reach EntryListContent as the caller's own MutableState
     * objects, shared rather than copied.
     */
    public final MutableState groupSelection;
    public final MutableState formSelection;
    /**
     * Colour as packed Color bits, like labelColor.
     */
    public final long chevronColor;
    public final QueryPair selectedIndex;
    public final long labelColor;
    public final List detectedCoverage;
    public final TextStyle chipStyle;
    public final Function2 launchFilterRequest;

    public ChipRowContent(boolean canCollapse, List allGroups, MutableState filterExpanded, Map widthByCode, List visibleGroups,
            Map labelByCode, TextStyle titleStyle, List fallbackLanguages, boolean translationsSectionVisible,
            MutableState groupSelection, MutableState formSelection, long chevronColor, QueryPair selectedIndex, long labelColor,
            List detectedCoverage, TextStyle chipStyle, Function2 launchFilterRequest) {
        this.canCollapse = canCollapse;
        this.allGroups = allGroups;
        this.filterExpanded = filterExpanded;
        this.widthByCode = widthByCode;
        this.visibleGroups = visibleGroups;
        this.labelByCode = labelByCode;
        this.titleStyle = titleStyle;
        this.fallbackLanguages = fallbackLanguages;
        this.translationsSectionVisible = translationsSectionVisible;
        this.groupSelection = groupSelection;
        this.formSelection = formSelection;
        this.chevronColor = chevronColor;
        this.selectedIndex = selectedIndex;
        this.labelColor = labelColor;
        this.detectedCoverage = detectedCoverage;
        this.chipStyle = chipStyle;
        this.launchFilterRequest = launchFilterRequest;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The low two bits equal to 2 mean no input changed; the row is skipped only then and only
        // while the composer is skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // The arguments must follow EntryListContent's constructor order. Java checks only
            // types, so swapping the two MutableStates, the two colour longs or the Maps would
            // still compile but silently mix up the values. ChipRow itself gets changed 0.
            DictionaryPieces.ChipRow(this.canCollapse, this.allGroups, this.filterExpanded, new EntryListContent(this.widthByCode,
                    this.visibleGroups, this.labelByCode, this.titleStyle, this.fallbackLanguages, this.translationsSectionVisible,
                    this.groupSelection, this.formSelection, this.chevronColor, this.selectedIndex, this.labelColor, this.detectedCoverage,
                    this.chipStyle, this.launchFilterRequest), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
