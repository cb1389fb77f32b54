package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Shared composable UI components for year selection.
 */
public abstract class YearSelectorUi {
    /**
     * Position in this list is the year index used everywhere else. Index 0 is "1905" and the last
     * is 10, "2023". parseYearIndex accepts 0 through 10.
     */
    public static final List years = CollectionsKt.listOf(new String[]{"1905", "1909", "1919", "1921", "1929", "1934", "1935", "1958", "1974", "2007", "2023"});

    /**
     * Shows the year's name, an extra line while selected, and a count line once scan results
     * exist. year indexes two string arrays, so it must be within their bounds.
     */
    public static final void YearCell(int year, int changed, Composer composer, boolean selected) {
        composer.startRestartGroup(800694342);
        // Slot bits for year are 4 when it changed and 2 when it did not. Skipping needs (dirty &
        // 19) == 18: bit 1 clear, year unchanged, and bit 16 set by the caller.
        int dirty = changed | (composer.changed(year) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            boolean contextChanged = composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerKeys.EMPTY;
            // The flow holder is remembered per Context instance and is rebuilt when a different
            // Context arrives.
            if (contextChanged || remembered == empty) {
                remembered = new StateFlowHolder(context, null, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            StateFlowReader results = ComposeUtils.collectAsState((Function2) remembered, composer, null);
            long secondaryColor = ((ColorScheme) composer.consume(LocalColors.key)).onSurfaceVariant;
            String yearName = IndexUtils.stringArrayResource(2130903041, composer)[year];
            ProvidableCompositionLocal typography = LocalTypography.key;
            TextStyleKt.text(yearName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(typography)).bodyLarge, composer, 0, 0, 131070);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Each branch has its own group key, and the empty else group keeps the slot table
            // shape stable when selection flips.
            if (selected) {
                composer.startReplaceableGroup(-762803285);
                IndexUtils.spacer(composer, SizeKt.height(modifier, 8.0F));
                TextStyleKt.text(IndexUtils.formattedStringResource(2131623990, new Object[]{IndexUtils.stringArrayResource(2130903042, composer)[year]}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(typography)).bodyLarge, composer, 0, 0, 131070);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-762571684);
                composer.endGroup(false);
            }
            List value = (List) results.getValue();
            // A null value means no results yet, so no count line is shown. The empty group keeps
            // group structure aligned with the non-null branch.
            if (value == null) {
                composer.startReplaceableGroup(-762549365);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-762549364);
                // (dirty & 14) == 4 means year changed. Counts are recomputed when the result list
                // or the year changes, and reused otherwise.
                boolean invalid = composer.changed(value) | (dirty & 14) == 4;
                Object counts = composer.rememberedValue();
                if (invalid || counts == empty) {
                    counts = YearScanStats.counts(YearScanStats.entriesForYear(year, value));
                    composer.updateRememberedValue(counts);
                }
                // The remembered pair holds two numbers. They are passed to rangeLabel as its
                // start and end.
                Pair pair = (Pair) counts;
                int first = ((Number) pair.first).intValue();
                int second = ((Number) pair.second).intValue();
                IndexUtils.spacer(composer, SizeKt.height(modifier, 8.0F));
                TextStyleKt.text(IndexUtils.formattedStringResource(2131623989, new Object[]{rangeLabel(first, second, composer)}, composer), null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(((TypographyHolder) composer.consume(typography)).bodyMedium, 0L, 0L, null, new FontStyle(1), null, 0L, null, 0L, null, 16777207), composer, 0, 0, 131066);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block that recomposes this cell with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            BoxContent block = new BoxContent(year, changed, selected);
            scope.block = block;
        }
    }

