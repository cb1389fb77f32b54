package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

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

public abstract class DictionaryComposables {
    // Provides the shared set of headwords whose expansion state was toggled; null when absent.
    public static final CompositionLocalKey DefaultContentStyle;

    static {
        LocalDefaultInit defaultInit = new LocalDefaultInit((byte) 21);
        DefaultContentStyle = new CompositionLocalKey(defaultInit, (byte) 1);
    }

    public static final void ParagraphText(CharSequence sequence, Function1 onClick, Function0 prefix, Function1 onLongClick,
            Modifier modifier, ComposerImpl composer, int changed, int defaults) {
        composer.startRestartGroup(-985787023);
        int dirty = changed | (composer.changed(sequence) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        int prefixDefault = defaults & 4;
        int dirty2;
        Function0 prefixUsed;
        if (prefixDefault != 0) {
            // Marking a defaulted parameter with both bits tells the skip check it is static, so
            // the null default never triggers recomposition.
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
        // The body is skipped only when every parameter's bits show it as certainly unchanged. Any
        // "changed" or "unknown" bit forces execution.
        if (composer.shouldExecute(dirty4 & 1, (dirty4 & 0x2493) != 9362)) {
            if (prefixDefault != 0) {
                prefixUsed = null;
            }
            if (longClickDefault != 0) {
                longClickUsed = null;
            }
            if (modifierDefault != 0) {
                modifierUsed = EmptyModifier.INSTANCE;
            }
            CompositionLocalKey colorsLocal = LocalColors.local;
            long headingColor = ((ColorScheme) composer.consume(colorsLocal)).B;
            TextStyle bodyStyle = ((Typography) composer.consume(LocalTypography.local)).k;
            long prefixColor = ((ColorScheme) composer.consume(colorsLocal)).s;
            Modifier textModifier = FontStyleUtils.padding(modifierUsed.then(SizeModifiers.fillMaxWidth), 0.0F, 6.0F, 0.0F, 0.0F, 13);
            boolean colorChanged = composer.changed(headingColor);
            Object rememberedValue = composer.rememberedValue();
            // The placement callback captures the heading colour, so it is rebuilt whenever that
            // colour changes.
            if (colorChanged || rememberedValue == ComposerConstants.EmptyMarker) {
                rememberedValue = new TextColorLambda(headingColor, (byte) 1);
                composer.updateRememberedValue(rememberedValue);
            }
            StyledTextBlock(sequence, bodyStyle, prefixColor,
                    FontStyleUtils.padding(MenuIcon.withOnPlaced(textModifier, (Function1) rememberedValue), 10.0F, 0.0F, 0.0F, 0.0F, 14),
                    onClick, longClickUsed, prefixUsed, composer,
                    dirty4 << 12 & 0x380000 | (dirty4 & 0xe | dirty4 << 9 & 0xe000 | 0x70000 & dirty4 << 6), 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the values after defaults were resolved, together with
            // the original masks, so a restart reproduces this call.
            endRestartGroup.block = new ParagraphTextUpdate(sequence, onClick, prefixUsed, longClickUsed, modifierUsed, changed, defaults);
        }
    }

    public static final void SmallLabel(String text, long color, Function0 content, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-855661418);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(color) ? 32 : 16)
                | (composer.changedInstance(content) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            TextStyle smallLabelStyle = ((Typography) composer.consume(LocalTypography.local)).m;
            Texts.Text(text,
                    FontStyleUtils.padding(ClickableModifier.clickable(SizeModifiers.fillMaxWidth, false, null, new DefaultSemantics(0), content, 11),
                            0.0F, 6.0F, 0.0F, 4.0F, 5),
                    color, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallLabelStyle, composer, dirty & 0xe | dirty << 3 & 0x380, 0,
                    131064);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScheduledAction(text, color, content, changed, (byte) 0);
        }
    }

    public static final void DefinitionList(List list, Function1 onClick, String label, boolean expanded, ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(-1995852320);
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changed(label) ? 256 : 128) | (composer.changed(expanded) ? 2048 : 1024);
        RecomposeScopeImpl endRestartGroup;
        DefinitionListUpdate update;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Pair filterState = rememberFilterState(label, expanded, composer, dirty >> 6 & 0x7e);
            boolean isExpanded = (Boolean) filterState.first;
            Function1 toggleFilter = (Function1) filterState.second;
            long prefixColor = ((ColorScheme) composer.consume(LocalColors.local)).a;
            // The list must hold at least one TextItem, because first is taken unconditionally.
            CharSequence firstText = ((TextItem) CollectionUtils.first(list)).text;
            String moreCounterStr;
            // The single-entry label is looked up only when the list has one entry; longer lists
            // pass an empty string. A list of one therefore reads the same string resource that
            // SubtitleText uses.
            if (list.size() == 1) {
                composer.startReplaceGroup(1836314786);
                moreCounterStr = IndexUtils.stringResource(2131624176, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1091222206);
                composer.end(false);
                moreCounterStr = "";
            }
            boolean textChanged = composer.changed(firstText);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EmptyMarker;
            Function0 prefix = null;
            if (textChanged || rememberedValue == empty) {
                // These three states are remembered against the first entry's text. When that text
                // changes, the old truncation, line count and layout are dropped and measured
                // again.
                rememberedValue = ResultHelper.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            StateFlowHolder truncatedState = (StateFlowHolder) rememberedValue;
            boolean textChanged2 = composer.changed(firstText);
            Object rememberedValue2 = composer.rememberedValue();
            if (textChanged2 || rememberedValue2 == empty) {
                rememberedValue2 = ResultHelper.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue2);
            }
            StateFlowHolder lineCountState = (StateFlowHolder) rememberedValue2;
            boolean textChanged3 = composer.changed(firstText);
            Object rememberedValue3 = composer.rememberedValue();
            if (textChanged3 || rememberedValue3 == empty) {
                rememberedValue3 = ResultHelper.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue3);
            }
            StateFlowHolder layoutState = (StateFlowHolder) rememberedValue3;
            boolean counterChanged = (dirty & 0xe) == 4 | (composer.changed(layoutState) | composer.changed(truncatedState)
                    | composer.changedInstance(firstText) | composer.changed(moreCounterStr) | composer.changed(prefixColor)
                    | composer.changed(toggleFilter) | composer.changed(lineCountState));
            Object rememberedValue4 = composer.rememberedValue();
            if (counterChanged || rememberedValue4 == empty) {
                rememberedValue4 = new TextLineCounter(firstText, moreCounterStr, prefixColor, list, layoutState, toggleFilter,
                        truncatedState, lineCountState);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 onLineCountReported = (Function1) rememberedValue4;
            // Short, untruncated entries are always shown in full.
            boolean fitsInPreview;
            if ((ParsedText) truncatedState.getValue() == null) {
                Integer measuredLineCount = (Integer) lineCountState.getValue();
                // An unknown line count counts as Integer.MAX_VALUE, so the entry is treated as
                // too long until a measurement is reported. With 3 lines or fewer it fits and is
                // shown whole.
                fitsInPreview = (measuredLineCount != null ? measuredLineCount.intValue() : Integer.MAX_VALUE) <= 3;
            } else {
                fitsInPreview = false;
            }
            // The toggle is offered only when something is hidden: either more entries than the
            // first, or a truncated first entry. A single entry that fits has no toggle.
            boolean canToggle = !fitsInPreview && (list.size() > 1 || (ParsedText) truncatedState.getValue() != null);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new ItemState();
                composer.updateRememberedValue(rememberedValue5);
            }
            ItemState itemState = (ItemState) rememberedValue5;
            // The scroll range in the animation bounds is 120 dp converted to pixels and negated.
            // At density 2.0 that is -240.
            float heightPx = ((Density) composer.consume(LocalDensity.current)).y(120.0F);
            Bounds animRange = new Bounds(0.0F, -heightPx, 1.0F, 1.0F);
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = ComposeHelpers.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedValue6);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue6;
            // The expanded branch shows every entry plus an optional collapse label. It then ends
            // the restart group and returns early, so the shared end at the bottom of the method
            // runs only for the collapsed branch or the skip.
            if (isExpanded || fitsInPreview) {
                composer.startReplaceGroup(1092789258);
                Modifier attachedModifier = BringIntoViewModifiers.bringIntoViewRequester(EmptyModifier.INSTANCE, itemState);
                int onClickDirty = dirty & 0x70;
                ParagraphText(firstText, onClick, null, onLineCountReported, attachedModifier, composer, onClickDirty, 4);
                composer.startReplaceGroup(1836369876);
                // Entries after the first are shown without a prefix, long-click or modifier.
                // Defaults mask 28 selects the defaults for all three.
                for (TextItem subEntry : (List<TextItem>) CollectionUtils.drop(list, 1)) {
                    ParagraphText(subEntry.text, onClick, null, null, null, composer, onClickDirty, 28);
                }
                composer.end(false);
                if (canToggle) {
                    composer.startReplaceGroup(1836373941);
                    String lessLabel = IndexUtils.stringResource(2131624036, composer);
                    boolean collapseChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(itemState)
                            | composer.changed(animRange) | composer.changed(toggleFilter);
                    Object collapse = composer.rememberedValue();
                    if (collapseChanged || collapse == empty) {
                        collapse = new ScrollDelta(coroutineScope, itemState, animRange, toggleFilter, (byte) 1);
                        composer.updateRememberedValue(collapse);
                    }
                    SmallLabel(lessLabel, prefixColor, (Function0) collapse, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1093406530);
                    composer.end(false);
                }
                composer.end(false);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    update = new DefinitionListUpdate(list, onClick, label, expanded, changed, (byte) 1);
                    endRestartGroup.block = update;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1093427362);
            composer.end(false);
            // When collapsed, a truncated version of the first entry replaces it. Without
            // truncation the full first text is shown.
            ParsedText truncated = (ParsedText) truncatedState.getValue();
            if (truncated != null) {
                firstText = truncated.text;
            }
            if (canToggle) {
                composer.startReplaceGroup(1093529197);
                boolean toggleChanged = composer.changed(toggleFilter);
                Object expand = composer.rememberedValue();
                if (toggleChanged || expand == empty) {
                    expand = new ContextCallback(toggleFilter, (byte) 0);
                    composer.updateRememberedValue(expand);
                }
                prefix = (Function0) expand;
            } else {
                composer.startReplaceGroup(1093556445);
            }
            composer.end(false);
            ParagraphText(firstText, onClick, prefix, onLineCountReported, null, composer, dirty & 0x70, 16);
            if (list.size() > 1) {
                composer.startReplaceGroup(1836396118);
                String moreLabel;
                // With exactly one hidden entry a fixed label is used. Otherwise the hidden count
                // is a format argument, so a list of 5 shows 4.
                if (list.size() == 2) {
                    composer.startReplaceGroup(1836397418);
                    moreLabel = IndexUtils.stringResource(2131624038, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1836399353);
                    moreLabel = IndexUtils.stringResourceWithArgs(2131624037, new Object[]{list.size() - 1}, composer);
                    composer.end(false);
                }
                boolean toggleChanged = composer.changed(toggleFilter);
                Object moreLabelToggle = composer.rememberedValue();
                if (toggleChanged || moreLabelToggle == empty) {
                    moreLabelToggle = new ContextCallback(toggleFilter, (byte) 1);
                    composer.updateRememberedValue(moreLabelToggle);
                }
                SmallLabel(moreLabel, prefixColor, (Function0) moreLabelToggle, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1093910466);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        update = new DefinitionListUpdate(list, onClick, label, expanded, changed, (byte) 0);
        endRestartGroup.block = update;
    }

    public static final void SelectableBadge(TextSpanEntry entry, Modifier modifier, ComposerImpl composer, int changed) {
        composer.startRestartGroup(701490440);
        int dirty = (composer.changed(entry) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColors.local);
            RoundedShape shape = RoundedShapes.roundedCornerShape(8.0F);
            boolean selected = entry.selected;
            // A selected badge drops the border and switches to the selected fill and content
            // colours.
            Surfaces.Surface(modifier, shape, selected ? colorScheme.h : colorScheme.p, selected ? colorScheme.i : colorScheme.s, 0.0F,
                    0.0F, selected ? null : UiUtils.borderStroke(1.0F, colorScheme.B),
                    ComposableLambdas.composableLambda(-776913075, new ChipContent(entry, (byte) 7), composer), composer,
                    dirty >> 3 & 0xe | 0xc00000, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SurfaceUpdate((byte) 6, changed, entry, modifier);
        }
    }

    public static final void SubtitleText(CharSequence subtitle, String label, boolean expanded, Function1 onClick,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(1740703541);
        int dirty = changed | (composer.changed(subtitle) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changed(expanded) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            CompositionLocalKey colorsLocal = LocalColors.local;
            long subtitleColor = ((ColorScheme) composer.consume(colorsLocal)).a;
            Pair sessionState = rememberFilterState(label, expanded, composer, dirty >> 3 & 0x7e);
            boolean isExpanded = (Boolean) sessionState.first;
            Function1 toggleFilter = (Function1) sessionState.second;
            String menuTitle = IndexUtils.stringResource(2131624176, composer);
            boolean isStableKey = (dirty & 0xe) == 4;
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EmptyMarker;
            if (isStableKey || rememberedValue == empty) {
                rememberedValue = ResultHelper.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            StateFlowHolder truncatedState = (StateFlowHolder) rememberedValue;
            // The menu appears only for truncated text that is not expanded.
            boolean effectiveShowMenu = (ParsedText) truncatedState.getValue() != null && !isExpanded;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ItemState();
                composer.updateRememberedValue(rememberedValue2);
            }
            ItemState itemState = (ItemState) rememberedValue2;
            float heightPx = ((Density) composer.consume(LocalDensity.current)).y(120.0F);
            Bounds animRange = new Bounds(0.0F, -heightPx, 1.0F, 1.0F);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = ComposeHelpers.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedValue3);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue3;
            Surfaces.Surface(
                    BringIntoViewModifiers.bringIntoViewRequester(
                            FontStyleUtils.padding(SizeModifiers.fillMaxWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13), itemState),
                    RoundedShapes.roundedCornerShape(10.0F), ((ColorScheme) composer.consume(colorsLocal)).G, 0L, 0.0F, 0.0F,
                    null, ComposableLambdas.composableLambda(1814510096, new SubtitleContent(effectiveShowMenu, toggleFilter, subtitle,
                            onClick, truncatedState, menuTitle, subtitleColor, isExpanded, coroutineScope, itemState, animRange), composer),
                    composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SubtitleTextUpdate(subtitle, label, expanded, onClick, changed);
        }
    }

    public static final void HeadwordSection(String headword, Modifier modifier, List list, boolean expanded,
            HeadwordActions parsed, boolean showWiktionary, ComposerImpl composer, int changed, int defaults) {
        composer.startRestartGroup(-601231406);
        int dirty = changed | (composer.changed(headword) ? 4 : 2);
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty)
                | (composer.changed(list) ? 256 : 128) | (composer.changed(parsed) ? 16384 : 8192);
        int showDefault = defaults & 0x20;
        int dirtyShowWiktionary;
        if (showDefault != 0) {
            dirtyShowWiktionary = dirty2 | 0x30000;
        } else {
            dirtyShowWiktionary = dirty2 | (composer.changed(showWiktionary) ? 131072 : 65536);
        }
        if (composer.shouldExecute(dirtyShowWiktionary & 1, (0x12493 & dirtyShowWiktionary) != 74898)) {
            if (showDefault != 0) {
                // showWiktionary defaults to false when not given.
                showWiktionary = false;
            }
            Integer yearIndex = YearSelectorUi.parseYearIndex(headword);
            String headerLabel = formatCountLabel(headword, list, expanded, composer);
            Object[] noInputs = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EmptyMarker;
            if (rememberedValue == empty) {
                rememberedValue = new LocalDefaultInit((byte) 23);
                composer.updateRememberedValue(rememberedValue);
            }
            StateFlowHolder panelOpen = (StateFlowHolder) Saveables.rememberSaveable(noInputs, (Function0) rememberedValue, composer, 48);
            // The year chip is shown only when Wiktionary is enabled and the headword parses to an
            // index. Otherwise a plain selectable chip is shown.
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
                Modifier labelledModifier = SemanticsModifiers.semantics(modifier, false, (Function1) semantics);
                RoundedShape pillShape = RoundedShapes.pillShape;
                CompositionLocalKey colorsLocal = LocalColors.local;
                Surfaces.ClickableSurface(onOpen, labelledModifier, false, pillShape, ((ColorScheme) composer.consume(colorsLocal)).a,
                        ((ColorScheme) composer.consume(colorsLocal)).b, 0.0F, 0.0F, null, null,
                        ComposableLambdas.composableLambda(-1421404500, new ChipContent(yearIndex, (byte) 8), composer), composer, 0,
                        964);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1269637019);
                boolean selected = yearIndex != null;
                RoundedShape shape = RoundedShapes.roundedCornerShape(8.0F);
                CompositionLocalKey colorsLocal = LocalColors.local;
                long selectionColor = ((ColorScheme) composer.consume(colorsLocal)).a;
                long menuColor = ((ColorScheme) composer.consume(colorsLocal)).b;
                boolean panelChanged = composer.changed(panelOpen);
                Object openPanel = composer.rememberedValue();
                if (panelChanged || openPanel == empty) {
                    openPanel = new SearchFilter(panelOpen, (byte) 10);
                    composer.updateRememberedValue(openPanel);
                }
                Surfaces.ClickableSurface((Function0) openPanel, modifier, selected, shape, selectionColor, menuColor, 0.0F, 0.0F, null,
                        null, ComposableLambdas.composableLambda(536318531, new SurfaceUpdate(yearIndex, headerLabel, (byte) 7), composer),
                        composer, dirtyShowWiktionary & 0x70, 960);
                composer.end(false);
            }
            // The panel opens only when it is flagged open and the headword has a year index.
            if ((Boolean) panelOpen.getValue() && yearIndex != null) {
                composer.startReplaceGroup(2037285682);
                PanelHost.showPanel(ComposableLambdas.composableLambda(-1291080173,
                        new SearchSection(yearIndex, list, parsed, panelOpen, (byte) 2), composer), composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1268407280);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HeadwordUpdate(headword, modifier, list, expanded, parsed, showWiktionary, changed, defaults);
        }
    }

    public static final void AttributionLine(String source, String original, String sourceUrl, List links, ComposerImpl composer,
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
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x493) != 1170)) {
            if (urlDefault != 0) {
                safeSourceUrl = null;
            }
            if (linksDefault != 0) {
                // Defaults are resolved here, inside the executing branch, to a null URL and an
                // empty link list.
                linksUsed = EmptyList.INSTANCE;
            }
            FontWeight linkWeight = FontWeight.i;
            AnnotatedText linkTemplate = new AnnotatedText(new SpanStyle(((ColorScheme) composer.consume(LocalColors.local)).a, 0L,
                    linkWeight, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.c, null, 61434), null, null, null);
            AnnotatedBuilder builder = new AnnotatedBuilder();
            if (safeSourceUrl != null) {
                // Link and style pushes are popped in finally, so the builder's style stack stays
                // balanced even if append throws.
                int startIndex = builder.pushLink(new StyleRange(safeSourceUrl, linkTemplate));
                try {
                    builder.append(source);
                } finally {
                    builder.pop(startIndex);
                }
            } else {
                int startIndex2 = builder.pushStyle(
                        new SpanStyle(0L, 0L, linkWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                try {
                    builder.append(source);
                } finally {
                    builder.pop(startIndex2);
                }
            }
            // Link ranges are offsets into source. They are valid only because source is appended
            // first, starting at index 0. A target not found in source (index below zero) is
            // ignored.
            for (Pair pair : (List<Pair>) linksUsed) {
                String linkTarget = (String) pair.first;
                String linkUrl = (String) pair.second;
                int startIndex3 = StringUtils.indexOf(0, 6, source, linkTarget);
                if (startIndex3 >= 0) {
                    StyleRange linkStyle = new StyleRange(linkUrl, linkTemplate);
                    int endIndex = linkTarget.length() + startIndex3;
                    AnnotatedRange range = new AnnotatedRange(linkStyle, startIndex3, endIndex, 8);
                    builder.annotations.add(range);
                }
            }
            // The arrow is added only when some part of the text links somewhere, whether the
            // whole source or an inner target.
            if (safeSourceUrl != null || !linksUsed.isEmpty()) {
                builder.append("\u00a0\u2197");
            }
            builder.append(" \u2014 ");
            builder.append(original);
            Texts.TextWithLinks(builder.toAnnotatedString(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                    ((Typography) composer.consume(LocalTypography.local)).k, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AttributionUpdate(source, original, safeSourceUrl, linksUsed, changed, defaults);
        }
    }

    public static final void TitleRow(String title, long color, Function0 content, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1416418538);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(color) ? 32 : 16)
                | (composer.changedInstance(content) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int spacerPx = ((Density) composer.consume(LocalDensity.current)).M(8.0F);
            boolean colorChanged = (dirty & 0x70) == 32;
            // The measure policy depends on the spacer pixels and the colour, and is rebuilt when
            // either changes.
            boolean layoutChanged = composer.changed(spacerPx) | colorChanged;
            Object layoutScope = composer.rememberedValue();
            if (layoutChanged || layoutScope == ComposerConstants.EmptyMarker) {
                layoutScope = new TitleMeasure(spacerPx, color);
                composer.updateRememberedValue(layoutScope);
            }
            TextItemBuilder.layout((TitleMeasure) layoutScope, content, new LayoutOption(30),
                    ComposableLambdas.composableLambda(-651982708, new TitleContent(title, (byte) 1), composer), composer,
                    dirty >> 3 & 0x70 | 0xd80, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScheduledAction(title, color, content, changed, (byte) 1);
        }
    }

    public static final void InfoCard(boolean isProviding, boolean hasLocalCount, Modifier modifier, Integer year,
            String selectedYear, boolean secondCard, CachedValue wiktionaryTitle, ComposerImpl composer, int changed, int defaults) {
        CachedValue titleUsed = wiktionaryTitle;
        composer.startRestartGroup(1263026446);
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
        int dirty = dirtyCount | (titleDefault != 0 ? 1572864
                : ((changed & 0x200000) == 0 ? composer.changed(wiktionaryTitle) : composer.changedInstance(wiktionaryTitle))
                        ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (yearDefault != 0) {
                yearUsed = null;
            }
            if (selectedDefault != 0) {
                selectedUsed = null;
            }
            if (secondDefault != 0) {
                // secondCard defaults to true, unlike the other defaults, which resolve to null.
                secondCard = true;
            }
            if (titleDefault != 0) {
                titleUsed = null;
            }
            Object[] noInputs = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EmptyMarker;
            if (rememberedValue == empty) {
                rememberedValue = new LocalDefaultInit((byte) 22);
                composer.updateRememberedValue(rememberedValue);
            }
            StateFlowHolder expanded = (StateFlowHolder) Saveables.rememberSaveable(noInputs, (Function0) rememberedValue, composer, 48);
            Context context = (Context) composer.consume(ContextKey.localContext);
            int yearDirty = dirty & 0x1c00;
            boolean removeChanged = yearDirty == 2048 | composer.changedInstance(context);
            Object preferenceState = composer.rememberedValue();
            if (removeChanged || preferenceState == empty) {
                preferenceState = new ContextLambda(yearUsed, context, null, (byte) 1);
                composer.updateRememberedValue(preferenceState);
            }
            Function2 preferenceFlowFactory = (Function2) preferenceState;
            int producerMask = dirty >> 6 & 0x70 | 6;
            // Both producers restart whenever the year changes, because it is their key. A null
            // year is passed on as is.
            StateFlowHolder removeState = StateProducers.produceState(null, yearUsed, preferenceFlowFactory, composer, producerMask);
            boolean addChanged = yearDirty == 2048 | composer.changedInstance(context);
            Object addLoader = composer.rememberedValue();
            if (addChanged || addLoader == empty) {
                addLoader = new ContextLambda(yearUsed, context, null, (byte) 0);
                composer.updateRememberedValue(addLoader);
            }
            Function2 addFlowFactory = (Function2) addLoader;
            StateFlowHolder addState = StateProducers.produceState(EmptyList.INSTANCE, yearUsed, addFlowFactory, composer, producerMask);
            String hasTitle = IndexUtils.stringResource(2131624208, composer);
            String hasTitleOrYears = IndexUtils.stringResource(2131624275, composer);
            long negativeColor = ((ColorScheme) composer.consume(LocalColors.local)).s;
            Modifier sized = SizeModifiers.minHeight(modifier, 48.0F, Float.NaN);
            DefaultSemantics semantics = new DefaultSemantics(0);
            boolean expandedChanged = composer.changed(expanded);
            Object toggleExpanded = composer.rememberedValue();
            if (expandedChanged || toggleExpanded == empty) {
                toggleExpanded = new SearchFilter(expanded, (byte) 6);
                composer.updateRememberedValue(toggleExpanded);
            }
            Modifier minimalClickable = ClickableModifier.clickable(sized, false, null, semantics, (Function0) toggleExpanded, 11);
            MeasurePolicy cardPolicy = BoxLayouts.boxMeasurePolicy(FrameClockKey.topStart, false);
            long keyHash = composer.compoundKeyHash;
            // The 64-bit compound key is folded into an int by XORing its high and low halves.
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedMinimal = UiUtils.materializeModifier(composer, minimalClickable);
            composer.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused. The setters after this line must run in either case.
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(FrameClockKey.setMeasurePolicy, composer, cardPolicy);
            NodeUpdater.set(FrameClockKey.setLocalMap, composer, localMap);
            Integer keyHashBoxed = keyHashInt;
            NodeUpdater.set(FrameClockKey.setKeyHash, composer, keyHashBoxed);
            NodeUpdater.reconcileKeyHash(composer);
            NodeUpdater.set(FrameClockKey.setModifier, composer, materializedMinimal);
            Texts.Text(IndexUtils.stringResourceWithArgs(2131624225,
                    new Object[]{CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{isProviding ? hasTitle : null,
                            !hasLocalCount && titleUsed == null ? null : hasTitleOrYears}), " \u00b7 ", null, null, null, 62)},
                    composer), null, negativeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.a(((Typography) composer.consume(LocalTypography.local)).l, 0L, 0L, null, new FontStyle(1), null, 0L,
                            null, 0L, null, 16777207),
                    composer, 0, 0, 131066);
            // This ends the reusable node group opened at startReusableNode, which is why it takes
            // true.
            composer.end(true);
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceGroup(-1707270314);
                boolean collapseChanged = composer.changed(expanded);
                Object collapse = composer.rememberedValue();
                if (collapseChanged || collapse == empty) {
                    collapse = new SearchFilter(expanded, (byte) 7);
                    composer.updateRememberedValue(collapse);
                }
                ComposeHelpers.AlertDialog((Function0) collapse,
                        ComposableLambdas.composableLambda(-482196703, new SearchItem(expanded, (byte) 1), composer), null, null,
                        ClickableModifier.dialogIcon,
                        ComposableLambdas.composableLambda(55024828, new CardContent(isProviding, hasTitle, titleUsed, selectedUsed,
                                hasLocalCount, hasTitleOrYears, secondCard, removeState, addState), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1769520, 16284);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1380967180);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new InfoCardUpdate(isProviding, hasLocalCount, modifier, yearUsed, selectedUsed, secondCard,
                    titleUsed, changed, defaults);
        }
    }

    public static final void StyledTextBlock(CharSequence textToStyle, TextStyle baseTextStyle, long linkColor, Modifier modifier,
            Function1 onClick, Function1 onLongClick, Function0 prefix, ComposerImpl composer, int changed, int defaults) {
        composer.startRestartGroup(-298501280);
        int dirty;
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
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            prefixOut = null;
            if (longClickDefault != 0) {
                longClickUsed = null;
            }
            // prefixOut stays null when the prefix was defaulted.
            if (prefixDefault == 0) {
                prefixOut = prefixUsed;
            }
            long accentColor = ((ColorScheme) composer.consume(LocalColors.local)).a;
            float gapPx = ((Density) composer.consume(LocalDensity.current)).W(baseTextStyle.a.b);
            Object gestureTarget = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EmptyMarker;
            // The forwarder is created once and kept for the lifetime of this call site.
            if (gestureTarget == empty) {
                gestureTarget = new ClickTarget((byte) 24);
                composer.updateRememberedValue(gestureTarget);
            }
            Function1 sharedForwarder = (Function1) gestureTarget;
            // The view factory is rebuilt when any captured input changes: text, link colour,
            // accent, gap, long-click, prefix, style or click.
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
            AndroidViews.AndroidView(sharedForwarder, modifier, (Function1) rememberedValue, composer, dirty >> 6 & 0x70 | 6);
        } else {
            composer.skipToGroupEnd();
            prefixOut = prefixUsed;
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StyledTextUpdate(textToStyle, baseTextStyle, linkColor, modifier, onClick, longClickUsed,
                    prefixOut, changed, defaults);
        }
    }

    public static final void LanguageChipRow(ArrayList groups, boolean selectedLanguageLabel, Function2 launchFilterRequest,
            List fallbackLanguages, QueryPair selectedIndex, List detectedCoverage, boolean translationsSectionVisible,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1407815619);
        int dirty = changed | (composer.changed(groups) ? 4 : 2)
                | (composer.changed(selectedLanguageLabel) ? 32 : 16)
                | (composer.changedInstance(launchFilterRequest) ? 256 : 128)
                | (composer.changed(fallbackLanguages) ? 2048 : 1024)
                | (composer.changed(selectedIndex) ? 16384 : 8192)
                | (composer.changed(detectedCoverage) ? 131072 : 65536)
                | (composer.changed(translationsSectionVisible) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            Object[] noInputs = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EmptyMarker;
            if (rememberedValue == empty) {
                rememberedValue = new LocalDefaultInit((byte) 19);
                composer.updateRememberedValue(rememberedValue);
            }
            StateFlowHolder languageFilterExpanded = (StateFlowHolder) Saveables.rememberSaveable(noInputs, (Function0) rememberedValue,
                    composer, 48);
            // Both selections are saved against the selected word and language, so picking another
            // word resets them.
            Object[] keys = {selectedIndex != null ? selectedIndex.word : null, selectedIndex != null ? selectedIndex.language : null};
            boolean sameLanguage = (0xe000 & dirty) == 16384;
            Object rememberedValue2 = composer.rememberedValue();
            if (sameLanguage || rememberedValue2 == empty) {
                rememberedValue2 = new QueryLambda(selectedIndex, (byte) 4);
                composer.updateRememberedValue(rememberedValue2);
            }
            StateFlowHolder groupSelection = (StateFlowHolder) Saveables.rememberSaveable(keys, (Function0) rememberedValue2, composer, 0);
            Object[] keys2 = {selectedIndex != null ? selectedIndex.word : null, selectedIndex != null ? selectedIndex.language : null};
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new LocalDefaultInit((byte) 20);
                composer.updateRememberedValue(rememberedValue3);
            }
            StateFlowHolder formSelection = (StateFlowHolder) Saveables.rememberSaveable(keys2, (Function0) rememberedValue3, composer,
                    48);
            long chipLabelColor = ColorUtilsKt.withAlpha(0.7F, ((ColorScheme) composer.consume(LocalColors.local)).l);
            boolean groupsChanged = (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4 | (dirty & 0x70000) == 131072;
            Object orderedGroups = composer.rememberedValue();
            if (groupsChanged || orderedGroups == empty) {
                orderedGroups = groups;
                // A French group is prepended when other languages exist but French is missing.
                if (!fallbackLanguages.isEmpty() || !detectedCoverage.isEmpty()) {
                    boolean hasFrench = false;
                    int size = groups.size();
                    for (int index = 0; index < size; index++) {
                        if (ObjectUtils.areEqual(((NoteGroup) groups.get(index)).code, "fr")) {
                            hasFrench = true;
                            break;
                        }
                    }
                    if (!hasFrench) {
                        orderedGroups = CollectionUtils.plus(ComposableLambdas.listOf(new NoteGroup("fr", "", EmptyList.INSTANCE)), groups);
                    }
                }
                composer.updateRememberedValue(orderedGroups);
            }
            List orderedGroupsList = (List) orderedGroups;
            // With selectedLanguageLabel set and the filter collapsed, at most the first 4 groups
            // are shown. Otherwise all groups are shown.
            List visibleGroups = selectedLanguageLabel && !((Boolean) languageFilterExpanded.getValue()).booleanValue()
                    ? CollectionUtils.take(4, orderedGroupsList) : orderedGroupsList;
            CompositionLocalKey typographyLocal = LocalTypography.local;
            TextStyle chipStyle = ((Typography) composer.consume(typographyLocal)).k;
            TextStyle chipTitleStyle = TextStyle.a(((Typography) composer.consume(typographyLocal)).l, 0L, 0L, null, new FontStyle(1),
                    null, 0L, null, 0L, null, 16777207);
            long chevronColor = ((ColorScheme) composer.consume(LocalColors.local)).s;
            Context chipWidthContext = (Context) composer.consume(ContextKey.localContext);
            boolean labelSetChanged = composer.changed(orderedGroupsList);
            Object labelByCode = composer.rememberedValue();
            if (labelSetChanged || labelByCode == empty) {
                LanguageNames labelLookup = LanguageNames.getInstance(chipWidthContext);
                int capacity = MapUtils.mapCapacity(CollectionsCounter.collectionSizeOrDefault(orderedGroupsList, 10));
                // Insertion order is kept so labels follow the group order. Capacity never drops
                // below 16.
                Map flagMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                Iterator iterator = orderedGroupsList.iterator();
                while (iterator.hasNext()) {
                    String code = ((NoteGroup) iterator.next()).code;
                    flagMap.put(code, labelLookup.displayName(code, false));
                }
                composer.updateRememberedValue(flagMap);
                labelByCode = flagMap;
            }
            Map labelByCode2 = (Map) labelByCode;
            TextMeasurer textMeasurer = TextMeasurers.rememberTextMeasurer(composer);
            Density density = (Density) composer.consume(LocalDensity.current);
            boolean widthsKey = composer.changed(labelByCode2) | composer.changed(chipTitleStyle) | composer.changed(density);
            Object chipWidths = composer.rememberedValue();
            if (widthsKey || chipWidths == empty) {
                LinkedHashMap widths = new LinkedHashMap<>(MapUtils.mapCapacity(labelByCode2.size()));
                chipWidths = widths;
                for (Map.Entry entry : (Set<Map.Entry>) labelByCode2.entrySet()) {
                    Object code = entry.getKey();
                    String label = (String) entry.getValue();
                    // The packed measurement keeps the width in its high 32 bits. That pixel width
                    // is converted to dp and padded by 10, so a 60 px label at density 2.0 gives a
                    // 40 dp badge.
                    float badgeWidth = density.m0((int) (TextMeasurer.a(textMeasurer, label, chipTitleStyle, 1020).c >> 32)) + 10.0F;
                    widths.put(code, new Dp(badgeWidth));
                }
                composer.updateRememberedValue(chipWidths);
            }
            Map widthByCode = (Map) chipWidths;
            Surfaces.Surface(FontStyleUtils.padding(SizeModifiers.fillMaxWidth, 0.0F, 10.0F, 0.0F, 0.0F, 13),
                    RoundedShapes.roundedCornerShape(10.0F), ColorUtilsKt.transparent, 0L, 0.0F, 0.0F,
                    UiUtils.borderStroke(1.0F, ((ColorScheme) composer.consume(LocalColors.local)).B),
                    ComposableLambdas.composableLambda(-298693502,
                            new ChipRowContent(selectedLanguageLabel, orderedGroupsList, languageFilterExpanded, widthByCode,
                                    visibleGroups, labelByCode2, chipTitleStyle, fallbackLanguages, translationsSectionVisible,
                                    groupSelection, formSelection, chevronColor, selectedIndex, chipLabelColor, detectedCoverage,
                                    chipStyle, launchFilterRequest),
                            composer),
                    composer, 12583302, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LanguageChipRowUpdate(groups, selectedLanguageLabel, launchFilterRequest, fallbackLanguages,
                    selectedIndex, detectedCoverage, translationsSectionVisible, changed);
        }
    }

    public static final void ExampleSection(Language spec, boolean focusCategoryTree, boolean translationsSectionVisible,
            Function0 openTranslationsPanel, Function2 launchFilterRequest, Modifier modifier, SearchQuery groups, boolean focus,
            Function1 onLineCountReported, QueryPair selectedIndex, boolean focusCategoryTree2, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1400574139);
        int dirty = changed | (composer.changedInstance(spec) ? 4 : 2) | (composer.changed(focusCategoryTree) ? 32 : 16)
                | (composer.changed(translationsSectionVisible) ? 256 : 128)
                | (composer.changedInstance(openTranslationsPanel) ? 2048 : 1024)
                | 0x30000 | (composer.changed(groups) ? 1048576 : 524288) | (composer.changed(focus) ? 8388608 : 4194304)
                | (composer.changedInstance(onLineCountReported) ? 67108864 : 33554432)
                | (composer.changed(selectedIndex) ? 536870912 : 268435456);
        int dirty1 = composer.changed(focusCategoryTree2) ? 4 : 2;
        Modifier modifierUsed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            Context context = (Context) composer.consume(ContextKey.localContext);
            Boolean focusKey = focus;
            int focusDirty = 0x1c00000 & dirty;
            int specDirty = dirty & 0xe;
            boolean examplesChanged = focusDirty == 8388608 | composer.changedInstance(context)
                    | (specDirty == 4 || composer.changedInstance(spec)) | (dirty & 0x380000) == 1048576;
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EmptyMarker;
            if (examplesChanged || rememberedValue == empty) {
                // Examples reload when the focus, context, spec or groups change.
                rememberedValue = new LoadLambda(focus, context, spec, groups, null, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 resultLoader = (Function2) rememberedValue;
            int outerFlag = 0x46 | dirty << 3 & 0x70;
            int shifted = dirty >> 12;
            EmptyList emptySource = EmptyList.INSTANCE;
            StateFlowHolder examples = StateProducers.produceStateWithKeys(emptySource, spec, groups, focusKey, resultLoader, composer,
                    outerFlag | shifted & 0x380 | shifted & 0x1c00);
            Boolean focusKey2 = focus;
            boolean translationsChanged = focusDirty == 8388608 | composer.changedInstance(context)
                    | (specDirty == 4 || composer.changedInstance(spec)) | (0x70000000 & dirty) == 536870912;
            Object rememberedValue1 = composer.rememberedValue();
            if (translationsChanged || rememberedValue1 == empty) {
                LoadLambda secondLoader = new LoadLambda(focus, context, spec, selectedIndex, null, (byte) 1);
                composer.updateRememberedValue(secondLoader);
                rememberedValue1 = secondLoader;
            }
            StateFlowHolder translations = StateProducers.produceStateWithKeys(emptySource, spec, focusKey2, selectedIndex,
                    (Function2) rememberedValue1, composer, outerFlag | dirty >> 15 & 0x380 | dirty >> 18 & 0x1c00);
            List examplesValue = (List) examples.getValue();
            List translationsValue = (List) translations.getValue();
            boolean reportChanged = (0xe000000 & dirty) == 67108864 | composer.changed(examples) | composer.changed(translations);
            Object rememberedValue2 = composer.rememberedValue();
            if (reportChanged || rememberedValue2 == empty) {
                ReportLambda reporter = new ReportLambda(onLineCountReported, examples, translations, null, (byte) 1);
                composer.updateRememberedValue(reporter);
                rememberedValue2 = reporter;
            }
            // The reporter runs again whenever the loaded examples or translations change.
            ComposeHelpers.LaunchedEffect(examplesValue, translationsValue, (Function2) rememberedValue2, composer);
            boolean panelChanged = (dirty & 0x1c00) == 2048;
            Object rememberedValue3 = composer.rememberedValue();
            if (panelChanged || rememberedValue3 == empty) {
                rememberedValue3 = new SelectLambda(launchFilterRequest, openTranslationsPanel, (byte) 6);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 uiPainter = (Function1) rememberedValue3;
            CompositionLocalKey colorsLocal = LocalColors.local;
            long primaryColor = ((ColorScheme) composer.consume(colorsLocal)).a;
            Cards.Card(SizeModifiers.fillMaxWidth, RoundedShapes.roundedCornerShape(14.0F),
                    CardDefaultValues.cardColors(((ColorScheme) composer.consume(colorsLocal)).J, composer),
                    CardDefaultValues.cardElevation(62), UiUtils.borderStroke(1.0F, ((ColorScheme) composer.consume(colorsLocal)).B),
                    ComposableLambdas.composableLambda(1868208777, new ExampleContent(primaryColor, spec, uiPainter, focusCategoryTree,
                            translationsSectionVisible, launchFilterRequest, selectedIndex, focusCategoryTree2, openTranslationsPanel,
                            examples, translations), composer),
                    composer, 196608);
            modifierUsed = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            modifierUsed = modifier;
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ExampleSectionUpdate(spec, focusCategoryTree, translationsSectionVisible, openTranslationsPanel,
                    launchFilterRequest, modifierUsed, groups, focus, onLineCountReported, selectedIndex, focusCategoryTree2, changed);
        }
    }

    public static final void expandFontMetrics(Paint.FontMetricsInt fontMetrics, Paint basePaint, Paint currentPaint,
            float strokeWidth, float baseSize) {
        // This starts from the base paint's metrics and then only ever widens them, never shrinks
        // them. The line therefore keeps at least its normal height while fitting the current
        // paint's glyphs, half the stroke and baseSize on each side.
        basePaint.getFontMetricsInt(fontMetrics);
        float ascent = currentPaint.ascent();
        float offset = strokeWidth / 2.0F;
        // Worked example: with ascent -20, stroke 4 and baseSize 2, floor(-20 - 2 - 2) gives -24.
        // Floor and ceil round outwards so the outline is never clipped by a fraction of a pixel.
        int topDrift = (int) (float) Math.floor(ascent - offset - baseSize);
        int bottomDrift = (int) (float) Math.ceil(currentPaint.descent() + offset + baseSize);
        // Ascent and top are negative, so min moves them further up; descent and bottom take max
        // to move further down.
        fontMetrics.ascent = Math.min(fontMetrics.ascent, topDrift);
        fontMetrics.top = Math.min(fontMetrics.top, topDrift);
        fontMetrics.descent = Math.max(fontMetrics.descent, bottomDrift);
        fontMetrics.bottom = Math.max(fontMetrics.bottom, bottomDrift);
    }

    // Cuts the text at the last whole word that leaves room for the suffix; returns null when it already fits.
    public static final ParsedText truncateWithEllipsis(CharSequence source, TextPaint paint, int width, String ellipsizeSuffix,
            int indent, int lineSpacing, int lineCount, Function0 onClick) {
        StaticLayout layout = StaticLayout.Builder.obtain(source, 0, source.length(), paint, width)
                .setLineSpacing(0.0F, 1.2F).build();
        // The parameter named lineSpacing is used here as the line limit: when the laid-out text
        // needs no more lines than that, nothing is cut and null is returned, so callers must
        // treat null as "show the text as is".
        if (layout.getLineCount() <= lineSpacing) {
            return null;
        }
        String actualSuffix = "\u2026 " + ellipsizeSuffix;
        // lineCount is one-based and the layout's lines are zero-based, so lineCount 3 reads line
        // index 2.
        int lastLineIndex = lineCount - 1;
        // The cut point is the character nearest to where the suffix would have to start on the
        // last kept line. For example, with width 300 and a suffix measuring 60, it is the offset
        // closest to x = 240.
        int cutoff = layout.getOffsetForHorizontal(lastLineIndex, width - paint.measureText(actualSuffix));
        int lineEnd = layout.getLineEnd(lastLineIndex);
        // getOffsetForHorizontal can land at or past the start of the next line, so the cut is
        // clamped to the end of the last kept line. Without this clamp, text from a hidden line
        // could leak into the preview.
        if (cutoff > lineEnd) {
            cutoff = lineEnd;
        }
        CharSequence head = source.subSequence(0, cutoff);
        // This walks backwards from the cut to the last whitespace character. lastBreak ends as -1
        // when the head has no whitespace at all, including when the head is empty.
        int lastBreak = head.length() - 1;
        search: {
            if (lastBreak >= 0) {
                while (true) {
                    int breakIndex = lastBreak - 1;
                    if (UiUtils.isWhitespace(head.charAt(lastBreak))) {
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
        // The text is trimmed back to a word break only when that break lies inside the last kept
        // line. Otherwise a single long word would pull the cut up a whole line, so the raw cut
        // offset is used instead, even though it may split a word.
        CharSequence shortened = source.subSequence(0, lastBreak > layout.getLineStart(lastLineIndex) ? lastBreak : cutoff);
        int lastKept = shortened.length() - 1;
        CharSequence kept;
        // Trailing whitespace and any of ",;:" are stripped so the ellipsis never follows a
        // dangling separator. For example, "alpha, beta; " keeps "alpha, beta". If every character
        // is stripped, kept is empty and the result is just the ellipsis and suffix.
        strip: {
            if (lastKept >= 0) {
                while (true) {
                    int previous = lastKept - 1;
                    char ch = shortened.charAt(lastKept);
                    if (!UiUtils.isWhitespace(ch) && !StringUtils.contains(",;:", ch)) {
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
        // With an empty suffix, only the ellipsis character carries the clickable span (variant
        // 0). Otherwise "… " is plain text and only the suffix carries the span (variant 1).
        if (ellipsizeSuffix.length() == 0) {
            int start = builder.length();
            builder.append("\u2026");
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge later
            // does not join the span.
            builder.setSpan(new EllipsisSpan(onClick, indent, (byte) 0), start, builder.length(), 33);
            // The width and text size are stored with the result, presumably so a change in either
            // can be detected against the layout the cut was made for.
            return new ParsedText(builder, width, paint.getTextSize());
        }
        builder.append("\u2026 ");
        int start = builder.length();
        builder.append(ellipsizeSuffix);
        builder.setSpan(new EllipsisSpan(onClick, indent, (byte) 1), start, builder.length(), 33);
        return new ParsedText(builder, width, paint.getTextSize());
    }

    public static final void flushCollectedSpans(ArrayList currentEmphasis, PatternWrapper currentExample, int currentExampleIndex) {
        // This only merges into the last collected element when it is a wrapped TextBlock. Any
        // other last element, or an empty list, leaves lastText null and forces a new block.
        Object last = CollectionUtils.lastOrNull(currentEmphasis);
        BlockWrapper lastWrapper;
        if (last instanceof BlockWrapper) {
            lastWrapper = (BlockWrapper) last;
        } else {
            lastWrapper = null;
        }
        BlockElement lastElement;
        if (lastWrapper != null) {
            lastElement = lastWrapper.block;
        } else {
            lastElement = null;
        }
        BlockElement lastText;
        if (lastElement instanceof TextBlock) {
            lastText = (TextBlock) lastElement;
        } else {
            lastText = null;
        }
        flush: {
            if (!((List) currentExample.pattern).isEmpty()) {
                // A single short plain item is appended to the preceding text block in the given color.
                if (((List) currentExample.pattern).size() == 1
                        && ((TextItem) ((List) currentExample.pattern).get(0)).text.length() <= 70) {
                    CharSequence onlyText = ((TextItem) ((List) currentExample.pattern).get(0)).text;
                    Spanned spanned;
                    if (onlyText instanceof Spanned) {
                        spanned = (Spanned) onlyText;
                    } else {
                        spanned = null;
                    }
                    CustomSpan[] spans;
                    // Merging is skipped when the single item carries any CustomSpan, because
                    // joining it into plain preceding text would lose its separate handling.
                    if ((spanned == null || (spans = spanned.getSpans(0, onlyText.length(), CustomSpan.class)) == null
                            || spans.length == 0) && lastText != null) {
                        int lastIndex = currentEmphasis.size() - 1;
                        CharSequence previousText = lastText.text;
                        CharSequence appended = ((TextItem) ((List) currentExample.pattern).get(0)).text;
                        // The merged text is the previous text, one space, then the item. For
                        // example, "abc" plus "de" gives "abc de", with the colour span over
                        // offsets 4 to 6.
                        SpannableStringBuilder builder = new SpannableStringBuilder(previousText).append(' ');
                        int start = builder.length();
                        builder.append(appended);
                        // currentExampleIndex is used directly as the ARGB colour of the appended
                        // part.
                        builder.setSpan(new ForegroundColorSpan(currentExampleIndex), start, builder.length(), 33);
                        TextBlock merged = new TextBlock(builder);
                        // The merged block replaces the last element in place, so the list length
                        // does not change on this path.
                        currentEmphasis.set(lastIndex, new BlockWrapper(merged));
                        break flush;
                    }
                }
                int visibleLength = 0;
                for (TextItem item : (Iterable<TextItem>) currentExample.pattern) {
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
                    // Each CustomSpan hides its own length plus one, presumably for an adjoining
                    // separator. For example, a 10-character text with one span over 3 characters
                    // counts as 10 - (3 + 1) = 6 visible characters.
                    if (spanned != null && (spans = spanned.getSpans(0, text.length(), CustomSpan.class)) != null) {
                        hiddenLength = 0;
                        for (CustomSpan span : spans) {
                            Spanned spannedText = (Spanned) text;
                            hiddenLength = spannedText.getSpanEnd(span) - spannedText.getSpanStart(span) + 1 + hiddenLength;
                        }
                    } else {
                        hiddenLength = 0;
                    }
                    visibleLength += length - hiddenLength;
                }
                Object collected = currentExample.pattern;
                // At most 120 visible characters across all items gives a ListBlock; anything
                // longer gives a ListWrapper. Hidden span text therefore does not count toward the
                // limit.
                if (visibleLength <= 120) {
                    List items = (List) collected;
                    currentEmphasis.add(new ListBlock(items));
                } else {
                    List items = (List) collected;
                    currentEmphasis.add(new ListWrapper(items));
                }
            }
        }
        // The pending pattern is always replaced with a fresh list, whether it was merged, added
        // or empty, so no item can be flushed twice. The list handed to a block is not cleared
        // afterwards.
        currentExample.pattern = new ArrayList<>();
    }

    public static final String formatCountLabel(String headword, List list, boolean expanded, ComposerImpl composer) {
        Integer yearIndex = YearSelectorUi.parseYearIndex(headword);
        String baseLabel = headword;
        // Each outcome of parsing the headword gets its own replace group, so resource lookups in
        // one branch never reuse another branch's slots. Index 0 has a dedicated label and any
        // other index is passed in as a format argument.
        if (yearIndex == null) {
            composer.startReplaceGroup(368663750);
            composer.end(false);
        } else if (yearIndex.intValue() == 0) {
            composer.startReplaceGroup(368664490);
            baseLabel = IndexUtils.stringResource(2131624180, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(368666447);
            baseLabel = IndexUtils.stringResourceWithArgs(2131624177, new Object[]{yearIndex}, composer);
            composer.end(false);
        }
        // The count is appended only when expanded and the list is non-empty. For example, a list
        // of 3 gives "label +3", and an empty list leaves the label bare.
        return expanded && !list.isEmpty() ? baseLabel + " +" + list.size() : baseLabel;
    }

    public static final Pair rememberFilterState(String headword, boolean isExpanded, ComposerImpl composer, int changed) {
        composer.startReplaceGroup(-1434524648);
        FilterState filterState = (FilterState) composer.consume(DefaultContentStyle);
        EmptyValue empty = ComposerConstants.EmptyMarker;
        Pair pair;
        if (filterState != null) {
            composer.startReplaceGroup(-999032538);
            // Membership in the shared set flips the caller's default rather than setting it. An
            // entry expanded by default and present in the set is therefore shown collapsed.
            boolean shown = isExpanded != filterState.contains(headword);
            Boolean shownBoxed = shown;
            boolean toggleChanged = composer.changed(shown) | composer.changed(filterState)
                    | ((changed & 0xe ^ 6) > 4 && composer.changed(headword) || (changed & 6) == 4);
            Object rememberedValue = composer.rememberedValue();
            if (toggleChanged || rememberedValue == empty) {
                // The toggle captures the computed shown value, the set and the headword. It is
                // rebuilt when any of these change, so it never acts on a stale state.
                rememberedValue = new FilterToggle(shown, filterState, headword);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 toggle = (Function1) rememberedValue;
            pair = new Pair(shownBoxed, toggle);
            composer.end(false);
        } else {
            // An empty replace group keeps the group structure the same across both branches, so
            // switching between having and not having a shared set does not shift remembered
            // slots.
            composer.startReplaceGroup(-998813430);
            composer.end(false);
            // The saved flag is keyed on headword and default, so a new headword or a new default
            // discards the saved value instead of carrying it over.
            Object[] inputs = {headword, isExpanded};
            boolean defaultChanged = (changed & 0x70 ^ 0x30) > 32 && composer.changed(isExpanded) || (changed & 0x30) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (defaultChanged || rememberedValue == empty) {
                rememberedValue = new FilterDefault(isExpanded);
                composer.updateRememberedValue(rememberedValue);
            }
            StateFlowHolder toggleState = (StateFlowHolder) Saveables.rememberSaveable(inputs, (Function0) rememberedValue, composer, 0);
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
        // This closes the outer group opened at the start of the method. Both branches close only
        // their own inner group.
        composer.end(false);
        return pair;
    }

    public static final ArrayList collectAlternateEntries(Context context, Language spec, QueryPair query) {
        QueryPair queryUsed = query;
        // This looks for the first group whose code is "fr". When there is none, its entries count
        // as empty and targetNotes stays null.
        ArrayList noteGroups = spec.noteGroups;
        int size = noteGroups.size();
        int index = 0;
        Object found;
        do {
            if (index >= size) {
                found = null;
                break;
            }
            found = noteGroups.get(index);
            index++;
        } while (!ObjectUtils.areEqual(((NoteGroup) found).code, "fr"));
        NoteGroup label = (NoteGroup) found;
        Iterable frenchEntries;
        if (label != null) {
            frenchEntries = label.entries;
        } else {
            frenchEntries = null;
        }
        List emptyList = EmptyList.INSTANCE;
        if (frenchEntries == null) {
            frenchEntries = emptyList;
        }
        ArrayList primaries = new ArrayList<>(CollectionsCounter.collectionSizeOrDefault(frenchEntries, 10));
        for (NoteEntry entry : (Iterable<NoteEntry>) frenchEntries) {
            primaries.add(entry.primary);
        }
        Set filteredRaw = CollectionUtils.toSet(primaries);
        String targetNotes;
        if (label != null) {
            List labelList = ComposableLambdas.listOf(label.label);
            Iterable entries = label.entries;
            ArrayList secondaries = new ArrayList<>(CollectionsCounter.collectionSizeOrDefault(entries, 10));
            for (NoteEntry entry : (Iterable<NoteEntry>) entries) {
                secondaries.add(entry.secondary);
            }
            // The target notes are the French label followed by every secondary, joined with ", ".
            targetNotes = CollectionUtils.joinToString(CollectionUtils.plus(labelList, secondaries), ", ", null, null, null, 62);
        } else {
            targetNotes = null;
        }
        ArrayList allEntries = new ArrayList<>();
        int groupCount = noteGroups.size();
        int groupIndex = 0;
        while (groupIndex < groupCount) {
            Object group = noteGroups.get(groupIndex);
            groupIndex++;
            ListAppender.addAll(((NoteGroup) group).entries, allEntries);
        }
        ArrayList allWords = new ArrayList<>(CollectionsCounter.collectionSizeOrDefault(allEntries, 10));
        int entryCount = allEntries.size();
        int entryIndex = 0;
        while (entryIndex < entryCount) {
            Object entry = allEntries.get(entryIndex);
            entryIndex++;
            allWords.add(((NoteEntry) entry).primary);
        }
        String queryWord;
        if (query != null) {
            // The query word joins the candidates only for language "eo".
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
        // Candidates are the primaries from all groups plus the query word, with duplicates
        // removed and first-seen order kept.
        Iterable candidates = CollectionUtils.distinct(CollectionUtils.plus(allWords,
                queryWord != null ? ComposableLambdas.listOf(queryWord) : emptyList));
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
            ArrayList suggestions = DictionaryLookup.INSTANCE.suggest(context, word, targetNotes);
            // Words that yield no suggestions are left out, so the result can be empty even when
            // words are missing from French.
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

    public static final ArrayList collectFormsByFilter(Context context, Language spec, SearchQuery query) {
        SearchQuery queryUsed = query;
        // Forms come from a comma-separated string; each part is trimmed and blank parts are
        // dropped.
        Iterable parts = StringUtils.split(spec.forms.toString(), new char[]{','});
        ArrayList trimmed = new ArrayList<>(CollectionsCounter.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            trimmed.add(StringUtils.trim(part).toString());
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
                // If the index fails to load, this form is dropped and the next one is tried.
                index = IndexLoader.load(context, "eo");
            } catch (IOException e) {
                continue;
            }
            // The search fills a fixed buffer of 32, so only the first 32 hits are checked for
            // exact matches.
            DictionaryEntry[] hits = new DictionaryEntry[32];
            String lower = form.toLowerCase(Locale.ROOT);
            Iterable found = ArrayUtils.take(index.search(lower, hits), hits);
            ArrayList exact = new ArrayList<>();
            for (Object hit : found) {
                DictionaryEntry entry = (DictionaryEntry) hit;
                // Only exact, non-derived entries count. Distinct (entry, sense) pairs above one
                // mark the form as ambiguous.
                if (ObjectUtils.areEqual(entry.word, form) && !entry.derived) {
                    exact.add(hit);
                }
            }
            ArrayList senses = new ArrayList<>(CollectionsCounter.collectionSizeOrDefault(exact, 10));
            int exactCount = exact.size();
            int exactIndex = 0;
            while (exactIndex < exactCount) {
                Object hit = exact.get(exactIndex);
                exactIndex++;
                DictionaryEntry entry = (DictionaryEntry) hit;
                Integer entryId = entry.entryId;
                Integer senseId = entry.senseId;
                senses.add(new Pair(entryId, senseId));
            }
            if (CollectionUtils.distinct(senses).size() > 1) {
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
            if (ObjectUtils.areEqual(((NoteGroup) group).code, "fr")) {
                frenchGroups.add(group);
            }
        }
        String targetNotes = CollectionUtils.joinToString(frenchGroups, ", ", null, null, new ClickTarget((byte) 25), 30);
        ArrayList related = new ArrayList<>();
        int formCount = unambiguous.size();
        int formIndex = 0;
        List variantMatches;
        while (true) {
            // variantMatches is reset to empty for each form. After the loop it is always empty,
            // so the fallback at the final merge contributes nothing.
            variantMatches = EmptyList.INSTANCE;
            if (formIndex >= formCount) {
                break;
            }
            Object item = unambiguous.get(formIndex);
            formIndex++;
            String form = (String) item;
            HashMap formsByWord = (HashMap) DictionaryLookup.INSTANCE.getCache(context).entries;
            List direct = (List) formsByWord.get(form);
            if (direct == null) {
                direct = variantMatches;
            }
            // Also accept the form with its first letter's case swapped when it resolves to the same word.
            caseSwap: {
                if (form.length() != 0) {
                    String first = form.substring(0, 1);
                    Locale locale = Locale.ROOT;
                    String lowerFirst = first.toLowerCase(locale);
                    String swappedFirst;
                    // Only the first letter's case is swapped, so "Abc" becomes "abc" and "abc"
                    // becomes "Abc".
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
                        DictionaryEntry match = DictionaryLookup.lookupWord(sourceIndex, variant, targetIndex, variantForms);
                        if (match != null) {
                            String matchedWord = match.word;
                            // The swapped variant's forms are used only when the lookup resolves
                            // to the same normalized word as the original form.
                            if (DictionaryLookup.normalizeWord(matchedWord).equals(DictionaryLookup.normalizeWord(form))) {
                                variantMatches = variantForms;
                            }
                        }
                    }
                }
            }
            ListAppender.addAll(DictionaryLookup.filterRelated(targetNotes, CollectionUtils.plus(direct, variantMatches)), related);
        }
        String replacement = null;
        matched: {
            notMatched: {
                // The replacement from the query is used only when its key equals one of the
                // unambiguous forms. Otherwise the query is ignored.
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
                    } while (!ObjectUtils.areEqual((String) candidate, (String) query.key));
                    break matched;
                }
            }
            queryUsed = null;
        }
        if (queryUsed != null) {
            replacement = (String) queryUsed.value;
        }
        ArrayList combined = CollectionUtils.plus(replacement != null ? ComposableLambdas.listOf(replacement) : variantMatches, related);
        HashSet seen = new HashSet<>();
        ArrayList result = new ArrayList<>();
        int combinedCount = combined.size();
        int combinedIndex = 0;
        while (combinedIndex < combinedCount) {
            Object item = combined.get(combinedIndex);
            combinedIndex++;
            String word = (String) item;
            // Duplicates are judged by comparison key, and the first occurrence wins. A
            // replacement therefore stays ahead of related words.
            if (seen.add(DictionaryLookup.comparisonKey(word))) {
                result.add(item);
            }
        }
        return result;
    }
}
