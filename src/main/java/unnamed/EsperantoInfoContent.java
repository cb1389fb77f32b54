package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import io.github.norrezo.bonavortaro.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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
    public final MutableIntState lessonState;
    public final Function0 onBack;
    public final Context context;

    public EsperantoInfoContent(List<ParsedSentence> sections, Set<Integer> savedIds, int currentId,
                                MutableIntState lessonState, Function0 onBack, Context context) {
        this.sections = sections;
        this.savedIds = savedIds;
        this.currentId = currentId;
        this.lessonState = lessonState;
        this.onBack = onBack;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Modifier fillElement = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
        List years = YearSelectorUi.years;
        fillElement.getClass();
        // The body is skipped only when the flags masked with 0x11 equal 16. Any other
        // combination, or a forced bit 0, runs it; the skip path must still close the group
        // through skipToGroupEnd.
        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
            ScrollState layoutResultState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier modifierApplyOrientedPadding = LayoutKit.paddingDefault(ScrollKt.verticalScroll(modifierCompanion, layoutResultState, true, null, false), 24.0f, 0.0f, 24.0f, 32.0f, 2);
            MeasurePolicy measurePolicyBoxPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long j = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            // Folds the 64-bit key hash into an int by XOR-ing its halves, e.g. 0x0000000100000002
            // gives 1 ^ 2 = 3.
            int iComposite = (int) (j ^ (j >>> 32));
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierApplyOrientedPadding);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below update it in place.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicyBoxPolicy);
            NodeUpdater.set(setResolvedCompositionLocals, composer, currentCompositionLocalScope);
            NodeUpdater.set(setCompositeKeyHash, composer, iComposite);
            NodeUpdater.set(setModifier, composer, modifierMaterialize);
            MutableIntState lessonState = this.lessonState;
            // Title reads as "label (value)". years is indexed by the current year, so a current()
            // outside the years list throws.
            String string = YearSelectorUi.yearLabel(lessonState.getIntValue(), composer) + " (" + years.get(lessonState.getIntValue()) + ")";
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge();
            TextComposables.Text(string, null, Colors.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 4074);
            List<ParsedSentence> list = this.sections;
            Iterable iterable;
            // Each branch opens its own keyed replaceable group, even the empty one. A switch
            // between having sections and having none then replaces the group instead of
            // misaligning slots.
            if (!list.isEmpty()) {
                composer.startReplaceGroup(-765970331);
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 10.0f), composer, 0);
                for (ParsedSentence parsedSentence : list) {
                    List tokens = parsedSentence.markers;
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    int size = tokens.size();
                    int index = 0;
                    // Only tokens that parse to a year index are kept; tokens for which
                    // parseYearIndex returns null are dropped.
                    while (index < size) {
                        Object token = tokens.get(index);
                        index++;
                        Integer numParseYearIndex = YearSelectorUi.parseYearIndex((String) token);
                        if (numParseYearIndex != null) {
                            arrayList.add(numParseYearIndex);
                        }
                    }
                    // Duplicates are removed so a year mentioned twice in one section is listed
                    // once.
                    List listDistinct = CollectionsKt.toList(CollectionsKt.toSet(arrayList));
                    Modifier modifierPaddingVertical = LayoutKit.paddingDefault(modifierCompanion, 0.0f, 2.0f, 0.0f, 2.0f, 0);
                    // Each section gets its own row node, closed by endGroup(true) at the end of
                    // the loop body.
                    MeasurePolicy measurePolicyRun = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
                    long j3 = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
                    int iComposite2 = (int) (j3 ^ (j3 >>> 32));
                    CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierPaddingVertical);
                            composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, measurePolicyRun);
                    NodeUpdater.set(setResolvedCompositionLocals, composer, currentCompositionLocalScope2);
                    NodeUpdater.set(setCompositeKeyHash, composer, iComposite2);
                    NodeUpdater.set(setModifier, composer, modifierMaterialize2);
                    String str2 = parsedSentence.text;
                    TextStyle textStyle2 = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
                    FontWeight bold = FontWeight.Companion.getBold();
                    TextComposables.Text(str2, null, Colors.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, bold, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 4074);
                    String yearList;
                    // With no recognised year, a string resource is shown in place of the list.
                    if (listDistinct.isEmpty()) {
                        composer.startReplaceGroup(740674345);
                        yearList = StringResources_androidKt.stringResource(R.string.officiality_none, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(740678826);
                        ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listDistinct, 10));
                        for (Number number : (Iterable<Number>) listDistinct) {
                            int iIntValue = number.intValue();
                            arrayList2.add(YearSelectorUi.yearLabel(iIntValue, composer) + " (" + years.get(iIntValue) + ")");
                        }
                        // Years are joined as "label (value), label (value)".
                        yearList = CollectionsKt.joinToString(arrayList2, ", ", "", "", -1, "...", null);
                        composer.endReplaceGroup();
                    }
                    String yearLine = " — " + yearList;
                    TextStyle textStyle3 = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
                    TextComposables.Text(yearLine, null, Colors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 0, 0, 4090);
                    composer.endNode();
                }
                iterable = list;
                composer.endReplaceGroup();
            } else {
                iterable = list;
                composer.startReplaceGroup(-765136183);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 12.0f), composer, 0);
            YearSelectorUi.YearCell(lessonState.getIntValue(), 48, composer, true);
            if (lessonState.getIntValue() == 0) {
                composer.startReplaceGroup(-764927026);
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8.0f), composer, 0);
                YearSelectorUi.LinkRow(StringResources_androidKt.stringResource(R.string.fundamento_link_text, composer, 0), "https://www.steloj.de/esperanto/fundamento/index.html", composer, 48);
                YearSelectorUi.LinkRow(StringResources_androidKt.stringResource(R.string.fundamento_link_scan, composer, 0), "https://archive.org/details/fundamentodeesp00zamegoog", composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-764685815);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 20.0f), composer, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.officiality_levels_label, composer, 0);
            TextStyle textStyle4 = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge();
            TextComposables.Text(stringResource2, null, Colors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer, 0, 0, 4090);
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8.0f), composer, 0);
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
                List tokens = parsedSentence.markers;
                ArrayList<Integer> arrayList4 = new ArrayList<>();
                int size = tokens.size();
                int index = 0;
                while (index < size) {
                    Object token = tokens.get(index);
                    index++;
                    Integer numParseYearIndex2 = YearSelectorUi.parseYearIndex((String) token);
                    if (numParseYearIndex2 != null) {
                        arrayList4.add(numParseYearIndex2);
                    }
                }
                CollectionsKt.addAll(arrayList3, arrayList4);
            }
            Set setUnion = CollectionsKt.union(linkedHashSet, arrayList3);
            Integer currentYear = lessonState.getIntValue();
            // The grid callback is rebuilt only when lessonState changes or the slot is empty, so
            // YearGrid receives the same instance across recompositions.
            boolean zChanged = composer.changed(lessonState);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new StateSetter(lessonState, (byte) 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            YearSelectorUi.YearGrid(currentYear, (Function1) objRememberedValue, setUnion, composer, 0, 0);
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 20.0f), composer, 0);
            MeasurePolicy measurePolicyRun1 = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0f), rowAlignment, composer, 6);
            long j4 = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int iComposite3 = (int) (j4 ^ (j4 >>> 32));
            CompositionLocalMap currentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicyRun1);
            NodeUpdater.set(setResolvedCompositionLocals, composer, currentCompositionLocalScope3);
            NodeUpdater.set(setCompositeKeyHash, composer, iComposite3);
            NodeUpdater.set(setModifier, composer, modifierMaterialize3);
            Function0 onBack = this.onBack;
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
            // The first button is the filled one; its label names the level's word list.
            ButtonKt.Button((Function0) objRememberedValue2, RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true), false, null, null,
                    null, null, null, null, (Function3) DictionaryPieces.buttonLabel(
                            StringResources_androidKt.stringResource(R.string.officiality_level_words, composer, 0)), composer, 805306368, 508);
            // The second button's action depends only on onBack and context, not on lessonState.
            boolean zChanged3 = composer.changed(onBack) | composer.changedInstance(context);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new HandlerAction(onBack, context, (byte) 24);
                composer.updateRememberedValue(objRememberedValue3);
            }
            ButtonKt.OutlinedButton((Function0) objRememberedValue3, RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true), false, null, null,
                    null, null, null, null, (Function3) DictionaryPieces.buttonLabel(
                            StringResources_androidKt.stringResource(R.string.officiality_all_levels, composer, 0)), composer, 805306368, 508);
            // Closes the button row node and then the outer column node, in that order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