    /**
     * Shows url with a trailing arrow. The click action is built from shortLabel, not url, and the
     * semantics are built from url and a string resource.
     */
    public static final void LinkRow(String url, String shortLabel, Composer composer, int changed) {
        composer.startRestartGroup(-1843374421);
        int dirty = changed | (composer.changed(url) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            String label = IndexUtils.stringResource(2131624198, composer);
            // The non-breaking space keeps the arrow on the same line as the end of the url.
            String text = url + "\u00a0\u2197";
            TextStyle style = ((TypographyHolder) composer.consume(LocalTypography.key)).bodyLarge;
            long color = ((ColorScheme) composer.consume(LocalColors.key)).primary;
            FillModifier modifier = SizeKt.fillMaxWidth;
            Role role = new Role(0);
            boolean contextChanged = composer.changedInstance(context);
            Object onClick = composer.rememberedValue();
            EmptyValue empty = ComposerKeys.EMPTY;
            // The click action is remembered and rebuilt only when the Context instance changes.
            if (contextChanged || onClick == empty) {
                onClick = new ContextAction(context, shortLabel, (byte) 2);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickable = ModifierKt.clickable(modifier, false, null, role, (ComposableBlock) onClick, 11);
            // Semantics are rebuilt when url changes ((dirty & 14) == 4) or when the resolved
            // label string changes.
            boolean invalid = (dirty & 14) == 4 | composer.changed(label);
            Object semantics = composer.rememberedValue();
            if (invalid || semantics == empty) {
                semantics = new LabelSemantics(url, label, (byte) 1);
                composer.updateRememberedValue(semantics);
            }
            TextStyleKt.text(text, PaddingKt.padding(ClickableKt.semantics(clickable, false, (ComposableLambda) semantics), 0.0F, 10.0F, 1), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LinkRowUpdate block = new LinkRowUpdate(url, shortLabel, changed, (byte) 0);
            scope.block = block;
        }
    }

    /**
     * Lists every entry of years as a full-width clickable row. Each row has a label column,
     * optional counts and a trailing chevron.
     */
    public static final void YearList(int changed, Composer composer) {
        composer.startRestartGroup(1993784813);
        // With no parameters, the only stored bits come from changed, so any nonzero value runs
        // the body.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            boolean contextChanged = composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerKeys.EMPTY;
            if (contextChanged || remembered == empty) {
                remembered = new StateFlowHolder(context, null, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            StateFlowReader results = ComposeUtils.collectAsState((Function2) remembered, composer, null);
            IndexUtils.spacer(composer, SizeKt.height(ModifierCompanion.INSTANCE, 24.0F));
            String title = IndexUtils.stringResource(2131624181, composer);
            TextStyle titleStyle = ((TypographyHolder) composer.consume(LocalTypography.key)).titleMedium;
            TextStyleKt.text(title, null, ((ColorScheme) composer.consume(LocalColors.key)).primary, 0L, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            List yearNames = YearSelectorUi.years;
            int size = yearNames.size();
            for (int index = 0; index < size; index++) {
                // The current results are read for each row. While they are null, no row gets a
                // count line.
                List value = (List) results.getValue();
                Pair counts;
                if (value != null) {
                    counts = YearScanStats.counts(YearScanStats.entriesForYear(index, value));
                } else {
                    counts = null;
                }
                FillModifier fillWidth = SizeKt.fillMaxWidth;
                // The click action is keyed on both Context and row index, so each row keeps its
                // own action.
                boolean invalid = composer.changedInstance(context) | composer.changed(index);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new YearCellKey(context, index, (byte) 1);
                    composer.updateRememberedValue(onClick);
                }
                Modifier rowModifier = PaddingKt.padding(ModifierKt.clickable(fillWidth, false, null, null, (ComposableBlock) onClick, 15), 0.0F, 10.0F, 1);
                VerticalAlignment rowAlignment = LayoutConstants.listRowAlignment;
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(PaddingKt.listRowArrangement, rowAlignment, composer, 48);
                long rowHash = composer.compositeKeyHash;
                // Folds the 64-bit key hash to an int by XORing its high and low halves. For
                // example, 0x0000000100000002 becomes 3.
                int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
                // The node is created on first insertion and reused afterwards. Measure policy,
                // locals, key hash and modifier are then written in that order.
                composer.startReusableNode();
                boolean inserting = composer.inserting;
                NodeFactory factory = LayoutNode.CONSTRUCTOR;
                if (inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeLambda setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                Updater.set(setMeasurePolicy, composer, rowPolicy);
                ComposeLambda setLocals = LayoutConstants.setCompositionLocalMap;
                Updater.set(setLocals, composer, rowLocals);
                Integer keyHash = rowKeyHash;
                ComposeLambda setKeyHash = LayoutConstants.setCompositeKeyHash;
                Updater.set(setKeyHash, composer, keyHash);
                Updater.applyKeyHash(composer);
                ComposeLambda setModifier = LayoutConstants.setModifier;
                Updater.set(setModifier, composer, rowMaterialized);
                WeightModifier weight = new WeightModifier(1.0F, true);
                ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(PaddingKt.columnArrangement, LayoutConstants.listTextAlignment, composer, 0);
                long columnHash = composer.compositeKeyHash;
                int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
                CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifier.materialize(composer, weight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, columnPolicy);
                Updater.set(setLocals, composer, columnLocals);
                Updater.set(setKeyHash, composer, columnKeyHash);
                Updater.applyKeyHash(composer);
                Updater.set(setModifier, composer, columnMaterialized);
                // For index 3 this is yearLabel(3) followed by " (1921)".
                String yearText = yearLabel(index, composer) + " (" + yearNames.get(index) + ")";
                ProvidableCompositionLocal typography = LocalTypography.key;
                TextStyleKt.text(yearText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(typography)).bodyLarge, composer, 0, 0, 131070);
                if (counts == null) {
                    composer.startReplaceableGroup(1538243828);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1538243829);
                    String countText = rangeLabel(((Number) counts.first).intValue(), ((Number) counts.second).intValue(), composer);
                    TextStyle countStyle = ((TypographyHolder) composer.consume(typography)).bodyMedium;
                    TextStyleKt.text(countText, null, ((ColorScheme) composer.consume(LocalColors.key)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
                    composer.endGroup(false);
                }
                // Closes the label column node. The chevron is drawn after it, inside the row.
                composer.endGroup(true);
                TextStyle arrowStyle = ((TypographyHolder) composer.consume(typography)).titleLarge;
                TextStyleKt.text("\u203a", null, ((ColorScheme) composer.consume(LocalColors.key)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, arrowStyle, composer, 6, 0, 131066);
                // Closes the row node opened for this index.
                composer.endGroup(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeLambda block = new ComposeLambda(changed);
            scope.block = block;
        }
    }

    /**
     * Dialog for picking a year. The selection state and all arguments are handed to the dialog
     * content.
     */
    public static final void YearDialog(int initialYear, ComposableBlock onConfirm, Set enabledYears, List baseScanResults, Composer composer, int changed) {
        composer.startRestartGroup(-1054244367);
        // Slot bits per parameter: initialYear 4/2, onConfirm 32/16, enabledYears 256/128,
        // baseScanResults 2048/1024. Skipping needs all four unchanged and bit 1 clear (mask 1171
        // equals 1170).
        int dirty = changed | (composer.changed(initialYear) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16) | (composer.changed(enabledYears) ? 256 : 128);
        int flags = (composer.changed(baseScanResults) ? 2048 : 1024) | dirty;
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            Object[] inputs = new Object[0];
            boolean yearChanged = (flags & 14) == 4;
            Object initializer = composer.rememberedValue();
            // The selection initializer is rebuilt only when initialYear changes.
            if (yearChanged || initializer == ComposerKeys.EMPTY) {
                initializer = new YearDialogKey(initialYear, (byte) 1);
                composer.updateRememberedValue(initializer);
            }
            ObservableKey selection = (ObservableKey) ObjectUtils.rememberSaveable(inputs, (ComposableBlock) initializer, composer, 0);
            // flags >> 3 & 14 moves onConfirm's 32/16 bits into the dialog's first slot, for
            // example 32 >> 3 = 4.
            AlertDialog.dialog(onConfirm, null, AlertDialog.rememberDialogState(6, 2, composer), 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    CollectionsKt.composableLambda(-1936080561, new YearDialogContent(baseScanResults, enabledYears, initialYear, selection, onConfirm, context), composer), composer, flags >> 3 & 14, 8186);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            YearDialogUpdate block = new YearDialogUpdate(initialYear, onConfirm, enabledYears, baseScanResults, changed);
            scope.block = block;
        }
    }

    /**
     * Draws one circle per year in a row. Bit 4 of defaults means availableYears was omitted, and
     * the empty set is then used.
     */
    public static final void YearGrid(Integer selectedYearIndex, ComposableLambda onYearClick, Set availableYears, Composer composer, int changed, int defaults) {
        ComposeLambda setModifier = LayoutConstants.setModifier;
        ComposeLambda setKeyHash = LayoutConstants.setCompositeKeyHash;
        ComposeLambda setLocals = LayoutConstants.setCompositionLocalMap;
        ComposeLambda setMeasurePolicy = LayoutConstants.setMeasurePolicy;
        composer.startRestartGroup(-1374414584);
        // The selectedYearIndex bits are computed only when the caller did not already supply them
        // in changed & 6.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(selectedYearIndex) ? 4 : 2) : changed) | (composer.changedInstance(onYearClick) ? 32 : 16);
        int useDefaultYears = defaults & 4;
        int flags;
        Set enabled;
        if (useDefaultYears != 0) {
            // 384 marks the omitted availableYears slot so it never blocks skipping.
            flags = dirty | 384;
            enabled = availableYears;
        } else {
            enabled = availableYears;
            flags = dirty | (composer.changed(availableYears) ? 256 : 128);
        }
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            if (useDefaultYears != 0) {
                // The empty-set default is substituted only when the body runs. The restart block
                // receives whatever enabled holds at the end.
                enabled = SetKt.EMPTY;
            }
            ColorScheme colors = (ColorScheme) composer.consume(LocalColors.key);
            FillModifier fillWidth = SizeKt.fillMaxWidth;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(PaddingKt.gridArrangement, LayoutConstants.gridRowAlignment, composer, 6);
            long rowHash = composer.compositeKeyHash;
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifier.materialize(composer, fillWidth);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            Updater.set(setKeyHash, composer, rowKeyHash);
            Updater.applyKeyHash(composer);
            Updater.set(setModifier, composer, rowMaterialized);
            composer.startReplaceableGroup(2067263075);
            Iterator iterator = YearSelectorUi.years.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                String yearName = (String) iterator.next();
                // A null selectedYearIndex selects nothing.
                boolean isSelected = selectedYearIndex != null && index == selectedYearIndex.intValue();
                // The selected year never counts as available, so it gets no border.
                boolean isAvailable = enabled.contains(index) && !isSelected;
                HorizontalAlignment cellAlignment = LayoutConstants.cellAlignment;
                WeightModifier weight = new WeightModifier(1.0F, true);
                ModifierCompanion base = ModifierCompanion.INSTANCE;
                Modifier clickModifier;
                // Without onYearClick the circles are not clickable. Separate group keys keep both
                // branches in distinct slots.
                if (onYearClick != null) {
                    composer.startReplaceableGroup(2067274985);
                    // (flags & 112) == 32 means onYearClick changed. The action is rebuilt when
                    // either onYearClick or the index changes.
                    boolean invalid = (flags & 112) == 32 | composer.changed(index);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == ComposerKeys.EMPTY) {
                        onClick = new YearCellKey(onYearClick, index, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    clickModifier = ModifierKt.clickable(base, false, null, null, (ComposableBlock) onClick, 15);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(2067276084);
                    composer.endGroup(false);
                    clickModifier = base;
                }
                Modifier cellModifier = PaddingKt.padding(ModifierUtils.then(weight, clickModifier), 0.0F, 4.0F, 1);
                ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(PaddingKt.columnArrangement, cellAlignment, composer, 48);
                long columnHash = composer.compositeKeyHash;
                int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
                CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifier.materialize(composer, cellModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, columnPolicy);
                Updater.set(setLocals, composer, columnLocals);
                Updater.set(setKeyHash, composer, columnKeyHash);
                Updater.applyKeyHash(composer);
                Updater.set(setModifier, composer, columnMaterialized);
                CornerShape circle = Shapes.circle;
                // Dim the circle of every year except the selected one once a selection exists
                long background = !isSelected && selectedYearIndex != null ? colors.inactiveContainer : colors.primary;
                // Content color follows the same rule as the background.
                long content = !isSelected && selectedYearIndex != null ? colors.onSurfaceVariant : colors.onPrimary;
                FontWeight fontWeight = null;
                // Only available years get the 2-unit primary border.
                BorderStroke border = isAvailable ? ComposedModifier.borderStroke(2.0F, colors.primary) : null;
                SurfaceKt.surface(SizeKt.size(base, 24.0F), circle, background, content, 0.0F, 0.0F, border, CollectionsKt.composableLambda(-524873914, new YearGridItem(index), composer), composer, 12582918, 48);
                // The label size comes from the value 9 converted through the current Density.
                TextStyle labelStyle = TextStyle.copy(((TypographyHolder) composer.consume(LocalTypography.key)).labelSmall, 0L, ((Density) composer.consume(CompositionLocalsKt.LocalDensity)).toSp(9.0F), null, null, null, 0L, null, 0L, null, 16777213);
                // Selected and available years get primary, bold labels. All other years get
                // onSurfaceVariant at normal weight.
                long labelColor = !isSelected && !isAvailable ? colors.onSurfaceVariant : colors.primary;
                if (isSelected || isAvailable) {
                    fontWeight = FontWeight.BOLD;
                }
                TextStyleKt.text(yearName, null, labelColor, 0L, fontWeight, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 27648, 106426);
                composer.endGroup(true);
                // index advances with the iterator, so it always equals the year's position in
                // years.
                index = nextIndex;
            }
            // Closes the replaceable group opened before the loop, then the row node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            YearGridUpdate block = new YearGridUpdate(selectedYearIndex, onYearClick, enabled, changed, defaults);
            scope.block = block;
        }
    }

    public static final void TopBar(ComposableBlock onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1724621096);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        // Skipping needs onClick unchanged (2) and bit 1 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CenterAlignedTopAppBar.bar(null, CollectionsKt.composableLambda(1744375348, new ActionLambda(onClick, (byte) 8), composer), null, null, ModifierKt.barDefaults, composer, 24624, 13);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ActionLambda block = new ActionLambda(onClick, changed, (byte) 7);
            scope.block = block;
        }
    }

    /**
     * Shows a title, a subtitle and an underlined clickable line. The click action is built from
     * accessCode.
     */
    public static final void Header(int labelRes, int subtitleRes, String accessCode, Composer composer, int changed) {
        composer.startRestartGroup(-90561127);
        int dirty = changed | (composer.changed(labelRes) ? 4 : 2) | (composer.changed(subtitleRes) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            IndexUtils.spacer(composer, SizeKt.height(modifier, 24.0F));
            String label = IndexUtils.stringResource(labelRes, composer);
            ProvidableCompositionLocal typography = LocalTypography.key;
            TextStyle titleStyle = ((TypographyHolder) composer.consume(typography)).titleMedium;
            ProvidableCompositionLocal colors = LocalColors.key;
            TextStyleKt.text(label, null, ((ColorScheme) composer.consume(colors)).primary, 0L, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            IndexUtils.spacer(composer, SizeKt.height(modifier, 6.0F));
            TextStyleKt.text(IndexUtils.stringResource(subtitleRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(typography)).bodyLarge, composer, 0, 0, 131070);
            String accessLabel = IndexUtils.stringResource(2131624192, composer);
            TextStyle linkStyle = TextStyle.copy(((TypographyHolder) composer.consume(typography)).bodyLarge, 0L, 0L, null, null, null, 0L, TextDecoration.underline, 0L, null, 16773119);
            long linkColor = ((ColorScheme) composer.consume(colors)).primary;
            boolean contextChanged = composer.changedInstance(context);
            Object onClick = composer.rememberedValue();
            // The click action is rebuilt only when the Context instance changes.
            if (contextChanged || onClick == ComposerKeys.EMPTY) {
                onClick = new ContextAction(context, accessCode, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            TextStyleKt.text(accessLabel, PaddingKt.padding(ModifierKt.clickable(modifier, false, null, null, (ComposableBlock) onClick, 15), 0.0F, 8.0F, 1), linkColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, linkStyle, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            HeaderUpdate block = new HeaderUpdate(labelRes, subtitleRes, accessCode, changed);
            scope.block = block;
        }
    }

    /**
     * A count of 1 uses a fixed resource, and other counts use a formatted one. For end 0 only the
     * start label is returned, and for start 0 only the end label. Otherwise both are joined with
     * ", ", so (1, 3) gives the singular start text, ", ", then the end text formatted with 3.
     */
    public static final String rangeLabel(int start, int end, Composer composer) {
        String startLabel;
        if (start == 1) {
            composer.startReplaceableGroup(1981877265);
            startLabel = IndexUtils.stringResource(2131624194, composer);
        } else {
            composer.startReplaceableGroup(1981878517);
            startLabel = IndexUtils.formattedStringResource(2131624209, new Object[]{start}, composer);
        }
        // Both labels are resolved before the zero checks, so the same groups are opened on every
        // path.
        composer.endGroup(false);
        String str;
        if (end == 1) {
            composer.startReplaceableGroup(1981880625);
            str = IndexUtils.stringResource(2131624195, composer);
        } else {
            composer.startReplaceableGroup(1981881877);
            str = IndexUtils.formattedStringResource(2131624281, new Object[]{end}, composer);
        }
        composer.endGroup(false);
        if (end == 0) {
            return startLabel;
        }
        if (start == 0) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(startLabel);
        sb.append(", ");
        sb.append(str);
        return sb.toString();
    }

    /**
     * Index 0 uses a fixed resource. Every other index is formatted into a second resource.
     */
    public static final String yearLabel(int yearIndex, Composer composer) {
        if (yearIndex == 0) {
            composer.startReplaceableGroup(2137222845);
            String label = IndexUtils.stringResource(2131624180, composer);
            composer.endGroup(false);
            return label;
        }
        composer.startReplaceableGroup(2137224578);
        String label = IndexUtils.formattedStringResource(2131624177, new Object[]{yearIndex}, composer);
        composer.endGroup(false);
        return label;
    }

    /**
     * Maps "*" to index 0; any other value must parse to an index between 1 and the last entry of {@link #years}.
     */
    public static final Integer parseYearIndex(String year) {
        if (year.equals("*")) {
            return 0;
        }
        // Non-numeric text returns null. "0" also returns null, because index 0 is reachable only
        // through "*". year must not be null.
        Integer parsed = StringReplacer.toIntOrNull(year, 10);
        if (parsed != null) {
            int yearIndex = parsed.intValue();
            if (1 <= yearIndex && yearIndex < years.size()) {
                return parsed;
            }
        }
        return null;
    }
}
