package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Composable body for the Esperanto info screen, called with a FillElement, the Composer and
 * packed change flags. It lays out a padded column with a title for the current year, one row per
 * section listing the years its tokens refer to, a year cell, two links for year 0 only, a year
 * grid and a row of two buttons.
 */
public final class EsperantoInfoContent implements ScrollFlinger {
    public final List<ParsedSentence> sections;
    public final Set<Integer> savedIds;
    public final int currentId;
    public final LanguageState lessonState;
    public final Producer onBack;
    public final Context context;

    public EsperantoInfoContent(List<ParsedSentence> sections, Set<Integer> savedIds, int currentId,
                                LanguageState lessonState, Producer onBack, Context context) {
        this.sections = sections;
        this.savedIds = savedIds;
        this.currentId = currentId;
        this.lessonState = lessonState;
        this.onBack = onBack;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NodeSetter setModifier = FrameClockKey.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = FrameClockKey.SET_COMPOSITE_KEY_HASH;
        NodeSetter setResolvedCompositionLocals = FrameClockKey.SET_COMPOSITION_LOCALS;
        NodeSetter setMeasurePolicy = FrameClockKey.SET_MEASURE_POLICY;
        FillElement fillElement = (FillElement) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        AlignmentSpec rowAlignment = FrameClockKey.ROW_ALIGNMENT;
        List years = YearScreens.esperantoYears;
        fillElement.getClass();
        // The body is skipped only when the flags masked with 0x11 equal 16. Any other
        // combination, or a forced bit 0, runs it; the skip path must still close the group
        // through skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            LayoutResultState layoutResultState = COVModifiers.rememberDefaultLayoutResult(composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierApplyOrientedPadding = ContentViewExtensionsKt.paddingValues(COVModifiers.applyOrientedPadding(modifierCompanion, layoutResultState, true), 24.0f, 0.0f, 24.0f, 32.0f, 2);
            BoxPolicy measurePolicyBoxPolicy = TextMeasureHelpers.boxPolicy(ContentViewExtensionsKt.COLUMN_ARRANGEMENT, FrameClockKey.COLUMN_ALIGNMENT, composer, 0);
            long j = composer.compositeKeyHash;
            // Folds the 64-bit key hash into an int by XOR-ing its halves, e.g. 0x0000000100000002
            // gives 1 ^ 2 = 3.
            int iComposite = (int) (j ^ (j >>> 32));
            CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize = OpSemanticsKt.materialize(composer, modifierApplyOrientedPadding);
            ComposeNodeKt.Constructor.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = ComposeNodeFactories.Constructor;
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below update it in place.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, measurePolicyBoxPolicy);
            Updater.set(setResolvedCompositionLocals, composer, currentCompositionLocalScope);
            Updater.set(setCompositeKeyHash, composer, iComposite);
            Updater.endNode(composer);
            Updater.set(setModifier, composer, modifierMaterialize);
            LanguageState lessonState = this.lessonState;
            // Title reads as "label (value)". years is indexed by the current year, so a current()
            // outside the years list throws.
            String string = YearScreens.yearLabel(lessonState.current(), composer) + " (" + years.get(lessonState.current()) + ")";
            TextStyle textStyle = ((TypographyHolder) composer.consume(LocalTypography.CURRENT)).titleLarge;
            TextKt.Text(string, null, ((ColorScheme) composer.consume(LocalColors.CURRENT)).primary, 0L, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131002);
            List<ParsedSentence> list = this.sections;
            Iterable iterable;
            // Each branch opens its own keyed replaceable group, even the empty one. A switch
            // between having sections and having none then replaces the group instead of
            // misaligning slots.
            if (!list.isEmpty()) {
                composer.startReplaceableGroup(-765970331);
                GridList.Spacer(composer, SizeKt.height(modifierCompanion, 10.0f));
                for (ParsedSentence parsedSentence : list) {
                    ArrayList tokens = parsedSentence.tokens;
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    int size = tokens.size();
                    int index = 0;
                    // Only tokens that parse to a year index are kept; tokens for which
                    // parseYearIndex returns null are dropped.
                    while (index < size) {
                        Object token = tokens.get(index);
                        index++;
                        Integer numParseYearIndex = YearScreens.parseYearIndex((String) token);
                        if (numParseYearIndex != null) {
                            arrayList.add(numParseYearIndex);
                        }
                    }
                    // Duplicates are removed so a year mentioned twice in one section is listed
                    // once.
                    List listDistinct = CollectionsKt.toList(CollectionsKt.toSet(arrayList));
                    Modifier modifierPaddingVertical = ContentViewExtensionsKt.paddingVertical(modifierCompanion, 0.0f, 2.0f, 1);
                    // Each section gets its own row node, closed by endGroup(true) at the end of
                    // the loop body.
                    MeasurePolicy measurePolicyRun = RowColumnKt.rowColumnPolicy(ContentViewExtensionsKt.ROW_ARRANGEMENT, rowAlignment, composer, 0);
                    long j3 = composer.compositeKeyHash;
                    int iComposite2 = (int) (j3 ^ (j3 >>> 32));
                    CompositionLocalMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                    Modifier modifierMaterialize2 = OpSemanticsKt.materialize(composer, modifierPaddingVertical);
                    ComposeNodeKt.Constructor.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, measurePolicyRun);
                    Updater.set(setResolvedCompositionLocals, composer, currentCompositionLocalScope2);
                    Updater.set(setCompositeKeyHash, composer, iComposite2);
                    Updater.endNode(composer);
                    Updater.set(setModifier, composer, modifierMaterialize2);
                    String str2 = parsedSentence.text;
                    TextStyle textStyle2 = ((TypographyHolder) composer.consume(LocalTypography.CURRENT)).bodyLarge;
                    FontWeight bold = FontWeight.BOLD;
                    TextKt.Text(str2, null, ThemeColors.current(composer).primary, 0L, bold, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 1572864, 0, 131002);
                    String yearList;
                    // With no recognised year, a string resource is shown in place of the list.
                    if (listDistinct.isEmpty()) {
                        composer.startReplaceableGroup(740674345);
                        yearList = GridList.stringResource(2131624179, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(740678826);
                        ArrayList<String> arrayList2 = new ArrayList<>(IterablesKt.collectionSizeOrDefault(listDistinct, 10));
                        for (Number number : (Iterable<Number>) listDistinct) {
                            int iIntValue = number.intValue();
                            arrayList2.add(YearScreens.yearLabel(iIntValue, composer) + " (" + years.get(iIntValue) + ")");
                        }
                        // Years are joined as "label (value), label (value)".
                        yearList = CollectionsKt.joinToString(arrayList2, ", ", null, null, null, 62);
                        composer.endGroup(false);
                    }
                    String yearLine = " — " + yearList;
                    TextStyle textStyle3 = ((TypographyHolder) composer.consume(LocalTypography.CURRENT)).bodyLarge;
                    TextKt.Text(yearLine, null, ((ColorScheme) composer.consume(LocalColors.CURRENT)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 0, 0, 131066);
                    composer.endGroup(true);
                }
                iterable = list;
                composer.endGroup(false);
            } else {
                iterable = list;
                composer.startReplaceableGroup(-765136183);
                composer.endGroup(false);
            }
            GridList.Spacer(composer, SizeKt.height(modifierCompanion, 12.0f));
            YearScreens.YearCell(lessonState.current(), 48, composer, true);
            if (lessonState.current() == 0) {
                composer.startReplaceableGroup(-764927026);
                GridList.Spacer(composer, SizeKt.height(modifierCompanion, 8.0f));
                YearScreens.LinkRow(GridList.stringResource(2131624042, composer), "https://www.steloj.de/esperanto/fundamento/index.html", composer, 48);
                YearScreens.LinkRow(GridList.stringResource(2131624041, composer), "https://archive.org/details/fundamentodeesp00zamegoog", composer, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-764685815);
                composer.endGroup(false);
            }
            GridList.Spacer(composer, SizeKt.height(modifierCompanion, 20.0f));
            String stringResource2 = GridList.stringResource(2131624183, composer);
            TextStyle textStyle4 = ((TypographyHolder) composer.consume(LocalTypography.CURRENT)).labelLarge;
            TextKt.Text(stringResource2, null, ((ColorScheme) composer.consume(LocalColors.CURRENT)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer, 0, 0, 131066);
            GridList.Spacer(composer, SizeKt.height(modifierCompanion, 8.0f));
            // The grid's highlighted ids are the saved ids plus the current id, without
            // duplicates. Capacity is sized for one extra entry.
            Integer currentId = this.currentId;
            Set<Integer> set2 = this.savedIds;
            LinkedHashSet<Integer> linkedHashSet = new LinkedHashSet<>(MapsKt.mapCapacity(set2.size() + 1));
            linkedHashSet.addAll(set2);
            linkedHashSet.add(currentId);
            ArrayList<Integer> arrayList3 = new ArrayList<>();
            // Unlike the first pass, indices here are not deduplicated per section; the union
            // below removes repeats.
            for (ParsedSentence parsedSentence : (Iterable<ParsedSentence>) iterable) {
                ArrayList tokens = parsedSentence.tokens;
                ArrayList<Integer> arrayList4 = new ArrayList<>();
                int size = tokens.size();
                int index = 0;
                while (index < size) {
                    Object token = tokens.get(index);
                    index++;
                    Integer numParseYearIndex2 = YearScreens.parseYearIndex((String) token);
                    if (numParseYearIndex2 != null) {
                        arrayList4.add(numParseYearIndex2);
                    }
                }
                ListAppender.appendAll(arrayList4, arrayList3);
            }
            LinkedHashSet setUnion = OptionsKt.union(linkedHashSet, arrayList3);
            Integer currentYear = lessonState.current();
            // The grid callback is rebuilt only when lessonState changes or the slot is empty, so
            // YearGrid receives the same instance across recompositions.
            boolean zChanged = composer.changed(lessonState);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = EmptySlot.VALUE;
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new StateSetter(lessonState, (byte) 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            YearScreens.YearGrid(currentYear, (CaptureCallback) objRememberedValue, setUnion, composer, 0, 0);
            GridList.Spacer(composer, SizeKt.height(modifierCompanion, 20.0f));
            MeasurePolicy measurePolicyRun1 = RowColumnKt.rowColumnPolicy(new SpacedBy(12.0f, new SpacingAlignment((byte) 0)), rowAlignment, composer, 6);
            long j4 = composer.compositeKeyHash;
            int iComposite3 = (int) (j4 ^ (j4 >>> 32));
            CompositionLocalMap currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize3 = OpSemanticsKt.materialize(composer, modifierCompanion);
            ComposeNodeKt.Constructor.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, measurePolicyRun1);
            Updater.set(setResolvedCompositionLocals, composer, currentCompositionLocalScope3);
            Updater.set(setCompositeKeyHash, composer, iComposite3);
            Updater.endNode(composer);
            Updater.set(setModifier, composer, modifierMaterialize3);
            Producer onBack = this.onBack;
            boolean onBackChanged = composer.changed(onBack);
            Context context = this.context;
            // Uses | rather than || so every changed() call runs each time. Each call reads a
            // slot, and skipping one would shift the slots that follow.
            boolean zChanged2 = onBackChanged | composer.changedInstance(context) | composer.changed(lessonState);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new ProducerLambda(onBack, context, lessonState, (byte) 10);
                composer.updateRememberedValue(objRememberedValue2);
            }
            SystemComposables.runAsyncProducer((Producer) objRememberedValue2, ModifierDefaults.defaultSpec(), false, null, null, null, null, composer, 805306368);
            // The second button's action depends only on onBack and context, not on lessonState.
            boolean zChanged3 = composer.changed(onBack) | composer.changedInstance(context);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new HandlerAction(onBack, context, (byte) 24);
                composer.updateRememberedValue(objRememberedValue3);
            }
            SystemComposables.runWithTimeout((Producer) objRememberedValue3, ModifierDefaults.defaultSpec(), false, null, null, null, null, ComposableLambdas.SECONDARY_BUTTON, composer, 805306368, 508);
            // Closes the button row node and then the outer column node, in that order.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
