/*
 * Compose UI pieces for showing a dictionary entry, together with plain helpers that prepare its
 * text and word lists. Each function here that draws UI follows the same pattern. It opens a
 * restart group, folds its arguments into a dirty bit mask and skips its body when every argument
 * is unchanged and the composer allows skipping. On exit it registers a restart lambda that calls
 * it again with the same arguments. DefinitionList and SubtitleText get their expanded flag and
 * toggle from rememberFilterState, which reads the shared DefaultContentStyle local or falls back
 * to saved state. DefinitionList draws blocks through ParagraphText into StyledTextBlock, which
 * hosts an Android View. truncateWithEllipsis, expandFontMetrics and flushCollectedSpans work on
 * Android text objects outside composition. collectAlternateEntries and collectFormsByFilter query
 * DictionaryLookup and IndexLoader to build suggestion and related-word lists.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import io.github.norrezo.bonavortaro.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class DictionaryComposables {
    // Provides the shared set of headwords whose expansion state was toggled; null when absent.
    public static final ProvidableCompositionLocal DefaultContentStyle;

    static {
        // The local is created with staticCompositionLocalOf, so providing a new value recomposes
        // the whole provided subtree instead of tracking individual readers; its default value
        // comes from the LocalDefaultInit factory, and rememberFilterState is the reader in this
        // code.
        LocalDefaultInit defaultInit = new LocalDefaultInit((byte) 21);
        DefaultContentStyle = CompositionLocalKt.staticCompositionLocalOf(defaultInit);
    }

    /**
     * Draws one paragraph through StyledTextBlock in body-medium style at full width, with prefix
     * text in onSurfaceVariant and a drawBehind painter built from the outlineVariant colour. Bits
     * 4, 8 and 0x10 of defaults mark prefix, onLongClick and modifier as omitted; omitted ones
     * become null, null and the empty Modifier. Each argument takes three bits of the dirty mask
     * starting at bit 1, where 4 marks a changed value and 2 an unchanged one.
     */
    public static final void ParagraphText(CharSequence sequence, Function1 onClick, Function0 prefix, Function1 onLongClick,
            Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-985787023);
        int dirty = changed | (composer.changed(sequence) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        int prefixDefault = defaults & 4;
        int dirty2;
        Function0 prefixUsed;
        if (prefixDefault != 0) {
            // An omitted argument is recorded as static (0b011 in its field) so it never counts as
            // changed; 0x180 is that value in the field of the third argument.
            dirty2 = dirty | 0x180;
            prefixUsed = prefix;
        } else {
            prefixUsed = prefix;
            dirty2 = dirty | (composer.changedInstance(prefix) ? 256 : 128);
        }
        int longClickDefault = defaults & 8;
        int dirty3;
        Function1 longClickUsed;
        if (longClickDefault != 0) {
            dirty3 = dirty2 | 0xc00;
            longClickUsed = onLongClick;
        } else {
            longClickUsed = onLongClick;
            dirty3 = dirty2 | (composer.changedInstance(onLongClick) ? 2048 : 1024);
        }
        int modifierDefault = defaults & 0x10;
        int dirty4;
        Modifier modifierUsed;
        if (modifierDefault != 0) {
            dirty4 = dirty3 | 0x6000;
            modifierUsed = modifier;
        } else {
            modifierUsed = modifier;
            dirty4 = dirty3 | (composer.changed(modifier) ? 16384 : 8192);
        }
        // 0x2493 selects the force bit plus the lowest bit of each of the five fields; skipping
        // needs that to equal 0x2492, meaning no forced recomposition and every argument unchanged
        // or static.
        if (((dirty4 & 0x2493) != 9362 || !composer.getSkipping())) {
            // Default substitution happens only inside the executing branch, so a skipped call
            // keeps the received values for its restart lambda.
            if (prefixDefault != 0) {
                prefixUsed = null;
            }
            if (longClickDefault != 0) {
                longClickUsed = null;
            }
            if (modifierDefault != 0) {
                modifierUsed = Modifier.Companion;
            }
            long headingColor = Colors.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
            long prefixColor = Colors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            // fillMaxWidth is chained after the caller's modifier, so any size limits the caller
            // set are applied first.
            Modifier textModifier = LayoutKit.paddingDefault(modifierUsed.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), 0.0F, 6.0F, 0.0F, 0.0F, 13);
            boolean colorChanged = composer.changed(headingColor);
            Object rememberedValue = composer.rememberedValue();
            // The drawing callback captures the heading colour, so it is rebuilt whenever that
            // colour changes.
            if (colorChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // Remembering keeps one TextColorLambda instance across recompositions with an
                // unchanged colour, so drawBehind receives an equal callback each time.
                rememberedValue = new TextColorLambda(headingColor, (byte) 1);
                composer.updateRememberedValue(rememberedValue);
            }
            // The packed mask moves ParagraphText's fields into StyledTextBlock's slots: sequence
            // stays at 0xe, onClick moves from 0x70 to 0xe000 (shift 9), onLongClick from 0x1c00
            // to 0x70000 (shift 6) and prefix from 0x380 to 0x380000 (shift 12). The last argument
            // 0 leaves no StyledTextBlock parameter defaulted, so a null prefix or onLongClick is
            // passed on as given.
            StyledTextBlock(sequence, bodyStyle, prefixColor,
                    LayoutKit.paddingDefault(DrawModifierKt.drawBehind(textModifier, (Function1) rememberedValue), 10.0F, 0.0F, 0.0F, 0.0F, 14),
                    onClick, longClickUsed, prefixUsed, composer,
                    dirty4 << 12 & 0x380000 | (dirty4 & 0xe | dirty4 << 9 & 0xe000 | 0x70000 & dirty4 << 6), 0);
        } else {
            // Nothing relevant changed, so the previous output of this group is kept as is.
            composer.skipToGroupEnd();
        }
        // A scope is returned only when this group can be recomposed on its own; the restart
        // lambda replays the call with the original changed and defaults values.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ParagraphTextUpdate(sequence, onClick, prefixUsed, longClickUsed, modifierUsed, changed, defaults));
        }
    }

    /**
     * Draws the text as a full-width clickable label in label-large style and the given colour; a
     * click runs content, which ClickableModifier.clickable receives as its callback. The padding
     * puts 6 above and 4 below the text.
     */
    public static final void SmallLabel(String text, long color, Function0 content, Composer composer, int changed) {
        composer.startRestartGroup(-855661418);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(color) ? 32 : 16)
                | (composer.changedInstance(content) ? 256 : 128);
        // 0x93 covers the force bit and the three argument fields; 146 means all three are
        // unchanged and no recomposition is forced.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            TextStyle smallLabelStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge();
            TextComposables.Text(text,
                    LayoutKit.paddingDefault(ClickableModifier.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, null, 0, content, 11),
                            0.0F, 6.0F, 0.0F, 4.0F, 5),
                    color, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallLabelStyle, composer, 0, 0,
                    4088);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) new LabelRestart(text, color, content, changed, (byte) 0));
        }
    }

    /**
     * Shows a list of definition blocks either in full or as a preview of the first block. The
     * first block's text keys three remembered states, which are handed to TextLineCounter; that
     * counter sits in ParagraphText's onLongClick slot. The truncated text and line count read
     * back from those states decide whether the preview fits in three lines and whether a toggle
     * is offered. They also decide which text the collapsed view shows. The expanded flag and its
     * toggle come from rememberFilterState, keyed by label.
     */
    public static final void DefinitionList(List list, Function1 onClick, String label, boolean expanded, Composer composer,
            int changed) {
        composer.startRestartGroup(-1995852320);
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changed(label) ? 256 : 128) | (composer.changed(expanded) ? 2048 : 1024);
        ScopeUpdateScope endRestartGroup;
        DefinitionListUpdate update;
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            // Shifting right by 6 moves label's field from 0x380 to 0xe and expanded's from 0x1c00
            // to 0x70, the first two slots of rememberFilterState.
            Pair filterState = rememberFilterState(label, expanded, composer, dirty >> 6 & 0x7e);
            boolean isExpanded = (Boolean) filterState.getFirst();
            Function1 toggleFilter = (Function1) filterState.getSecond();
            long prefixColor = Colors.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            // The list must hold at least one BlockItem, because first is taken unconditionally.
            CharSequence firstText = ((BlockItem) CollectionsKt.first(list)).text;
            String counterLabel;
            // A one-item list passes the definition_more string to TextLineCounter; longer lists
            // pass an empty string and show their count through the separate label in the
            // collapsed branch instead.
            if (list.size() == 1) {
                // Each branch opens a replace group with its own key so that remembered slots of
                // one branch are never reused by the other when the list length changes.
                composer.startReplaceGroup(1836314786);
                counterLabel = StringResources_androidKt.stringResource(R.string.definition_more, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1091222206);
                composer.endReplaceGroup();
                counterLabel = "";
            }
            // Each state calls composer.changed(firstText) separately because every call compares
            // against its own slot; a new first text therefore resets truncation, line count and
            // layout to null together.
            boolean truncatedStale = composer.changed(firstText);
            Object rememberedTruncated = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Function0 prefix = null;
            if (truncatedStale || rememberedTruncated == empty) {
                rememberedTruncated = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedTruncated);
            }
            MutableState truncatedState = (MutableState) rememberedTruncated;
            boolean lineCountStale = composer.changed(firstText);
            Object rememberedLineCount = composer.rememberedValue();
            if (lineCountStale || rememberedLineCount == empty) {
                rememberedLineCount = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedLineCount);
            }
            MutableState lineCountState = (MutableState) rememberedLineCount;
            boolean layoutStale = composer.changed(firstText);
            Object rememberedLayout = composer.rememberedValue();
            if (layoutStale || rememberedLayout == empty) {
                rememberedLayout = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedLayout);
            }
            MutableState layoutState = (MutableState) rememberedLayout;
            // (dirty & 0xe) == 4 means the list argument itself changed; the counter is also
            // rebuilt if any state object, the text, label, colour or toggle differs.
            boolean counterChanged = (dirty & 0xe) == 4 | (composer.changed(layoutState) | composer.changed(truncatedState)
                    | composer.changedInstance(firstText) | composer.changed(counterLabel) | composer.changed(prefixColor)
                    | composer.changed(toggleFilter) | composer.changed(lineCountState));
            Object rememberedCounter = composer.rememberedValue();
            if (counterChanged || rememberedCounter == empty) {
                rememberedCounter = new TextLineCounter(firstText, counterLabel, prefixColor, list, layoutState, toggleFilter,
                        truncatedState, lineCountState);
                composer.updateRememberedValue(rememberedCounter);
            }
            Function1 onLineCountReported = (Function1) rememberedCounter;
            // Short, untruncated entries are always shown in full.
            boolean fitsInPreview;
            if ((ParsedText) truncatedState.getValue() == null) {
                // A missing count reads as Integer.MAX_VALUE, so before the first block is
                // measured it never counts as fitting; a count of 3 fits, 4 does not.
                Integer measuredLineCount = (Integer) lineCountState.getValue();
                fitsInPreview = (measuredLineCount != null ? measuredLineCount.intValue() : Integer.MAX_VALUE) <= 3;
            } else {
                fitsInPreview = false;
            }
            // Example: one block that was truncated gives true; one block measured at four lines
            // with no truncated text gives false, since there is nothing hidden to reveal.
            boolean canToggle = !fitsInPreview && (list.size() > 1 || (ParsedText) truncatedState.getValue() != null);
            Object rememberedRequester = composer.rememberedValue();
            // The requester is remembered once with no keys, so the same instance stays attached
            // to the first paragraph across recompositions.
            if (rememberedRequester == empty) {
                rememberedRequester = BringIntoViewRequesterKt.BringIntoViewRequester();
                composer.updateRememberedValue(rememberedRequester);
            }
            BringIntoViewRequester itemState = (BringIntoViewRequester) rememberedRequester;
            // 120dp converted to pixels, e.g. 240 at density 2, gives a rectangle from y = -240 to
            // 1 that is handed to ScrollDelta together with the requester.
            float heightPx = DensityUnits.toPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 120.0F);
            Rect animRange = new Rect(0.0F, -heightPx, 1.0F, 1.0F);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // The wrapper ties the coroutine scope to this composition, so work launched from
                // the collapse callback is cancelled when this group leaves the composition.
                rememberedScope = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            // Full view: taken when the filter state says expanded or when the first block already
            // fits the preview.
            if (isExpanded || fitsInPreview) {
                composer.startReplaceGroup(1092789258);
                Modifier attachedModifier = BringIntoViewRequesterKt.bringIntoViewRequester(Modifier.Companion, itemState);
                int onClickDirty = dirty & 0x70;
                // Only onClick's field (dirty & 0x70) is forwarded because the other ParagraphText
                // arguments are new here; defaults 4 marks prefix as omitted. The first paragraph
                // carries the requester that ScrollDelta also receives.
                ParagraphText(firstText, onClick, null, onLineCountReported, attachedModifier, composer, onClickDirty, 4);
                composer.startReplaceGroup(1836369876);
                // The rest of the blocks use defaults 28 (4 | 8 | 16), so prefix, onLongClick and
                // modifier all take their defaults and only the first block is measured.
                for (BlockItem subEntry : (List<BlockItem>) CollectionsKt.drop(list, 1)) {
                    ParagraphText(subEntry.text, onClick, null, null, null, composer, onClickDirty, 28);
                }
                composer.endReplaceGroup();
                // The less label appears only when collapsing would hide something, the same
                // condition that offers expansion in the collapsed view.
                if (canToggle) {
                    composer.startReplaceGroup(1836373941);
                    String lessLabel = StringResources_androidKt.stringResource(R.string.definition_less, composer, 0);
                    boolean collapseChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(itemState)
                            | composer.changed(animRange) | composer.changed(toggleFilter);
                    Object collapse = composer.rememberedValue();
                    if (collapseChanged || collapse == empty) {
                        // ScrollDelta is rebuilt when the scope, requester, rectangle or toggle
                        // changes, so the label's callback never holds stale ones.
                        collapse = new ScrollDelta(coroutineScope, itemState, animRange, toggleFilter, (byte) 1);
                        composer.updateRememberedValue(collapse);
                    }
                    SmallLabel(lessLabel, prefixColor, (Function0) collapse, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1093406530);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                // This branch returns early, so it registers its own restart lambda here instead
                // of reaching the shared one at the end of the method.
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    update = new DefinitionListUpdate(list, onClick, label, expanded, changed, (byte) 1);
                    endRestartGroup.updateScope(update);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1093427362);
            composer.endReplaceGroup();
            // Collapsed view: shows the truncated first text when measurement produced one,
            // otherwise the original first text.
            ParsedText truncated = (ParsedText) truncatedState.getValue();
            if (truncated != null) {
                firstText = truncated.text;
            }
            if (canToggle) {
                composer.startReplaceGroup(1093529197);
                boolean toggleChanged = composer.changed(toggleFilter);
                Object expand = composer.rememberedValue();
                if (toggleChanged || expand == empty) {
                    // The expand callback is passed as ParagraphText's prefix argument; when no
                    // toggle is possible the prefix stays null.
                    expand = new ContextCallback(toggleFilter, (byte) 0);
                    composer.updateRememberedValue(expand);
                }
                prefix = (Function0) expand;
            } else {
                composer.startReplaceGroup(1093556445);
            }
            composer.endReplaceGroup();
            // defaults 16 marks only the modifier as omitted, so the prefix (possibly null) and
            // the counter callback are passed explicitly.
            ParagraphText(firstText, onClick, prefix, onLineCountReported, null, composer, dirty & 0x70, 16);
            if (list.size() > 1) {
                composer.startReplaceGroup(1836396118);
                String moreLabel;
                // Two blocks use definition_one_more; more blocks use definition_n_more formatted
                // with the hidden count, so four blocks give 3.
                if (list.size() == 2) {
                    composer.startReplaceGroup(1836397418);
                    moreLabel = StringResources_androidKt.stringResource(R.string.definition_one_more, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1836399353);
                    moreLabel = StringResources_androidKt.stringResource(R.string.definition_n_more, new Object[]{list.size() - 1}, composer, 0);
                    composer.endReplaceGroup();
                }
                boolean toggleChanged = composer.changed(toggleFilter);
                Object moreLabelToggle = composer.rememberedValue();
                if (toggleChanged || moreLabelToggle == empty) {
                    moreLabelToggle = new ContextCallback(toggleFilter, (byte) 1);
                    composer.updateRememberedValue(moreLabelToggle);
                }
                SmallLabel(moreLabel, prefixColor, (Function0) moreLabelToggle, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1093910466);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Shared restart registration for the skipped and collapsed paths.
        update = new DefinitionListUpdate(list, onClick, label, expanded, changed, (byte) 0);
        endRestartGroup.updateScope(update);
    }

    /**
     * Draws an 8dp rounded Surface around the entry's content. When isCitation is set it uses
     * secondaryContainer colours and no border, otherwise surface colours with a 1dp
     * outlineVariant border. The content lambda receives the entry and is remembered under a fixed
     * key.
     */
    public static final void SelectableBadge(TextSpanEntry entry, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(701490440);
        int dirty = (composer.changed(entry) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            RoundedCornerShape shape = RoundedShapes.roundedCornerShape(8.0F);
            boolean selected = entry.isCitation;
            Surfaces.Surface(modifier, shape, selected ? Colors.secondaryContainer(colorScheme) : Colors.surface(colorScheme),
                    selected ? Colors.onSecondaryContainer(colorScheme) : Colors.onSurfaceVariant(colorScheme), 0.0F, 0.0F, selected ? null : UiUtils.borderStroke(1.0F, Colors.outlineVariant(colorScheme)),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-776913075, true, new DispatchFunction(entry, (byte) 7), composer, 54), 48, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SurfaceUpdate((byte) 6, changed, entry, modifier));
        }
    }

    /**
     * Shows a subtitle on a rounded surfaceContainerHigh card. The expanded flag and toggle come
     * from rememberFilterState keyed by label. A truncated version, a bring-into-view requester, a
     * composition-bound coroutine scope and a 120dp rectangle are prepared here and all handed to
     * SubtitleContent, which draws the card's content.
     */
    public static final void SubtitleText(CharSequence subtitle, String label, boolean expanded, Function1 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(1740703541);
        int dirty = changed | (composer.changed(subtitle) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changed(expanded) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            long subtitleColor = Colors.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            // Shifting right by 3 moves label's field from 0x70 to 0xe and expanded's from 0x380
            // to 0x70 for rememberFilterState.
            Pair sessionState = rememberFilterState(label, expanded, composer, dirty >> 3 & 0x7e);
            boolean isExpanded = (Boolean) sessionState.getFirst();
            Function1 toggleFilter = (Function1) sessionState.getSecond();
            String menuTitle = StringResources_androidKt.stringResource(R.string.definition_more, composer, 0);
            // (dirty & 0xe) == 4 means the subtitle argument changed, so the truncated state is
            // replaced with a fresh null state for the new text.
            boolean isStableKey = (dirty & 0xe) == 4;
            Object rememberedTruncated = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (isStableKey || rememberedTruncated == empty) {
                rememberedTruncated = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedTruncated);
            }
            MutableState truncatedState = (MutableState) rememberedTruncated;
            // The menu is offered only while a truncated version exists and the subtitle is
            // collapsed.
            boolean effectiveShowMenu = (ParsedText) truncatedState.getValue() != null && !isExpanded;
            Object rememberedRequester = composer.rememberedValue();
            if (rememberedRequester == empty) {
                rememberedRequester = BringIntoViewRequesterKt.BringIntoViewRequester();
                composer.updateRememberedValue(rememberedRequester);
            }
            BringIntoViewRequester itemState = (BringIntoViewRequester) rememberedRequester;
            // At density 2 the 120dp height is 240 pixels, giving a rectangle from y = -240 to 1.
            float heightPx = DensityUnits.toPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 120.0F);
            Rect animRange = new Rect(0.0F, -heightPx, 1.0F, 1.0F);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            // The outer Surface is full width with 8dp of top padding and carries the requester,
            // so the content lambda can bring this card into view.
            Surfaces.Surface(
                    BringIntoViewRequesterKt.bringIntoViewRequester(
                            LayoutKit.paddingDefault(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), itemState),
                    RoundedShapes.roundedCornerShape(10.0F), Colors.surfaceContainerHigh(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, 0.0F, 0.0F,
                    null, (Function2) ComposableLambdaKt.rememberComposableLambda(1814510096, true, new SubtitleContent(effectiveShowMenu, toggleFilter, subtitle,
                            onClick, truncatedState, menuTitle, subtitleColor, isExpanded, coroutineScope, itemState, animRange), composer, 54), 120, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SubtitleTextUpdate(subtitle, label, expanded, onClick, changed));
        }
    }

    /**
     * Renders a headword chip and an optional panel. parseYearIndex drives the layout. With a year
     * index and showWiktionary, it draws a circular primary pill whose accessibility label is the
     * count label. Otherwise it draws an 8dp rounded surface marked selected only when a year
     * index exists. Both run a SearchFilter callback bound to the saved panelOpen state, and the
     * panel appears only while that state is true and a year index exists.
     */
    public static final void HeadwordSection(String headword, Modifier modifier, List list, boolean expanded,
            ParsedText parsed, boolean showWiktionary, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-601231406);
        int dirty = changed | (composer.changed(headword) ? 4 : 2);
        // The modifier field is compared only when the caller left it uncertain ((changed & 0x30)
        // == 0); otherwise the caller's bits stand. expanded is passed on without its own field in
        // the mask.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty)
                | (composer.changed(list) ? 256 : 128) | (composer.changed(parsed) ? 16384 : 8192);
        int showDefault = defaults & 0x20;
        int dirtyShowWiktionary;
        if (showDefault != 0) {
            dirtyShowWiktionary = dirty2 | 0x30000;
        } else {
            dirtyShowWiktionary = dirty2 | (composer.changed(showWiktionary) ? 131072 : 65536);
        }
        if (((0x12493 & dirtyShowWiktionary) != 74898 || !composer.getSkipping())) {
            if (showDefault != 0) {
                // showWiktionary defaults to false when bit 0x20 of defaults is set.
                showWiktionary = false;
            }
            Integer yearIndex = YearSelectorUi.parseYearIndex(headword);
            String headerLabel = formatCountLabel(headword, list, expanded, composer);
            Object[] noInputs = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new LocalDefaultInit((byte) 23);
                composer.updateRememberedValue(rememberedValue);
            }
            // rememberSaveable with no inputs keeps panelOpen across configuration changes and
            // saved-state restoration for this call site.
            MutableState panelOpen = (MutableState) Saveables.rememberSaveable(noInputs, (Function0) rememberedValue, composer, 48);
            if (showWiktionary && yearIndex != null) {
                composer.startReplaceGroup(2037228542);
                boolean panelChanged = composer.changed(panelOpen);
                Object openPanel = composer.rememberedValue();
                if (panelChanged || openPanel == empty) {
                    openPanel = new SearchFilter(panelOpen, (byte) 9);
                    composer.updateRememberedValue(openPanel);
                }
                Function0 onOpen = (Function0) openPanel;
                boolean labelChanged = composer.changed(headerLabel);
                Object semantics = composer.rememberedValue();
                if (labelChanged || semantics == empty) {
                    semantics = new SearchLabel(headerLabel, (byte) 2);
                    composer.updateRememberedValue(semantics);
                }
                // The semantics block is rebuilt when the label text changes, so accessibility
                // reads the current count label.
                Modifier labelledModifier = SemanticsModifierKt.semantics(modifier, false, (Function1) semantics);
                RoundedCornerShape pillShape = RoundedCornerShapeKt.getCircleShape();
                Surfaces.ClickableSurface(onOpen, labelledModifier, false, pillShape, Colors.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                        Colors.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0.0F, 0.0F, null, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1421404500, true, new DispatchFunction(yearIndex, (byte) 8), composer, 54), 964, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1269637019);
                boolean selected = yearIndex != null;
                RoundedCornerShape shape = RoundedShapes.roundedCornerShape(8.0F);
                long selectionColor = Colors.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                long menuColor = Colors.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                boolean panelChanged = composer.changed(panelOpen);
                Object openPanel = composer.rememberedValue();
                if (panelChanged || openPanel == empty) {
                    openPanel = new SearchFilter(panelOpen, (byte) 10);
                    composer.updateRememberedValue(openPanel);
                }
                // Here the count label itself is drawn inside the surface, through the
                // SurfaceUpdate content lambda with the year index.
                Surfaces.ClickableSurface((Function0) openPanel, modifier, selected, shape, selectionColor, menuColor, 0.0F, 0.0F, null,
                        null, (Function2) ComposableLambdaKt.rememberComposableLambda(536318531, true, new SurfaceUpdate(yearIndex, headerLabel, (byte) 7), composer, 54), 960, composer, 0, 0);
                composer.endReplaceGroup();
            }
            // The year-index check keeps the panel closed for headwords without one, even if
            // panelOpen was restored as true.
            if ((Boolean) panelOpen.getValue() && yearIndex != null) {
                composer.startReplaceGroup(2037285682);
                PanelHost.showPanel((Function2) ComposableLambdaKt.rememberComposableLambda(-1291080173, true,
                        new SearchSection(yearIndex, list, parsed, panelOpen, (byte) 2), composer, 54), composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1268407280);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new HeadwordUpdate(headword, modifier, list, expanded, parsed, showWiktionary, changed, defaults));
        }
    }

    /**
     * Builds one annotated line: the source, optional link arrow, an em-dash separator and the
     * original text. A sourceUrl turns the whole source into a link. Each (target, url) pair in
     * links turns the first occurrence of target within source into its own link. Omitted
     * arguments (defaults bits 4 and 8) become null and an empty list.
     */
    public static final void AttributionLine(String source, String original, String sourceUrl, List links, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1184503907);
        int dirty = changed | (composer.changed(source) ? 4 : 2) | (composer.changed(original) ? 32 : 16);
        int urlDefault = defaults & 4;
        int dirty2;
        String safeSourceUrl;
        if (urlDefault != 0) {
            dirty2 = dirty | 0x180;
            safeSourceUrl = sourceUrl;
        } else {
            safeSourceUrl = sourceUrl;
            dirty2 = dirty | (composer.changed(sourceUrl) ? 256 : 128);
        }
        int linksDefault = defaults & 8;
        int dirty3;
        List linksUsed;
        if (linksDefault != 0) {
            dirty3 = dirty2 | 0xc00;
            linksUsed = links;
        } else {
            linksUsed = links;
            dirty3 = dirty2 | (composer.changed(links) ? 2048 : 1024);
        }
        if (((dirty3 & 0x493) != 1170 || !composer.getSkipping())) {
            if (urlDefault != 0) {
                safeSourceUrl = null;
            }
            if (linksDefault != 0) {
                linksUsed = CollectionsKt.emptyList();
            }
            FontWeight linkWeight = FontWeight.Companion.getW800();
            // One link style, primary colour at weight 800 with underline, is shared by the
            // whole-source link and every partial link below.
            TextLinkStyles linkTemplate = new TextLinkStyles(TextStyles.spanStyle(Colors.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L,
                    linkWeight, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, 61434), null, null, null);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            // With a URL the whole source is one link; without it the source is only bolded at
            // weight 800. pop runs in finally so the builder's style stack stays balanced even if
            // append throws.
            if (safeSourceUrl != null) {
                int startIndex = builder.pushLink(new LinkAnnotation.Url(safeSourceUrl, linkTemplate, null));
                try {
                    builder.append(source);
                } finally {
                    builder.pop(startIndex);
                }
            } else {
                int startIndex2 = builder.pushStyle(
                        TextStyles.spanStyle(0L, 0L, linkWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                try {
                    builder.append(source);
                } finally {
                    builder.pop(startIndex2);
                }
            }
            // Example: source "Foo Bar" with pair ("Bar", url) finds index 4 and links offsets 4
            // to 7.
            for (Pair pair : (List<Pair>) linksUsed) {
                String linkTarget = (String) pair.getFirst();
                String linkUrl = (String) pair.getSecond();
                // Offsets match the builder because source was appended first at index 0. The
                // search is case-sensitive, and a target not found in source adds no link.
                int startIndex3 = StringsKt.indexOf(source, linkTarget, 0, false);
                if (startIndex3 >= 0) {
                    LinkAnnotation.Url linkStyle = new LinkAnnotation.Url(linkUrl, linkTemplate, null);
                    int endIndex = linkTarget.length() + startIndex3;
                    builder.addLink(linkStyle, startIndex3, endIndex);
                }
            }
            // The non-breaking space keeps the arrow on the same line as the last word; the arrow
            // is added when there is at least one link.
            if (safeSourceUrl != null || !linksUsed.isEmpty()) {
                builder.append("\u00a0\u2197");
            }
            builder.append(" \u2014 ");
            builder.append(original);
            TextComposables.annotatedText(builder.toAnnotatedString(), null,
                    MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AttributionUpdate(source, original, safeSourceUrl, linksUsed, changed, defaults));
        }
    }

    /**
     * Shows the title in a popup positioned by TitleMeasure, which gets an 8dp spacing in pixels
     * and the colour. content is handed to the popup as its dismiss request, and the popup
     * properties make it focusable and dismissable.
     */
    public static final void TitleRow(String title, long color, Function0 content, Composer composer, int changed) {
        composer.startRestartGroup(1416418538);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(color) ? 32 : 16)
                | (composer.changedInstance(content) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            int spacerPx = DensityUnits.roundToPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 8.0F);
            // (dirty & 0x70) == 32 means the colour argument changed.
            boolean colorChanged = (dirty & 0x70) == 32;
            boolean layoutChanged = composer.changed(spacerPx) | colorChanged;
            Object layoutScope = composer.rememberedValue();
            if (layoutChanged || layoutScope == Composer.Companion.getEmpty()) {
                // The position provider is rebuilt when the rounded pixel spacing or the colour
                // changes, e.g. 16 pixels at density 2.
                layoutScope = new TitleMeasure(spacerPx, color);
                composer.updateRememberedValue(layoutScope);
            }
            // Shifting right by 3 moves content's field from 0x380 to 0x70, the dismiss slot;
            // 0xd80 marks the properties and content slots as static.
            AndroidPopup_androidKt.Popup((TitleMeasure) layoutScope, content, new PopupProperties(true, true, true, SecureFlagPolicy.Inherit, true, false),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-651982708, true, new TitleContent(title, (byte) 1), composer, 54), composer,
                    dirty >> 3 & 0x70 | 0xd80, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) new LabelRestart(title, color, content, changed, (byte) 1));
        }
    }

    /**
     * Shows a minimum-48dp clickable line listing the available sources in italic body-small text.
     * Tapping it runs a SearchFilter callback bound to the saved expanded state. While that state
     * is true, an AlertDialog shows WordDefinitionContent. Two produceState loaders keyed on year
     * feed the dialog: removeState starts at null and addState at an empty list, so the dialog can
     * render before loading finishes.
     */
    public static final void InfoCard(boolean isProviding, boolean hasLocalCount, Modifier modifier, Integer year,
            String selectedYear, boolean secondCard, CachedValue wiktionaryTitle, Composer composer, int changed, int defaults) {
        CachedValue titleUsed = wiktionaryTitle;
        composer.startRestartGroup(1263026446);
        // isProviding is not compared; only the other arguments contribute fields to the mask.
        int dirtyMain = changed | (composer.changed(hasLocalCount) ? 32 : 16);
        int yearDefault = defaults & 8;
        int dirtyYear;
        Integer yearUsed;
        if (yearDefault != 0) {
            dirtyYear = dirtyMain | 0xc00;
            yearUsed = year;
        } else {
            yearUsed = year;
            dirtyYear = dirtyMain | (composer.changed(year) ? 2048 : 1024);
        }
        int selectedDefault = defaults & 0x10;
        int dirtyText;
        String selectedUsed;
        if (selectedDefault != 0) {
            dirtyText = dirtyYear | 0x6000;
            selectedUsed = selectedYear;
        } else {
            selectedUsed = selectedYear;
            dirtyText = dirtyYear | (composer.changed(selectedYear) ? 16384 : 8192);
        }
        int secondDefault = defaults & 0x20;
        int dirtyCount;
        if (secondDefault != 0) {
            dirtyCount = dirtyText | 0x30000;
        } else {
            dirtyCount = dirtyText | (composer.changed(secondCard) ? 131072 : 65536);
        }
        int titleDefault = defaults & 0x40;
        // Bit 0x200000 in changed tells whether to compare wiktionaryTitle by instance or by
        // equality; an omitted title is recorded as static (1572864).
        int dirty = dirtyCount | (titleDefault != 0 ? 1572864
                : ((changed & 0x200000) == 0 ? composer.changed(wiktionaryTitle) : composer.changedInstance(wiktionaryTitle))
                        ? 1048576 : 524288);
        if (((0x92493 & dirty) != 599186 || !composer.getSkipping())) {
            if (yearDefault != 0) {
                yearUsed = null;
            }
            if (selectedDefault != 0) {
                selectedUsed = null;
            }
            if (secondDefault != 0) {
                // secondCard defaults to true, unlike the other omitted arguments, which become
                // null.
                secondCard = true;
            }
            if (titleDefault != 0) {
                titleUsed = null;
            }
            Object[] noInputs = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new LocalDefaultInit((byte) 22);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState expanded = (MutableState) Saveables.rememberSaveable(noInputs, (Function0) rememberedValue, composer, 48);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int yearDirty = dirty & 0x1c00;
            // yearDirty == 2048 means year changed; each loader is rebuilt for a new year or a new
            // context.
            boolean removeChanged = yearDirty == 2048 | composer.changedInstance(context);
            Object preferenceState = composer.rememberedValue();
            if (removeChanged || preferenceState == empty) {
                preferenceState = new ContextLambda(yearUsed, context, null, (byte) 1);
                composer.updateRememberedValue(preferenceState);
            }
            Function2 preferenceFlowFactory = (Function2) preferenceState;
            // Shifting right by 6 moves year's field from 0x1c00 to 0x70, the key slot of
            // produceState; 6 marks the initial value static.
            int producerMask = dirty >> 6 & 0x70 | 6;
            State removeState = SnapshotStateKt.produceState(null, yearUsed, preferenceFlowFactory, composer, producerMask);
            boolean addChanged = yearDirty == 2048 | composer.changedInstance(context);
            Object addLoader = composer.rememberedValue();
            if (addChanged || addLoader == empty) {
                addLoader = new ContextLambda(yearUsed, context, null, (byte) 0);
                composer.updateRememberedValue(addLoader);
            }
            Function2 addFlowFactory = (Function2) addLoader;
            State addState = SnapshotStateKt.produceState(CollectionsKt.emptyList(), yearUsed, addFlowFactory, composer, producerMask);
            String hasTitle = StringResources_androidKt.stringResource(R.string.source_revo, composer, 0);
            String hasTitleOrYears = StringResources_androidKt.stringResource(R.string.source_wiktionary, composer, 0);
            long negativeColor = Colors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            Modifier sized = SizeModifiers.minHeight(modifier, 48.0F, Float.NaN);
            int semantics = 0;
            boolean expandedChanged = composer.changed(expanded);
            Object toggleExpanded = composer.rememberedValue();
            if (expandedChanged || toggleExpanded == empty) {
                toggleExpanded = new SearchFilter(expanded, (byte) 6);
                composer.updateRememberedValue(toggleExpanded);
            }
            Modifier minimalClickable = ClickableModifier.clickable(sized, false, null, semantics, (Function0) toggleExpanded, 11);
            MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The group's compound key hash is masked to its low 32 bits and folded into an int
            // for the layout node.
            long keyHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedMinimal = ComposedModifierKt.materializeModifier(composer, minimalClickable);
            // A Box node is emitted by hand. A new layout node is created on first composition and
            // reused afterwards. Its measure policy, locals, key hash and modifier are set before
            // the child text is emitted, and endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, cardPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashBoxed = keyHashInt;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBoxed);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedMinimal);
            // Example: isProviding true, hasLocalCount false and no title gives only the
            // source_revo label; with hasLocalCount true both labels join with " · ".
            TextComposables.Text(StringResources_androidKt.stringResource(R.string.sources_line,
                    new Object[]{CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{isProviding ? hasTitle : null,
                            !hasLocalCount && titleUsed == null ? null : hasTitleOrYears}), " \u00b7 ", "", "", -1, "...", null)},
                    composer, 0), null, negativeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyles.withFontStyle(MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), 1),
                    composer, 0, 0, 4090);
            composer.endNode();
            // The dialog's dismiss callback is another SearchFilter bound to expanded, rebuilt
            // only when that state object changes.
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceGroup(-1707270314);
                boolean collapseChanged = composer.changed(expanded);
                Object collapse = composer.rememberedValue();
                if (collapseChanged || collapse == empty) {
                    collapse = new SearchFilter(expanded, (byte) 7);
                    composer.updateRememberedValue(collapse);
                }
                ComposeHelpers.AlertDialog((Function0) collapse,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-482196703, true, new SearchItem(expanded, (byte) 1), composer, 54), null, null,
                        ClickableModifier.dialogIcon,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(55024828, true, new WordDefinitionContent(isProviding, hasTitle, titleUsed, selectedUsed,
                                hasLocalCount, hasTitleOrYears, secondCard, removeState, addState), composer, 54),
                        null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1380967180);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new InfoCardUpdate(isProviding, hasLocalCount, modifier, yearUsed, selectedUsed, secondCard,
                    titleUsed, changed, defaults));
        }
    }

    /**
     * Hosts an Android View through AndroidView. A ClickTarget remembered once is the factory, and
     * StyledTextLambda is the update callback. That callback carries the text, link and accent
     * colours, a gap derived from the style's font size, and the click, long-click and prefix
     * callbacks. Unlike most callers here, it honours the caller's changed bits: a field the
     * caller already filled is not compared again.
     */
    public static final void StyledTextBlock(CharSequence textToStyle, TextStyle baseTextStyle, long linkColor, Modifier modifier,
            Function1 onClick, Function1 onLongClick, Function0 prefix, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-298501280);
        int dirty;
        // Bit 8 of changed asks for an instance comparison of the text instead of equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(textToStyle) : composer.changedInstance(textToStyle)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(baseTextStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(linkColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // An omitted onLongClick (bit 0x20) or prefix (bit 0x40) is marked static and later
        // replaced with null.
        int longClickDefault = defaults & 0x20;
        Function1 longClickUsed;
        if (longClickDefault != 0) {
            dirty |= 0x30000;
            longClickUsed = onLongClick;
        } else if ((0x30000 & changed) == 0) {
            longClickUsed = onLongClick;
            dirty |= composer.changedInstance(onLongClick) ? 131072 : 65536;
        } else {
            longClickUsed = onLongClick;
        }
        int prefixDefault = defaults & 0x40;
        Function0 prefixUsed;
        if (prefixDefault != 0) {
            dirty |= 0x180000;
            prefixUsed = prefix;
        } else {
            prefixUsed = prefix;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changedInstance(prefix) ? 1048576 : 524288;
            }
        }
        Function0 prefixOut;
        if (((dirty & 0x92493) != 599186 || !composer.getSkipping())) {
            prefixOut = null;
            if (longClickDefault != 0) {
                longClickUsed = null;
            }
            if (prefixDefault == 0) {
                prefixOut = prefixUsed;
            }
            long accentColor = Colors.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            // gapPx follows the base style's font size and current density, so it changes when
            // either does and then forces a rebuild.
            float gapPx = DensityUnits.fontSizeToPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), baseTextStyle);
            Object gestureTarget = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (gestureTarget == empty) {
                gestureTarget = new ClickTarget((byte) 24);
                composer.updateRememberedValue(gestureTarget);
            }
            Function1 sharedForwarder = (Function1) gestureTarget;
            // Each (dirty & field) == value test reads one argument's changed flag, and accent
            // colour and gap are compared directly; for example a new linkColor sets 256 within
            // 0x380 and rebuilds the update lambda.
            boolean rebuild = (dirty & 0x380) == 256 | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(textToStyle))
                    | composer.changed(accentColor) | composer.changed(gapPx) | (dirty & 0x70000) == 131072
                    | (dirty & 0x380000) == 1048576 | (dirty & 0x70) == 32 | (dirty & 0xe000) == 16384;
            Object rememberedValue = composer.rememberedValue();
            if (rebuild || rememberedValue == empty) {
                StyledTextLambda textFactory = new StyledTextLambda(textToStyle, linkColor, accentColor, gapPx, longClickUsed, prefixOut,
                        baseTextStyle, onClick);
                composer.updateRememberedValue(textFactory);
                rememberedValue = textFactory;
            }
            // Shifting right by 6 moves modifier's field from 0x1c00 to 0x70, AndroidView's
            // modifier slot, and 6 marks the factory static. The factory instance never changes,
            // while the update lambda is replaced only on rebuild.
            AndroidView_androidKt.AndroidView(sharedForwarder, modifier, (Function1) rememberedValue, composer, dirty >> 6 & 0x70 | 6, 0);
        } else {
            composer.skipToGroupEnd();
            // When skipped, prefixOut keeps the received prefix so the restart lambda replays it.
            prefixOut = prefixUsed;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StyledTextUpdate(textToStyle, baseTextStyle, linkColor, modifier, onClick, longClickUsed,
                    prefixOut, changed, defaults));
        }
    }

    /**
     * Draws a bordered, transparent row of language chips. The groups are reordered to put a
     * French group first when needed. They are limited to four while selectedLanguageLabel is set
     * and the filter is collapsed. Display names and chip widths are measured per code, and
     * everything is handed to ChipRowContent. The filter expansion and the group and form
     * selections are saved states; the last two are keyed by the selected word and language.
     */
    public static final void LanguageChipRow(ArrayList groups, boolean selectedLanguageLabel, Function2 launchFilterRequest,
            List fallbackLanguages, QueryPair selectedIndex, List detectedCoverage, boolean translationsSectionVisible,
            Composer composer, int changed) {
        composer.startRestartGroup(-1407815619);
        int dirty = changed | (composer.changed(groups) ? 4 : 2)
                | (composer.changed(selectedLanguageLabel) ? 32 : 16)
                | (composer.changedInstance(launchFilterRequest) ? 256 : 128)
                | (composer.changed(fallbackLanguages) ? 2048 : 1024)
                | (composer.changed(selectedIndex) ? 16384 : 8192)
                | (composer.changed(detectedCoverage) ? 131072 : 65536)
                | (composer.changed(translationsSectionVisible) ? 1048576 : 524288);
        if (((dirty & 0x92493) != 599186 || !composer.getSkipping())) {
            Object[] noInputs = new Object[0];
            Object rememberedFilterExpanded = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedFilterExpanded == empty) {
                rememberedFilterExpanded = new LocalDefaultInit((byte) 19);
                composer.updateRememberedValue(rememberedFilterExpanded);
            }
            MutableState languageFilterExpanded = (MutableState) Saveables.rememberSaveable(noInputs, (Function0) rememberedFilterExpanded,
                    composer, 48);
            // Keying both selections on the selected word and language means choosing another pair
            // starts them fresh instead of restoring the old values.
            Object[] groupKeys = {selectedIndex != null ? selectedIndex.word : null, selectedIndex != null ? selectedIndex.language : null};
            boolean sameLanguage = (0xe000 & dirty) == 16384;
            Object rememberedGroupSelection = composer.rememberedValue();
            // The group-selection initializer is rebuilt when selectedIndex changed ((0xe000 &
            // dirty) == 16384).
            if (sameLanguage || rememberedGroupSelection == empty) {
                rememberedGroupSelection = new QueryLambda(selectedIndex, (byte) 4);
                composer.updateRememberedValue(rememberedGroupSelection);
            }
            MutableState groupSelection = (MutableState) Saveables.rememberSaveable(groupKeys, (Function0) rememberedGroupSelection, composer, 0);
            Object[] formKeys = {selectedIndex != null ? selectedIndex.word : null, selectedIndex != null ? selectedIndex.language : null};
            Object rememberedFormSelection = composer.rememberedValue();
            if (rememberedFormSelection == empty) {
                rememberedFormSelection = new LocalDefaultInit((byte) 20);
                composer.updateRememberedValue(rememberedFormSelection);
            }
            MutableState formSelection = (MutableState) Saveables.rememberSaveable(formKeys, (Function0) rememberedFormSelection, composer,
                    48);
            long chipLabelColor = ColorMath.withAlpha(0.7F, Colors.tertiaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
            // Reordering runs again when fallbackLanguages (0x1c00), groups (0xe) or
            // detectedCoverage (0x70000) changed.
            boolean groupsChanged = (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4 | (dirty & 0x70000) == 131072;
            Object orderedGroups = composer.rememberedValue();
            if (groupsChanged || orderedGroups == empty) {
                orderedGroups = groups;
                // A French group is prepended when other languages exist but French is missing.
                if (!fallbackLanguages.isEmpty() || !detectedCoverage.isEmpty()) {
                    boolean hasFrench = false;
                    int size = groups.size();
                    for (int index = 0; index < size; index++) {
                        if (Intrinsics.areEqual(((NoteGroup) groups.get(index)).code, "fr")) {
                            hasFrench = true;
                            break;
                        }
                    }
                    // Example: groups [de, es] with non-empty fallbackLanguages become [fr, de,
                    // es], where fr has an empty label and no entries.
                    if (!hasFrench) {
                        orderedGroups = CollectionsKt.plus(CollectionsKt.listOf(new NoteGroup("fr", "", CollectionsKt.emptyList())), groups);
                    }
                }
                composer.updateRememberedValue(orderedGroups);
            }
            List orderedGroupsList = (List) orderedGroups;
            // Example: six groups with a selected label and collapsed filter show the first four;
            // expanding shows all six.
            List visibleGroups = selectedLanguageLabel && !((Boolean) languageFilterExpanded.getValue()).booleanValue()
                    ? CollectionsKt.take(orderedGroupsList, 4) : orderedGroupsList;
            TextStyle chipStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
            TextStyle chipTitleStyle = TextStyles.withFontStyle(MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), 1);
            long chevronColor = Colors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            Context chipWidthContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean labelSetChanged = composer.changed(orderedGroupsList);
            Object rememberedLabels = composer.rememberedValue();
            if (labelSetChanged || rememberedLabels == empty) {
                LanguageCatalog labelLookup = LanguageCatalog.get(chipWidthContext);
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(orderedGroupsList, 10));
                // LinkedHashMap keeps group order; a code that appears twice keeps a single key
                // holding the later name. The capacity never drops below 16.
                Map flagMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                Iterator iterator = orderedGroupsList.iterator();
                while (iterator.hasNext()) {
                    String code = ((NoteGroup) iterator.next()).code;
                    flagMap.put(code, labelLookup.displayName(code, false));
                }
                composer.updateRememberedValue(flagMap);
                rememberedLabels = flagMap;
            }
            Map labelsByCode = (Map) rememberedLabels;
            TextMeasurer textMeasurer = TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            boolean widthsKey = composer.changed(labelsByCode) | composer.changed(chipTitleStyle) | composer.changed(density);
            Object chipWidths = composer.rememberedValue();
            if (widthsKey || chipWidths == empty) {
                LinkedHashMap widths = new LinkedHashMap<>(MapsKt.mapCapacity(labelsByCode.size()));
                chipWidths = widths;
                for (Map.Entry entry : (Set<Map.Entry>) labelsByCode.entrySet()) {
                    Object code = entry.getKey();
                    String label = (String) entry.getValue();
                    // Example: a label measuring 60 pixels at density 2 is 30dp, so its width
                    // entry is 40dp after the 10dp allowance.
                    float badgeWidth = DensityUnits.toDp(density, TextStyles.measureWidth(textMeasurer, label, chipTitleStyle)) + 10.0F;
                    widths.put(code, badgeWidth);
                }
                composer.updateRememberedValue(chipWidths);
            }
            Map widthByCode = (Map) chipWidths;
            // The row is full width with 10dp top padding, 10dp rounded corners and a 1dp
            // outlineVariant border.
            Surfaces.Surface(LayoutKit.paddingDefault(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13),
                    RoundedShapes.roundedCornerShape(10.0F), ColorUtilsKt.transparent, 0L, 0.0F, 0.0F,
                    UiUtils.borderStroke(1.0F, Colors.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6))),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-298693502, true,
                            new ChipRowContent(selectedLanguageLabel, orderedGroupsList, languageFilterExpanded, widthByCode,
                                    visibleGroups, labelsByCode, chipTitleStyle, fallbackLanguages, translationsSectionVisible,
                                    groupSelection, formSelection, chevronColor, selectedIndex, chipLabelColor, detectedCoverage,
                                    chipStyle, launchFilterRequest),
                            composer, 54), 56, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LanguageChipRowUpdate(groups, selectedLanguageLabel, launchFilterRequest, fallbackLanguages,
                    selectedIndex, detectedCoverage, translationsSectionVisible, changed));
        }
    }

    /**
     * Shows a card with examples and translations loaded by two produceState calls, both starting
     * from an empty list. Examples are keyed on spec, groups and focus; translations are keyed on
     * spec, focus and selectedIndex. When either loaded list changes, a LaunchedEffect runs
     * ReportLambda with onLineCountReported. The card's content, ExampleContent, receives the two
     * states, the colours, callbacks and flags.
     */
    public static final void ExampleSection(Language spec, boolean focusCategoryTree, boolean translationsSectionVisible,
            Function0 openTranslationsPanel, Function2 launchFilterRequest, Modifier modifier, SearchQuery groups, boolean focus,
            Function1 onLineCountReported, QueryPair selectedIndex, boolean focusCategoryTree2, Composer composer, int changed) {
        composer.startRestartGroup(1400574139);
        // Fields: spec 0xe, the flags and openTranslationsPanel follow; 0x30000 marks modifier
        // static, then groups 0x380000, focus 0x1c00000, onLineCountReported 0xe000000 and
        // selectedIndex 0x70000000. focusCategoryTree2 gets its own mask, dirty1.
        int dirty = changed | (composer.changedInstance(spec) ? 4 : 2) | (composer.changed(focusCategoryTree) ? 32 : 16)
                | (composer.changed(translationsSectionVisible) ? 256 : 128)
                | (composer.changedInstance(openTranslationsPanel) ? 2048 : 1024)
                | 0x30000 | (composer.changed(groups) ? 1048576 : 524288) | (composer.changed(focus) ? 8388608 : 4194304)
                | (composer.changedInstance(onLineCountReported) ? 67108864 : 33554432)
                | (composer.changed(selectedIndex) ? 536870912 : 268435456);
        int dirty1 = composer.changed(focusCategoryTree2) ? 4 : 2;
        Modifier modifierUsed;
        if (((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2 || !composer.getSkipping())) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Boolean focusKey = focus;
            int focusDirty = 0x1c00000 & dirty;
            int specDirty = dirty & 0xe;
            // The examples loader is rebuilt when focus, context, spec or groups changes; spec
            // counts when its field says changed or its instance differs.
            boolean examplesChanged = focusDirty == 8388608 | composer.changedInstance(context)
                    | (specDirty == 4 || composer.changedInstance(spec)) | (dirty & 0x380000) == 1048576;
            Object rememberedExamplesLoader = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (examplesChanged || rememberedExamplesLoader == empty) {
                rememberedExamplesLoader = new LoadLambda(focus, context, spec, groups, null, (byte) 0);
                composer.updateRememberedValue(rememberedExamplesLoader);
            }
            Function2 resultLoader = (Function2) rememberedExamplesLoader;
            int outerFlag = 0x46 | dirty << 3 & 0x70;
            int shifted = dirty >> 12;
            List emptySource = CollectionsKt.emptyList();
            State examples = SnapshotStateKt.produceState(emptySource, spec, groups, focusKey, resultLoader, composer,
                    outerFlag | shifted & 0x380 | shifted & 0x1c00);
            // The translations loader uses the same checks but watches selectedIndex (0x70000000)
            // instead of groups.
            boolean translationsChanged = focusDirty == 8388608 | composer.changedInstance(context)
                    | (specDirty == 4 || composer.changedInstance(spec)) | (0x70000000 & dirty) == 536870912;
            Object rememberedTranslationsLoader = composer.rememberedValue();
            if (translationsChanged || rememberedTranslationsLoader == empty) {
                LoadLambda secondLoader = new LoadLambda(focus, context, spec, selectedIndex, null, (byte) 1);
                composer.updateRememberedValue(secondLoader);
                rememberedTranslationsLoader = secondLoader;
            }
            State translations = SnapshotStateKt.produceState(emptySource, spec, focusKey, selectedIndex,
                    (Function2) rememberedTranslationsLoader, composer, outerFlag | dirty >> 15 & 0x380 | dirty >> 18 & 0x1c00);
            List examplesValue = (List) examples.getValue();
            List translationsValue = (List) translations.getValue();
            boolean reportChanged = (0xe000000 & dirty) == 67108864 | composer.changed(examples) | composer.changed(translations);
            Object rememberedReporter = composer.rememberedValue();
            if (reportChanged || rememberedReporter == empty) {
                ReportLambda reporter = new ReportLambda(onLineCountReported, examples, translations, null, (byte) 1);
                composer.updateRememberedValue(reporter);
                rememberedReporter = reporter;
            }
            // LaunchedEffect is keyed on the two current lists, so the reporter restarts whenever
            // either loaded value changes, not on every recomposition.
            EffectsKt.LaunchedEffect(examplesValue, translationsValue, (Function2) rememberedReporter, composer, 0);
            boolean panelChanged = (dirty & 0x1c00) == 2048;
            Object rememberedPainter = composer.rememberedValue();
            if (panelChanged || rememberedPainter == empty) {
                // SelectLambda wraps the filter request and the panel opener for the card content;
                // it is rebuilt when openTranslationsPanel's field reports a change.
                rememberedPainter = new SelectLambda(launchFilterRequest, openTranslationsPanel, (byte) 6);
                composer.updateRememberedValue(rememberedPainter);
            }
            Function1 uiPainter = (Function1) rememberedPainter;
            long primaryColor = Colors.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            // Full-width card with 14dp corners, surfaceContainerLowest colour and a 1dp
            // outlineVariant border; primaryColor and uiPainter are passed to its content.
            Cards.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), RoundedShapes.roundedCornerShape(14.0F),
                    CardDefaultValues.cardColors(Colors.surfaceContainerLowest(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 0),
                    CardDefaultValues.cardElevation(62, composer, 0), UiUtils.borderStroke(1.0F, Colors.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6))),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1868208777, true, new ExampleContent(primaryColor, spec, uiPainter, focusCategoryTree,
                            translationsSectionVisible, launchFilterRequest, selectedIndex, focusCategoryTree2, openTranslationsPanel,
                            examples, translations), composer, 54),
                    composer, 196608);
            modifierUsed = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            modifierUsed = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ExampleSectionUpdate(spec, focusCategoryTree, translationsSectionVisible, openTranslationsPanel,
                    launchFilterRequest, modifierUsed, groups, focus, onLineCountReported, selectedIndex, focusCategoryTree2, changed));
        }
    }

    /**
     * Fills fontMetrics from basePaint, then grows them so text drawn with currentPaint, plus half
     * the stroke width and baseSize on each side, fits. Ascent and top only move up, descent and
     * bottom only move down. Example: currentPaint ascent -20 and descent 5, stroke 4, baseSize 3
     * give topDrift -25 and bottomDrift 10. A base ascent of -22 then becomes -25.
     */
    public static final void expandFontMetrics(Paint.FontMetricsInt fontMetrics, Paint basePaint, Paint currentPaint,
            float strokeWidth, float baseSize) {
        basePaint.getFontMetricsInt(fontMetrics);
        float ascent = currentPaint.ascent();
        float offset = strokeWidth / 2.0F;
        int topDrift = (int) (float) Math.floor(ascent - offset - baseSize);
        int bottomDrift = (int) (float) Math.ceil(currentPaint.descent() + offset + baseSize);
        fontMetrics.ascent = Math.min(fontMetrics.ascent, topDrift);
        fontMetrics.top = Math.min(fontMetrics.top, topDrift);
        fontMetrics.descent = Math.max(fontMetrics.descent, bottomDrift);
        fontMetrics.bottom = Math.max(fontMetrics.bottom, bottomDrift);
    }

    // Cuts the text at the last whole word that leaves room for the suffix; returns null when it already fits.
    public static final ParsedText truncateWithEllipsis(CharSequence source, TextPaint paint, int width, String ellipsizeSuffix,
            int indent, int lineSpacing, int lineCount, Function0 onClick) {
        // The measuring layout uses a 1.2 line spacing multiplier and no extra spacing;
        // lineSpacing serves as the maximum line count for the early return below.
        StaticLayout layout = StaticLayout.Builder.obtain(source, 0, source.length(), paint, width)
                .setLineSpacing(0.0F, 1.2F).build();
        // Example: text laid out on 2 lines with lineSpacing 3 returns null.
        if (layout.getLineCount() <= lineSpacing) {
            return null;
        }
        String actualSuffix = "\u2026 " + ellipsizeSuffix;
        int lastLineIndex = lineCount - 1;
        // The cut point is the character nearest to width minus the width of "… " plus suffix on
        // line lineCount - 1; with width 300 and a 60-pixel suffix that is x = 240. It never goes
        // past that line's end.
        int cutoff = layout.getOffsetForHorizontal(lastLineIndex, width - paint.measureText(actualSuffix));
        int lineEnd = layout.getLineEnd(lastLineIndex);
        if (cutoff > lineEnd) {
            cutoff = lineEnd;
        }
        CharSequence head = source.subSequence(0, cutoff);
        // Scans head backwards for its last whitespace character; lastBreak ends as that index, or
        // -1 when there is none.
        int lastBreak = head.length() - 1;
        search: {
            if (lastBreak >= 0) {
                while (true) {
                    int breakIndex = lastBreak - 1;
                    if (CharsKt.isWhitespace(head.charAt(lastBreak))) {
                        break search;
                    }
                    if (breakIndex < 0) {
                        break;
                    }
                    lastBreak = breakIndex;
                }
            }
            lastBreak = -1;
        }
        // A break at or before the start of the last kept line is ignored, so a word longer than
        // the line is cut mid-word at cutoff.
        CharSequence shortened = source.subSequence(0, lastBreak > layout.getLineStart(lastLineIndex) ? lastBreak : cutoff);
        int lastKept = shortened.length() - 1;
        CharSequence kept;
        strip: {
            if (lastKept >= 0) {
                while (true) {
                    int previous = lastKept - 1;
                    char ch = shortened.charAt(lastKept);
                    // Trailing whitespace, commas, semicolons and colons are dropped. Example:
                    // "one two, thr" breaks at index 8 to give "one two,", and stripping leaves
                    // "one two"; an all-punctuation remainder becomes empty.
                    if (!CharsKt.isWhitespace(ch) && !StringsKt.contains(",;:", ch, false)) {
                        kept = shortened.subSequence(0, lastKept + 1);
                        break strip;
                    }
                    if (previous < 0) {
                        break;
                    }
                    lastKept = previous;
                }
            }
            kept = "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(kept);
        // With no suffix the span covers just the ellipsis character, so the ellipsis itself runs
        // onClick.
        if (ellipsizeSuffix.length() == 0) {
            int start = builder.length();
            builder.append("\u2026");
            // Text inserted at either edge later does not join the span.
            builder.setSpan(new EllipsisSpan(onClick, indent, (byte) 0), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return new ParsedText(builder, width, paint.getTextSize());
        }
        // With a suffix, "… " stays plain and the span covers only the suffix text; the ParsedText
        // keeps the width and text size used for measuring.
        builder.append("\u2026 ");
        int start = builder.length();
        builder.append(ellipsizeSuffix);
        builder.setSpan(new EllipsisSpan(onClick, indent, (byte) 1), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return new ParsedText(builder, width, paint.getTextSize());
    }

    /**
     * Moves the items gathered in currentExample.pattern into currentEmphasis, then starts a fresh
     * pattern. It handles three cases. A lone short plain item is merged into a preceding text
     * block, coloured by currentExampleIndex. Other non-empty collections become a ListBlock when
     * their visible length is at most 120, or a ListWrapper when longer. An empty pattern adds
     * nothing.
     */
    public static final void flushCollectedSpans(ArrayList currentEmphasis, PatternWrapper currentExample, int currentExampleIndex) {
        // The preceding block counts only when the last element is a BlockWrapper around a
        // TextBlock; anything else leaves lastText null and disables merging.
        Object last = CollectionsKt.lastOrNull(currentEmphasis);
        BlockWrapper lastWrapper;
        if (last instanceof BlockWrapper) {
            lastWrapper = (BlockWrapper) last;
        } else {
            lastWrapper = null;
        }
        BlockItem lastElement;
        if (lastWrapper != null) {
            lastElement = lastWrapper.block;
        } else {
            lastElement = null;
        }
        BlockItem lastText;
        if (lastElement instanceof TextBlock) {
            lastText = (TextBlock) lastElement;
        } else {
            lastText = null;
        }
        flush: {
            if (!((List) currentExample.pattern).isEmpty()) {
                // A single short plain item is appended to the preceding text block in the given color.
                if (((List) currentExample.pattern).size() == 1
                        && ((BlockItem) ((List) currentExample.pattern).get(0)).text.length() <= 70) {
                    CharSequence onlyText = ((BlockItem) ((List) currentExample.pattern).get(0)).text;
                    Spanned spanned;
                    if (onlyText instanceof Spanned) {
                        spanned = (Spanned) onlyText;
                    } else {
                        spanned = null;
                    }
                    CustomSpan[] spans;
                    if ((spanned == null || (spans = spanned.getSpans(0, onlyText.length(), CustomSpan.class)) == null
                            || spans.length == 0) && lastText != null) {
                        int lastIndex = currentEmphasis.size() - 1;
                        CharSequence previousText = lastText.text;
                        CharSequence appended = ((BlockItem) ((List) currentExample.pattern).get(0)).text;
                        SpannableStringBuilder builder = new SpannableStringBuilder(previousText).append(' ');
                        int start = builder.length();
                        builder.append(appended);
                        // currentExampleIndex is used as the colour value of the
                        // ForegroundColorSpan; the exclusive flags keep later edits at either edge
                        // out of the span.
                        builder.setSpan(new ForegroundColorSpan(currentExampleIndex), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextBlock merged = new TextBlock(builder);
                        // The merged block replaces the last element in place, so the list size
                        // does not change.
                        currentEmphasis.set(lastIndex, new BlockWrapper(merged));
                        break flush;
                    }
                }
                // Visible length is each item's length minus, for every CustomSpan it holds, the
                // span's end minus start plus one.
                int visibleLength = 0;
                for (BlockItem item : (Iterable<BlockItem>) currentExample.pattern) {
                    CharSequence text = item.text;
                    int length = text.length();
                    Spanned spanned;
                    if (text instanceof Spanned) {
                        spanned = (Spanned) text;
                    } else {
                        spanned = null;
                    }
                    CustomSpan[] spans;
                    int hiddenLength;
                    if (spanned != null && (spans = spanned.getSpans(0, text.length(), CustomSpan.class)) != null) {
                        hiddenLength = 0;
                        for (CustomSpan span : spans) {
                            Spanned spannedText = (Spanned) text;
                            // Example: an 80-character item with one span from 0 to 10 hides 11,
                            // and a 60-character item hides none, giving 129 visible characters,
                            // which exceeds 120 and yields a ListWrapper.
                            hiddenLength = spannedText.getSpanEnd(span) - spannedText.getSpanStart(span) + 1 + hiddenLength;
                        }
                    } else {
                        hiddenLength = 0;
                    }
                    visibleLength += length - hiddenLength;
                }
                Object collected = currentExample.pattern;
                if (visibleLength <= 120) {
                    List items = (List) collected;
                    currentEmphasis.add(new ListBlock(items));
                } else {
                    List items = (List) collected;
                    currentEmphasis.add(new ListWrapper(items));
                }
            }
        }
        // A new list replaces the old one rather than clearing it, so the list just handed to
        // ListBlock or ListWrapper keeps its items.
        currentExample.pattern = new ArrayList<>();
    }

    /**
     * Builds the label for a headword chip. Without a year index the headword itself is used.
     * Index 0 uses officiality_fundamento, and any other index formats officiality_addition with
     * the index. When expanded and the list is non-empty, " +" and the list size are appended.
     * Example: index 3, expanded, two items gives the addition label followed by " +2".
     */
    public static final String formatCountLabel(String headword, List list, boolean expanded, Composer composer) {
        Integer yearIndex = YearSelectorUi.parseYearIndex(headword);
        String baseLabel = headword;
        if (yearIndex == null) {
            composer.startReplaceGroup(368663750);
            composer.endReplaceGroup();
        } else if (yearIndex.intValue() == 0) {
            composer.startReplaceGroup(368664490);
            baseLabel = StringResources_androidKt.stringResource(R.string.officiality_fundamento, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(368666447);
            baseLabel = StringResources_androidKt.stringResource(R.string.officiality_addition, new Object[]{yearIndex}, composer, 0);
            composer.endReplaceGroup();
        }
        return expanded && !list.isEmpty() ? baseLabel + " +" + list.size() : baseLabel;
    }

    /**
     * Returns a Pair of the shown flag and a toggle callback. When DefaultContentStyle provides a
     * FilterState, shown is isExpanded flipped by the headword's membership in it, and
     * FilterToggle updates that shared object. Otherwise the flag lives in a saveable state keyed
     * on headword and isExpanded, starts at isExpanded, and StateSetter writes it.
     */
    public static final Pair rememberFilterState(String headword, boolean isExpanded, Composer composer, int changed) {
        composer.startReplaceGroup(-1434524648);
        FilterState filterState = (FilterState) composer.consume(DefaultContentStyle);
        Object empty = Composer.Companion.getEmpty();
        Pair pair;
        if (filterState != null) {
            composer.startReplaceGroup(-999032538);
            // Example: isExpanded false with the headword present gives true; isExpanded true with
            // the headword present gives false.
            boolean shown = isExpanded != filterState.contains(headword);
            Boolean shownBoxed = shown;
            boolean toggleChanged = composer.changed(shown) | composer.changed(filterState)
                    | ((changed & 0xe ^ 6) > 4 && composer.changed(headword) || (changed & 6) == 4);
            Object rememberedValue = composer.rememberedValue();
            if (toggleChanged || rememberedValue == empty) {
                rememberedValue = new FilterToggle(shown, filterState, headword);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 toggle = (Function1) rememberedValue;
            pair = new Pair(shownBoxed, toggle);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-998813430);
            composer.endReplaceGroup();
            // Keying the saved state on both headword and isExpanded resets it whenever either
            // changes, so a new default replaces any earlier toggle.
            Object[] inputs = {headword, isExpanded};
            boolean defaultChanged = (changed & 0x70 ^ 0x30) > 32 && composer.changed(isExpanded) || (changed & 0x30) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (defaultChanged || rememberedValue == empty) {
                rememberedValue = new FilterDefault(isExpanded);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState toggleState = (MutableState) Saveables.rememberSaveable(inputs, (Function0) rememberedValue, composer, 0);
            Boolean value = (Boolean) toggleState.getValue();
            boolean stateChanged = composer.changed(toggleState);
            Object setter = composer.rememberedValue();
            if (stateChanged || setter == empty) {
                setter = new StateSetter(toggleState, (byte) 2);
                composer.updateRememberedValue(setter);
            }
            Function1 toggle = (Function1) setter;
            pair = new Pair(value, toggle);
        }
        composer.endReplaceGroup();
        return pair;
    }

    /**
     * Finds words that have no French note and asks DictionaryLookup for suggestions for each. The
     * French group is the first with code "fr"; its entries' primary words are the ones already
     * covered. Its label and secondary words, joined with ", ", become the target notes, or null
     * without a French group. The query word is added as a candidate only when its language is
     * "eo". Only words with at least one suggestion appear in the result.
     */
    public static final ArrayList collectAlternateEntries(Context context, Language spec, QueryPair query) {
        QueryPair queryUsed = query;
        ArrayList noteGroups = spec.noteGroups;
        int size = noteGroups.size();
        int index = 0;
        Object found;
        // Linear search for the first group with code "fr"; found is null when none matches.
        do {
            if (index >= size) {
                found = null;
                break;
            }
            found = noteGroups.get(index);
            index++;
        } while (!Intrinsics.areEqual(((NoteGroup) found).code, "fr"));
        NoteGroup label = (NoteGroup) found;
        Iterable frenchEntries;
        if (label != null) {
            frenchEntries = label.entries;
        } else {
            frenchEntries = null;
        }
        List emptyList = CollectionsKt.emptyList();
        if (frenchEntries == null) {
            frenchEntries = emptyList;
        }
        ArrayList primaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frenchEntries, 10));
        for (NoteEntry entry : (Iterable<NoteEntry>) frenchEntries) {
            primaries.add(entry.primary);
        }
        Set filteredRaw = CollectionsKt.toSet(primaries);
        String targetNotes;
        if (label != null) {
            List labelList = CollectionsKt.listOf(label.label);
            Iterable entries = label.entries;
            ArrayList secondaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (NoteEntry entry : (Iterable<NoteEntry>) entries) {
                secondaries.add(entry.secondary);
            }
            // Example: label "chat" with secondaries "minou" and "matou" gives "chat, minou,
            // matou".
            targetNotes = CollectionsKt.joinToString(CollectionsKt.plus(labelList, secondaries), ", ", "", "", -1, "...", null);
        } else {
            targetNotes = null;
        }
        ArrayList allEntries = new ArrayList<>();
        int groupCount = noteGroups.size();
        int groupIndex = 0;
        // Primary words are gathered from every group, French included, in group order; French
        // words are removed later by the filter.
        while (groupIndex < groupCount) {
            Object group = noteGroups.get(groupIndex);
            groupIndex++;
            CollectionsKt.addAll(allEntries, ((NoteGroup) group).entries);
        }
        ArrayList allWords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allEntries, 10));
        int entryCount = allEntries.size();
        int entryIndex = 0;
        while (entryIndex < entryCount) {
            Object entry = allEntries.get(entryIndex);
            entryIndex++;
            allWords.add(((NoteEntry) entry).primary);
        }
        String queryWord;
        if (query != null) {
            // A query in any language other than "eo" contributes no candidate word.
            if (!query.language.equals("eo")) {
                queryUsed = null;
            }
            if (queryUsed != null) {
                queryWord = queryUsed.word;
            } else {
                queryWord = null;
            }
        } else {
            queryWord = null;
        }
        // Example: groups fr [a] and de [a, b] with an eo query "c" give candidates [a, b, c] and
        // missing words [b, c].
        Iterable candidates = CollectionsKt.distinct(CollectionsKt.plus(allWords,
                queryWord != null ? CollectionsKt.listOf(queryWord) : emptyList));
        ArrayList missing = new ArrayList<>();
        for (Object candidate : candidates) {
            if (!filteredRaw.contains((String) candidate)) {
                missing.add(candidate);
            }
        }
        ArrayList result = new ArrayList<>();
        int missingCount = missing.size();
        int missingIndex = 0;
        while (missingIndex < missingCount) {
            Object candidate = missing.get(missingIndex);
            missingIndex++;
            String word = (String) candidate;
            // An empty suggestion list is turned into null so the word is left out of the result.
            ArrayList suggestions = DictionaryLookup.INSTANCE.suggest(context, word, targetNotes);
            if (suggestions.isEmpty()) {
                suggestions = null;
            }
            WordSuggestions item;
            if (suggestions != null) {
                item = new WordSuggestions(word, suggestions);
            } else {
                item = null;
            }
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Returns related words for the forms listed in spec.forms. Forms are split on commas,
     * trimmed, and dropped when empty. A form is also dropped when the "eo" index gives it more
     * than one distinct (article, mark) pair. Related words come from the variant cache, directly
     * and with the first letter's case swapped, and are filtered by the French note groups. A
     * replacement from the query may come first, and duplicates by normalized word are removed.
     */
    public static final ArrayList collectFormsByFilter(Context context, Language spec, SearchQuery query) {
        SearchQuery queryUsed = query;
        // Example: "a, b,,c" splits into "a", " b", "" and "c", which trimming and filtering
        // reduce to [a, b, c].
        Iterable parts = StringsKt.split(spec.forms.toString(), new char[]{','}, false, 0);
        ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            trimmed.add(StringsKt.trim((CharSequence) part).toString());
        }
        ArrayList nonEmpty = new ArrayList<>();
        int trimmedCount = trimmed.size();
        int trimmedIndex = 0;
        while (trimmedIndex < trimmedCount) {
            Object item = trimmed.get(trimmedIndex);
            trimmedIndex++;
            if (((String) item).length() > 0) {
                nonEmpty.add(item);
            }
        }
        // Forms with more than one distinct dictionary sense are skipped as ambiguous.
        ArrayList unambiguous = new ArrayList<>();
        int nonEmptyCount = nonEmpty.size();
        int nonEmptyIndex = 0;
        while (nonEmptyIndex < nonEmptyCount) {
            Object item = nonEmpty.get(nonEmptyIndex);
            nonEmptyIndex++;
            String form = (String) item;
            DictionaryIndex index;
            try {
                // The index is loaded once per form; a load failure skips only that form.
                index = IndexLoader.load(context, "eo");
            } catch (IOException e) {
                continue;
            }
            // At most 32 matches are examined; findMatches fills the array and returns how many
            // entries are valid.
            DictionaryEntry[] hits = new DictionaryEntry[32];
            String lower = form.toLowerCase(Locale.ROOT);
            Iterable found = ArraysKt.take(hits, index.findMatches(lower, hits));
            ArrayList exact = new ArrayList<>();
            for (Object hit : found) {
                DictionaryEntry entry = (DictionaryEntry) hit;
                // Only non-derived entries whose word equals the form exactly count as senses.
                if (Intrinsics.areEqual(entry.word, form) && !entry.derived) {
                    exact.add(hit);
                }
            }
            ArrayList senses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exact, 10));
            int exactCount = exact.size();
            int exactIndex = 0;
            while (exactIndex < exactCount) {
                Object hit = exact.get(exactIndex);
                exactIndex++;
                DictionaryEntry entry = (DictionaryEntry) hit;
                Integer entryId = entry.articleNumber;
                Integer senseId = entry.markNumber;
                senses.add(new Pair(entryId, senseId));
            }
            // Example: hits (12, 1) and (12, 2) give two distinct senses and the form is skipped;
            // (12, 1) twice, or no hits at all, keep it.
            if (CollectionsKt.distinct(senses).size() > 1) {
                continue;
            }
            unambiguous.add(item);
        }
        ArrayList noteGroups = spec.noteGroups;
        ArrayList frenchGroups = new ArrayList<>();
        int groupCount = noteGroups.size();
        int groupIndex = 0;
        while (groupIndex < groupCount) {
            Object group = noteGroups.get(groupIndex);
            groupIndex++;
            if (Intrinsics.areEqual(((NoteGroup) group).code, "fr")) {
                frenchGroups.add(group);
            }
        }
        // ClickTarget supplies the text for each French group in the joined string passed to
        // filterRelated.
        String targetNotes = CollectionsKt.joinToString(frenchGroups, ", ", "", "", -1, "...", (Function1) new ClickTarget((byte) 25));
        ArrayList related = new ArrayList<>();
        int formCount = unambiguous.size();
        int formIndex = 0;
        List variantMatches;
        while (true) {
            // variantMatches is reset at the top of every pass, so each form starts without
            // variant matches, and after the loop it is an empty list.
            variantMatches = CollectionsKt.emptyList();
            if (formIndex >= formCount) {
                break;
            }
            Object item = unambiguous.get(formIndex);
            formIndex++;
            String form = (String) item;
            HashMap formsByWord = (HashMap) DictionaryLookup.INSTANCE.ensureCache(context).variants;
            List direct = (List) formsByWord.get(form);
            if (direct == null) {
                direct = variantMatches;
            }
            // Also accept the form with its first letter's case swapped when it resolves to the same word.
            caseSwap: {
                if (form.length() != 0) {
                    // Example: "Kato" yields the variant "kato" and "kato" yields "Kato"; the rest
                    // of the word is unchanged.
                    String first = form.substring(0, 1);
                    Locale locale = Locale.ROOT;
                    String lowerFirst = first.toLowerCase(locale);
                    String swappedFirst;
                    if (first.equals(lowerFirst)) {
                        swappedFirst = first.toUpperCase(locale);
                    } else {
                        swappedFirst = first.toLowerCase(locale);
                    }
                    String variant = swappedFirst.concat(form.substring(1));
                    List variantForms = (List) formsByWord.get(variant);
                    if (variantForms != null) {
                        DictionaryIndex sourceIndex;
                        DictionaryIndex targetIndex;
                        try {
                            sourceIndex = IndexLoader.load(context, "eo");
                            targetIndex = IndexLoader.load(context, "fr");
                        } catch (IOException e) {
                            break caseSwap;
                        }
                        // The swapped variant's forms are accepted only when looking it up in the
                        // "eo" and "fr" indexes returns a word that normalizes to the same key as
                        // the form.
                        DictionaryEntry match = DictionaryLookup.lookupWord(sourceIndex, variant, targetIndex, variantForms);
                        if (match != null) {
                            String matchedWord = match.word;
                            if (DictionaryLookup.normalizeWord(matchedWord).equals(DictionaryLookup.normalizeWord(form))) {
                                variantMatches = variantForms;
                            }
                        }
                    }
                }
            }
            // Direct variants and accepted case-swapped variants are filtered together and
            // appended to related in form order.
            CollectionsKt.addAll(related, DictionaryLookup.filterRelated(targetNotes, new ArrayList(CollectionsKt.plus(direct, variantMatches))));
        }
        String replacement = null;
        matched: {
            notMatched: {
                // The query's value becomes the replacement only when the query key equals one of
                // the unambiguous forms; otherwise queryUsed is cleared.
                if (query != null && !unambiguous.isEmpty()) {
                    int count = unambiguous.size();
                    int index = 0;
                    Object candidate;
                    do {
                        if (index >= count) {
                            break notMatched;
                        }
                        candidate = unambiguous.get(index);
                        index++;
                    } while (!Intrinsics.areEqual((String) candidate, (String) query.key));
                    break matched;
                }
            }
            queryUsed = null;
        }
        if (queryUsed != null) {
            replacement = (String) queryUsed.value;
        }
        // Without a replacement the list starts empty, because variantMatches is empty once the
        // loop exits.
        List combined = CollectionsKt.plus(replacement != null ? CollectionsKt.listOf(replacement) : variantMatches, related);
        HashSet seen = new HashSet<>();
        ArrayList result = new ArrayList<>();
        int combinedCount = combined.size();
        int combinedIndex = 0;
        while (combinedIndex < combinedCount) {
            Object item = combined.get(combinedIndex);
            combinedIndex++;
            String word = (String) item;
            // Words are kept in order, and a later word whose normalized key was already seen is
            // dropped, so the replacement wins over related words with the same key.
            if (seen.add(DictionaryLookup.normalizeWord(word))) {
                result.add(item);
            }
        }
        return result;
    }
}
