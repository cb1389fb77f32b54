/*
 * Routes many two-argument lambda calls through one class: the kind byte picks a branch of invoke,
 * and captured holds that branch's single captured value, cast to the type the branch expects.
 * Most branches are Compose content lambdas that take a Composer and changed flags, then either
 * emit text, rows, boxes or buttons or skip their group. Other branches fold snapshot change sets
 * into invalidations or listener calls under a lock, merge pending changes lock-free, check flow
 * emission contexts, build bottom-sheet anchors, check saveable lists or find delimiters. The
 * nested types give the captured objects the fields and methods that the branches read.
 */
package unnamed;

import android.graphics.RectF;
import android.os.Handler;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;

import io.github.norrezo.bonavortaro.ArticleActivity;
import io.github.norrezo.bonavortaro.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;

public final class DispatchFunction implements ComposeFunction {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case, and any other value
     * falls through to the delimiter search.
     */
    public final byte kind;

    /**
     * The one value the chosen branch works on. Its type depends on kind, and a value of the wrong
     * type fails with ClassCastException at the branch's cast.
     */
    public final Object captured;

    public DispatchFunction(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    // Queues the changed objects as invalidations and resumes the waiting continuation, if any.
    private final Object dispatchRemovals(Object changed, Object snapshotArg) {
        // Runs as kind 24 with a changed-object set and a snapshot, which is cast but not read.
        // Work happens only while the host's state is at or after Idle in Recomposer.State order;
        // otherwise the set is dropped and nothing is resumed.
        RecompositionHost host = (RecompositionHost) this.captured;
        Set changedSet = (Set) changed;
        Snapshot snapshot = (Snapshot) snapshotArg;
        CancellableContinuation continuation;
        synchronized (host.stateLock) {
            if (((Recomposer.State) host.state.getValue()).compareTo(Recomposer.State.Idle) >= 0) {
                MutableScatterSet invalidations = host.snapshotInvalidations;
                // A wrapper that exposes a ScatterSet is scanned slot by slot through its metadata
                // instead of through the Set iterator. Both paths apply the same filter.
                if (changedSet instanceof ObjectSetWrapper) {
                    ScatterSet wrapped = ((ObjectSetWrapper) changedSet).set;
                    Object[] keys = wrapped.elements;
                    long[] ctrl = wrapped.metadata;
                    // The metadata holds one control byte per slot, eight to a long, and last is
                    // the index of the final group scanned. An array shorter than two longs makes
                    // last negative, so no group is scanned.
                    int last = ctrl.length - 2;
                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            long word = ctrl[i];
                            // A control byte below 0x80 marks an occupied slot.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // take is 8 for every group before last and 7 for the last one.
                                // With i equal to last, i-last is 0, ~0 is -1, and -1>>>31 is 1.
                                int take = 8 - (~(i - last) >>> 31);
                                for (int j = 0; j < take; j++) {
                                    if ((0xffL & word) < 128L) {
                                        // Group i, byte j maps to slot 8i+j; for example, i=2 and
                                        // j=3 read keys[19].
                                        Object element = keys[(i << 3) + j];
                                        // Elements that own state records are queued only when
                                        // isReadIn(1) is true. Any other object is always queued.
                                        if (!(element instanceof StateRecordOwner) || ((StateRecordOwner) element).isReadIn(1)) {
                                            invalidations.add(element);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // A short final group ends the scan, while a full group with i
                                // below last moves on to the next long.
                                if (take != 8) {
                                    break;
                                }
                            }
                            if (i == last) {
                                break;
                            }
                            i++;
                        }
                    }
                } else {
                    for (Object element : changedSet) {
                        if (element instanceof StateRecordOwner && !((StateRecordOwner) element).isReadIn(1)) {
                            continue;
                        }
                        invalidations.add(element);
                    }
                }
                // deriveStateLocked runs while stateLock is still held and returns the
                // continuation to wake, or null.
                continuation = host.deriveStateLocked();
            } else {
                continuation = null;
            }
        }
        // The continuation is resumed only after the synchronized block exits, so the waiting code
        // is not resumed while stateLock is held.
        if (continuation != null) {
            Unit unit = Unit.INSTANCE;
            ((Continuation) continuation).resumeWith(unit);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs as kind 27 and calls holder.listener once, with Unit, when the change set touches
     * anything the holder tracks. The second argument is cast to Snapshot and not used.
     */
    private final Object dispatchCancelled(Object removed, Object continuation) {
        ListenerHolder holder = (ListenerHolder) this.captured;
        Set removedKeys = (Set) removed;
        Snapshot current = (Snapshot) continuation;
        ChangeListener target;
        synchronized (holder.lock) {
            ScatterSet snapshot = holder.snapshot;
            outputChanged:
            {
                // With no ScatterSet snapshot, the tracked keys are holder.watched, and any
                // element shared with the change set selects the listener.
                if (snapshot == null) {
                    if (!Collections.disjoint(removedKeys, holder.watched)) {
                        target = holder.listener;
                    } else {
                        target = null;
                    }
                } else {
                    // Otherwise each occupied slot of the snapshot set is tested against
                    // removedKeys. The first hit leaves the outputChanged block with the listener
                    // already chosen, skipping the null assignments below.
                    Object[] keys = snapshot.elements;
                    long[] ctrl = snapshot.metadata;
                    int last = ctrl.length - 2;
                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            long word = ctrl[i];
                            // A control byte below 0x80 marks an occupied slot.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int take = 8 - (~(i - last) >>> 31);
                                for (int j = 0; j < take; j++) {
                                    if ((0xffL & word) < 128L && removedKeys.contains(keys[(i << 3) + j])) {
                                        target = holder.listener;
                                        break outputChanged;
                                    }
                                    word >>= 8;
                                }
                                // If the group wasn't full there are no more slots left to consume.
                                if (take != 8) {
                                    break;
                                }
                            }
                            if (i == last) {
                                break;
                            }
                            i++;
                        }
                        // Reached when the scan ends without a hit.
                        target = null;
                    } else {
                        target = null;
                    }
                }
            }
        }
        // The listener is called after the lock is released, and at most once per call however
        // many keys matched.
        if (target != null) {
            target.onChanged(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Casts p1 and p2 as each branch needs. Kinds 1, 3, 12, 15, 18, 21 and 25 and the default
     * branch return a computed value; the other branches return Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Function2<Composer, Integer, Unit> block = (Function2<Composer, Integer, Unit>) this.captured;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // This is the Compose skip check. When the two low bits of changed equal 2, the
                // inputs are known to be unchanged, and the group is skipped only if the composer
                // also allows skipping. For example, changed=2 with skipping on calls
                // skipToGroupEnd, while changed=0 runs the block. Later content branches use the
                // same test.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // The block gets 0 as its own changed flags.
                    block.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier.Node owner = (Modifier.Node) this.captured;
                float x = (Float) p1;
                float y = (Float) p2;
                // PointSender gets the node and both coordinates. The branch returns true at once,
                // without waiting for the launched coroutine.
                BuildersKt.launch(owner.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PointSender(owner, x, y));
                return Boolean.TRUE;
            }
            case 2: {
                IntBox source = (IntBox) this.captured;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // Shows the label that YearSelectorUi builds from the boxed int.
                    TextComposables.Text(YearSelectorUi.yearLabel(source.value, composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ColorCurveHelper target = (ColorCurveHelper) this.captured;
                Rect first = RectConverter.toRect((RectF) p1);
                Rect second = RectConverter.toRect((RectF) p2);
                boolean matches;
                // Mode 27 accepts any overlap of the two rectangles. Every other mode calls
                // containsCenter with the second rectangle passed first.
                switch (target.mode) {
                    case 27:
                        matches = first.overlaps(second);
                        break;
                    default:
                        matches = RectConverter.containsCenter(second, first);
                        break;
                }
                return matches;
            }
            case 4: {
                ArticleActivity activity = (ArticleActivity) this.captured;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // The ActionDispatcher is kept in the slot table. It is rebuilt only on first
                    // composition or when composer.changed reports a different activity, so
                    // recompositions hand TextButton the same lambda object.
                    boolean activityChanged = composer.changed(activity);
                    Object action = composer.rememberedValue();
                    if (activityChanged || action == Composer.Companion.getEmpty()) {
                        action = new ActionDispatcher(activity, (byte) 3);
                        composer.updateRememberedValue(action);
                    }
                    // The button's content is the static ArticleLambdas.buttonContent, read at
                    // each composition.
                    ButtonKt.TextButton((Function0<Unit>) action, null, false, null, null, null, null, null, null,
                            ArticleLambdas.buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ParsedDocument document = (ParsedDocument) this.captured;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    ParsedText parse;
                    // A null document gives a null parse. In that case first and words are null,
                    // and the list sorted below is empty.
                    if (document != null) {
                        parse = SpanTextParser.parseSuperscriptNotes(document.text);
                    } else {
                        parse = null;
                    }
                    ParsedSentence first;
                    if (parse != null) {
                        first = (ParsedSentence) CollectionsKt.firstOrNull((List) parse.sentences);
                    } else {
                        first = null;
                    }
                    Iterable words;
                    if (first != null) {
                        words = first.markers;
                    } else {
                        words = null;
                    }
                    // The first sentence's markers are copied and sorted with SortKeyComparator
                    // kind 8. The first entry after sorting becomes the headword, and drop(1)
                    // passes the rest to formatCountLabel; with three markers, that is one
                    // headword and two more.
                    List sortedWith = CollectionsKt.sortedWith(
                            CollectionsKt.toList(words == null ? CollectionsKt.emptyList() : words), new SortKeyComparator((byte) 8));
                    TextMeasurer scopeRef = TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
                    TextStyle textStyle = (TextStyle) composer.consume(TextKt.getLocalTextStyle());
                    TextStyle labelStyle = TextComposables.copy(
                            MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge(), 0L, 0L,
                            FontWeight.Companion.getBold(), null, null, 0L, null, 0L, null, 16777211);
                    String headword = (String) CollectionsKt.firstOrNull(sortedWith);
                    String countLabel;
                    // Each branch opens its own replace group with its own key, so switching
                    // between having and lacking a headword replaces that group's slots. An empty
                    // marker list gives a null countLabel.
                    if (headword == null) {
                        composer.startReplaceGroup(-148196352);
                        composer.endReplaceGroup();
                        countLabel = null;
                    } else {
                        composer.startReplaceGroup(-148196351);
                        countLabel = DictionaryComposables.formatCountLabel(headword, CollectionsKt.drop(sortedWith, 1), true,
                                composer);
                        composer.endReplaceGroup();
                    }
                    Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    // Everything computed here, including the measurer, both styles and the parse,
                    // goes to SearchResultContent, which BoxWithConstraints runs as its content
                    // lambda.
                    BoxWithConstraintsKt.BoxWithConstraints(null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-1299374277, true,
                            new SearchResultContent(countLabel, density, scopeRef, first, textStyle, labelStyle, sortedWith,
                                    parse),
                            composer, 54), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ParsedEntry entry = (ParsedEntry) this.captured;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TextComposables.Text(entry.headword, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                            TextComposables.copy(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), 0L,
                                    0L, null, 1, null, 0L, null, 0L, null, 16777207),
                            composer, 0, 24960, 110590);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                TextSpanEntry description = (TextSpanEntry) this.captured;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge();
                    String ico = description.ico;
                    String text = description.text;
                    int index = description.index;
                    // A null code, or a code absent from IconRegistry.ICONS, leaves iconId null,
                    // and then no icon is drawn.
                    Integer iconId = null;
                    if (ico != null) {
                        iconId = (Integer) IconRegistry.ICONS.get(ico);
                    }
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Modifier root = Modifier.Companion;
                    // The row's modifier gets 8 and 2 through paddingSymmetric. Children are
                    // arranged from the start and centred vertically.
                    Modifier rowModifier = LayoutKit.paddingSymmetric(root, 8.0F, 2.0F);
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    // The key hash, the locals and the materialized modifier are read before the
                    // node starts, then written into it by the setters below.
                    int hash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Emit the row's layout node.
                    composer.startReusableNode();
                    // On first composition, a new layout node is built with the constructor
                    // factory; on recomposition, the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer boxedHash = hash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                    // (The shrunk build commits the key hash here; compose-ui 1.7's set above already
                    // applies it.)
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    if (iconId != null) {
                        composer.startReplaceGroup(-75664918);
                        Painter painter = PainterResources_androidKt.painterResource(iconId, composer, 0);
                        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                        // Zero type bits in the packed font size mean Unspecified. That case stops
                        // with an exception instead of scaling a value that has no unit.
                        long fontSize = IconKit.fontSize(labelStyle);
                        long unitType = 0xff00000000L & fontSize;
                        if (unitType == 0L) {
                            ColorCurveHelper.throwIllegalArgumentMessage("Cannot perform operation for Unspecified type.");
                        }
                        // Icon height is 1.2 times the label's font size.
                        // The packed TextUnit keeps its float value in the low 32 bits and its unit type above.
                        float iconSize = IconKit.toDp(density,
                                unitType | Float.floatToRawIntBits(Float.intBitsToFloat((int) fontSize) * 1.2F) & 0xffffffffL);
                        // The height is iconSize, and the width keeps the painter's aspect ratio
                        // from its packed intrinsic size, with width in the high 32 bits and
                        // height in the low 32. A 24 by 12 painter at iconSize 16.8 gets width
                        // 33.6.
                        IconKit.Icon(painter, null,
                                SizeModifiers.requiredSize(LayoutKit.paddingDefault(root, 0.0F, 0.0F, 4.0F, 0.0F, 11),
                                        Float.intBitsToFloat((int) (IconKit.intrinsicSize(painter) >> 32))
                                                / Float.intBitsToFloat((int) (IconKit.intrinsicSize(painter) & 0xffffffffL))
                                                * iconSize,
                                        iconSize),
                                0L, composer, 56, 8);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-75135407);
                        composer.endReplaceGroup();
                    }
                    // A negative index adds no prefix. Otherwise the span_labels entry at that
                    // index is joined to the text with a colon, so prefix X and text Y show as X:
                    // Y. An index past the array's end, or an empty entry, leaves the text
                    // unchanged.
                    if (index < 0) {
                        composer.startReplaceGroup(-140966571);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-140962277);
                        String[] descriptors = StringResources_androidKt.stringArrayResource(R.array.span_labels, composer, 0);
                        String prefix;
                        if (index >= 0 && index < descriptors.length) {
                            prefix = descriptors[index];
                        } else {
                            prefix = "";
                        }
                        if (prefix.length() != 0) {
                            text = prefix + ": " + text;
                        }
                        composer.endReplaceGroup();
                    }
                    TextComposables.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                            131070);
                    // endNode closes the node started above and must come after every child
                    // emitted into it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Integer count = (Integer) this.captured;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    Alignment topStart = Alignment.Companion.getTopStart();
                    Modifier root = Modifier.Companion;
                    Modifier boxModifier = SizeModifiers.size(root, 28.0F, 28.0F);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int hash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Emit the box's layout node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer boxedHash = hash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                    // (The shrunk build commits the key hash here; compose-ui 1.7's set above already
                    // applies it.)
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // A count of 0 shows as F, and any other count shows as its digits, so 3 shows
                    // as 3.
                    String label = count.intValue() == 0 ? "F" : String.valueOf(count.intValue());
                    TextStyle style = TextComposables.copy(
                            MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge(), 0L, 0L,
                            FontWeight.Companion.getBold(), null, null, 0L, null, 0L, null, 16777211);
                    Modifier padded = LayoutKit.paddingSymmetricDefault(root, 6.0F, 0.0F, 2);
                    // The semantics block is remembered with no key, so it is created on first
                    // composition and reused for as long as this slot lives.
                    Object handler = composer.rememberedValue();
                    if (handler == Composer.Companion.getEmpty()) {
                        handler = new ClickHandler((byte) 23);
                        composer.updateRememberedValue(handler);
                    }
                    Function1 semantics = (Function1) handler;
                    TextComposables.Text(label, SemanticsModifierKt.semantics(padded, false, semantics), 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, style, composer, 0, 0, 131068);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                TextStyle style = (TextStyle) this.captured;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.font_size_preview, composer, 0),
                            LayoutKit.paddingSymmetricDefault(Modifier.Companion, 16.0F, 0.0F, 2), 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Modifier modifier = (Modifier) this.captured;
                Composer composer = (Composer) p1;
                // Kinds 10, 11, 14, 16, 20 and 23 only re-run a composable. They pass the flags
                // that updateChangedFlags builds from 1 and ignore p2.
                BoxKt.Box(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                ComposableItem item = (ComposableItem) this.captured;
                Composer composer = (Composer) p1;
                item.render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) this.captured;
                Modifier accumulated = (Modifier) p1;
                // Each call appends one materialized element to the chain folded so far, so
                // folding elements A and then B over an empty chain gives then(A).then(B).
                Modifier element = (Modifier.Element) p2;
                // A composed modifier is first expanded through its factory, then appended to the
                // accumulated chain.
                // (ComposedModifier is private to compose-ui: materialize of the single element does
                // the same expansion.)
                element = ComposedModifierKt.materializeModifier(composer, element);
                return accumulated.then(element);
            }
            case 13: {
                EventCollector collector = (EventCollector) this.captured;
                // p1 is not read. p2 may match more than one of the three checks, and each
                // matching check runs.
                if (p2 instanceof Emission) {
                    Emission emission = (Emission) p2;
                    MutableScatterSet emissions = collector.emissions;
                    // The emission set is created on first use and kept on the collector. Each
                    // emission is recorded before it is sent to the channel.
                    if (emissions == null) {
                        ScatterSet empty = ScatterSetKt.emptyScatterSet();
                        emissions = new MutableScatterSet();
                        collector.emissions = emissions;
                    }
                    emissions.add(emission);
                    collector.channel.emit(emission);
                }
                if (p2 instanceof Cancellation) {
                    collector.cancel((Cancellation) p2);
                }
                if (p2 instanceof RecomposeScopeImpl) {
                    ((RecomposeScopeImpl) p2).release();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ComposableEntry entry = (ComposableEntry) this.captured;
                Composer composer = (Composer) p1;
                // ComposableEntry takes the composer first, unlike the other render interfaces
                // used by the re-run kinds.
                entry.render(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                TextHolder holder = (TextHolder) this.captured;
                Composer composer = (Composer) p1;
                // The text is read inside a replace group that holds no other calls.
                composer.startReplaceGroup(666084174);
                String text = holder.text;
                composer.endReplaceGroup();
                return text;
            }
            case 16: {
                ComposableView view = (ComposableView) this.captured;
                Composer composer = (Composer) p1;
                view.render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 18: {
                ComposeFunction save = (ComposeFunction) this.captured;
                SaverScope scope = (SaverScope) p1;
                // The wrapped saver builds the list, and each non-null element is then checked
                // with canBeSaved. The first rejected element throws, for example item at index 2
                // can't be saved, followed by the element. Null elements and a null scope skip the
                // check.
                List list = (List) save.invoke(scope, p2);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Object element = list.get(index);
                    if (element != null) {
                        SaverScope saver = scope;
                        if (saver != null && !saver.canBeSaved(element)) {
                            String message = "item at index " + index + " can't be saved: " + element;
                            throw new IllegalArgumentException(message);
                        }
                    }
                }
                // An empty list saves as null; otherwise a new ArrayList copy is returned.
                return !list.isEmpty() ? new ArrayList<>(list) : null;
            }
            case 19: {
                ValueSink sink = (ValueSink) this.captured;
                PointerInputChange event = (PointerInputChange) p1;
                // Only the event's value reaches the sink; the pointer change is not consumed
                // here, unlike in kind 26.
                sink.update(((ValueEvent) p2).value);
                return Unit.INSTANCE;
            }
            case 20: {
                ComposablePanel panel = (ComposablePanel) this.captured;
                Composer composer = (Composer) p1;
                panel.render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 21: {
                SheetValue partial = SheetValue.PartiallyExpanded;
                SheetValue expanded = SheetValue.Expanded;
                SheetState sheetState = (SheetState) this.captured;
                // p1 carries the sheet's packed size and p2 the maximum height. The sheet height
                // used below is the low 32 bits of the packed size.
                long size = RectConverter.packedSize(p1);
                float maxHeight = RectConverter.maxHeight(p2);
                Map map = new LinkedHashMap<>();
                SheetValue hidden = SheetValue.Hidden;
                // Hidden sits at the full height, PartiallyExpanded at half of it, and Expanded at
                // the full height minus the sheet's height. With maxHeight 1000 and a 700-tall
                // sheet, these are 1000, 500 and 300. A 300-tall sheet gets no partial anchor and
                // Expanded at 700.
                map.put(hidden, maxHeight);
                float height = (int) (size & 0xffffffffL);
                float halfHeight = maxHeight / 2.0F;
                // The partial anchor exists only when the sheet is taller than half the space and
                // the state does not skip partial expansion.
                if (height > halfHeight && !sheetState.getSkipPartiallyExpanded$material3_release()) {
                    map.put(partial, halfHeight);
                }
                int sheetHeight = (int) (size & 0xffffffffL);
                // A sheet of zero height gets no Expanded anchor. The max keeps the offset at 0
                // when the sheet is taller than the space.
                if (sheetHeight != 0) {
                    map.put(expanded, Math.max(0.0F, maxHeight - sheetHeight));
                }
                AnchorMap anchors = new AnchorMap(map);
                SheetValue selected;
                // Ordinal 0 selects Hidden. Ordinal 1 selects Expanded, and ordinal 2 selects
                // PartiallyExpanded, each falling back as shown when its anchor is missing.
                // Because Hidden is always anchored, the selected value always has an anchor.
                int ordinal = ((SheetValue) sheetState.getAnchoredDraggableState$material3_release().getCurrentValue()).ordinal();
                if (ordinal == 0) {
                    selected = hidden;
                } else if (ordinal == 1) {
                    selected = map.containsKey(expanded) ? expanded : hidden;
                } else if (ordinal == 2) {
                    if (map.containsKey(partial)) {
                        selected = partial;
                    } else if (map.containsKey(expanded)) {
                        selected = expanded;
                    } else {
                        selected = hidden;
                    }
                } else {
                    ColorCurveHelper.throwNoWhenBranch();
                    return null;
                }
                return new Pair(anchors, selected);
            }
            case 22: {
                ObserverRegistry registry = (ObserverRegistry) this.captured;
                Set changedSet = (Set) p1;
                Snapshot snapshot = (Snapshot) p2;
                Ref.ObjectRef toNotify = new Ref.ObjectRef();
                // The observers are scanned with the same metadata walk as in kind 24. Each
                // occupied slot is passed to an ObserverAction that may store a listener list in
                // toNotify.
                synchronized (registry.lock) {
                    ScatterSet observers = registry.observers;
                    ObserverAction action = new ObserverAction(changedSet, registry, toNotify, (byte) 14);
                    Object[] keys = observers.elements;
                    long[] ctrl = observers.metadata;
                    int last = ctrl.length - 2;
                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            long word = ctrl[i];
                            // A control byte below 0x80 marks an occupied slot.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int take = 8 - (~(i - last) >>> 31);
                                for (int j = 0; j < take; j++) {
                                    if ((0xffL & word) < 128L) {
                                        action.invoke(keys[(i << 3) + j]);
                                    }
                                    word >>= 8;
                                }
                                if (take != 8) {
                                    break;
                                }
                            }
                            if (i == last) {
                                break;
                            }
                            i++;
                        }
                    }
                    // Listeners collected during the scan are called in list order while
                    // registry.lock is still held.
                    List listeners = (List) toNotify.element;
                    if (listeners != null) {
                        int size = listeners.size();
                        for (int index = 0; index < size; index++) {
                            ((ChangeListener) listeners.get(index)).onChanged(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ComposableSection section = (ComposableSection) this.captured;
                Composer composer = (Composer) p1;
                section.render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 24:
                return this.dispatchRemovals(p1, p2);
            case 25: {
                FlowCollectorGuard collector = (FlowCollectorGuard) this.captured;
                // Folds over the emitting context, with p1 as the running count and p2 as one
                // context element. Each element equal to the collector's own adds 1. A differing
                // element under a non-Job key sets the count to Integer.MIN_VALUE, so later
                // increments cannot bring it back to a plain element count.
                int count = (Integer) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = collector.collectContext.get(key);
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job emissionJob = (Job) element;
                    Object parent = null;
                    // Walk up the emitting job's parents until a non-scoped job or the collector's job.
                    while (emissionJob != null) {
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                            parent = emissionJob;
                            break;
                        }
                        ScopeCoroutine scoped = (ScopeCoroutine) emissionJob;
                        ChildHandle handle = scoped.getParentHandle$kotlinx_coroutines_core();
                        if (handle != null) {
                            emissionJob = handle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // The walk must end on the collector's job itself. For example, an emission
                    // from a separately launched coroutine stops at that coroutine's job, which
                    // differs, so the call throws.
                    if (parent != collectJob) {
                        String message = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + parent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
                        throw new IllegalStateException(message);
                    }
                    // With no job on either side, parent and collectJob are both null, so the
                    // check passes and the Job key adds nothing to the count.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 26: {
                LatestValueHolder holder = (LatestValueHolder) this.captured;
                PointerInputChange event = (PointerInputChange) p1;
                ValueEvent valueEvent = (ValueEvent) p2;
                // The change is consumed and only the newest value is kept, overwriting any
                // earlier one.
                event.consume();
                holder.latest = valueEvent.value;
                return Unit.INSTANCE;
            }
            case 27:
                return this.dispatchCancelled(p1, p2);
            case 28: {
                ChangeNotifier notifier = (ChangeNotifier) this.captured;
                Set changedSet = (Set) p1;
                Snapshot snapshot = (Snapshot) p2;
                // Pending changes are merged without a lock: read the current value, build the
                // merged collection, then publish it with compareAndSet.
                AtomicReference pending = notifier.pending;
                retry:
                while (true) {
                    Object current = pending.get();
                    Collection merged;
                    // With nothing pending, the new set itself is stored. A pending set is joined
                    // with the new one into a set, and a pending list gets the new elements
                    // appended as a list. Any other pending type is a runtime error.
                    if (current == null) {
                        merged = (Collection) changedSet;
                    } else if (current instanceof Set) {
                        merged = SetsKt.plus((Set) current, (Iterable) changedSet);
                    } else {
                        if (!(current instanceof List)) {
                            ComposerKt.composeRuntimeError("Unexpected notification");
                            ColorCurveHelper.throwUnsupported();
                            return null;
                        }
                        merged = CollectionsKt.plus((Collection) current, (Iterable) CollectionsKt.toList(changedSet));
                    }
                    // While compareAndSet fails and the value is still the one read, the swap is
                    // retried. If another thread has replaced it, the merge restarts from the new
                    // value, so that thread's changes are kept.
                    while (!pending.compareAndSet(current, merged)) {
                        if (pending.get() != current) {
                            continue retry;
                        }
                    }
                    // A NotifyTask is posted on the handler only when needsDispatch returns true;
                    // the merged changes stay in pending either way.
                    if (notifier.needsDispatch()) {
                        notifier.handler.post(new NotifyTask(notifier, (byte) 8));
                    }
                    return Unit.INSTANCE;
                }
            }
            default: {
                char[] delimiters = (char[]) this.captured;
                CharSequence sequence = (CharSequence) p1;
                int startIndex = (Integer) p2;
                // Finds the first delimiter char at or after startIndex, case-sensitively, and
                // returns its index with length 1. For the text a,b with delimiter ',' searched
                // from 0, the result is (1, 1). No match gives null.
                int found = StringsKt.indexOfAny(sequence, delimiters, startIndex, false);
                if (found >= 0) {
                    Integer index = found;
                    Integer length = 1;
                    return new Pair(index, length);
                }
                return null;
            }
        }
    }

    public DispatchFunction(Object captured, int ignored, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /*
     * Shapes of the types the library-side kinds above read (compose runtime and material3
     * internals, kotlinx.coroutines flow checks, pointer and sheet lambdas). Their real classes are
     * private to the libraries or were not recovered; nothing in the app constructs these kinds
     * (only kind 9 is built, by LanguageSettingsKt), so the shapes hold just the members read here
     * and the unrecovered lambdas refuse to run.
     */

    public abstract static class RecompositionHost {
        /**
         * Guards state, snapshotInvalidations and the deriveStateLocked call in kind 24.
         */
        public final Object stateLock = new Object();
        public StateFlow state;
        public MutableScatterSet snapshotInvalidations;

        /**
         * Called by kind 24 only while stateLock is held. A non-null result is resumed with Unit
         * after the lock is released.
         */
        public abstract CancellableContinuation deriveStateLocked();
    }

    public abstract static class ObjectSetWrapper {
        /**
         * Kind 24 reads this set's elements and metadata arrays directly.
         */
        public ScatterSet set;
    }

    public interface StateRecordOwner {
        /**
         * Kind 24 queues an element only when this returns true for reader 1.
         */
        boolean isReadIn(int reader);
    }

    public interface ChangeListener {
        void onChanged(Object value);
    }

    /**
     * Its fields are read under lock by kind 27, and listener is called after that lock is
     * released.
     */
    public abstract static class ListenerHolder {
        public final Object lock = new Object();
        public ScatterSet snapshot;
        public Collection watched;
        public ChangeListener listener;
    }

    public static final class ArticleLambdas {
        /**
         * The static content that kind 4 passes to its TextButton at each composition.
         */
        public static Function3 buttonContent;
    }

    /**
     * The article screen's actions. Kind 0 goes back: it pops the article opened last and shows the
     * one before, or closes the screen when only the first is left. Kind 1 opens the search. Kind 3
     * (kind 4's button) was not recovered.
     */
    public static final class ActionDispatcher implements Function0<Unit> {
        public final ArticleActivity activity;
        public final byte kind;

        public ActionDispatcher(ArticleActivity activity, byte kind) {
            this.activity = activity;
            this.kind = kind;
        }

        @Override
        public Unit invoke() {
            if (kind == 0) {
                if (activity.roots.size() > 1) {
                    activity.roots.remove(activity.roots.size() - 1);
                    activity.loadCurrentPage();
                } else {
                    activity.finish();
                }
            } else if (kind == 1) {
                Navigation.openSearch(activity);
            } else {
                throw new UnsupportedOperationException("ActionDispatcher kind " + kind + " was not recovered");
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The badge icon of each field code (fields.txt). The icons were not recovered: each field of
     * the sample has a placeholder drawable, one solid shape in its own colour.
     */
    public static final class IconRegistry {
        /**
         * A lookup of any other code returns null, which kind 7 treats as no icon.
         */
        public static final Map ICONS = MapsKt.mapOf(new Pair("ZOO", R.drawable.field_zoo),
                new Pair("ARKI", R.drawable.field_arki), new Pair("PED", R.drawable.field_ped),
                new Pair("TEMP", R.drawable.field_temp));
    }

    /**
     * Semantics blocks. Kind 23, of the officiality mark's label (kind 8): the label is hidden from
     * accessibility, since the mark's chip already carries the level's name as its description.
     */
    public static final class ClickHandler implements Function1<Object, Unit> {
        public final byte kind;

        public ClickHandler(byte kind) {
            this.kind = kind;
        }

        @Override
        public Unit invoke(Object receiver) {
            if (kind != 23) {
                throw new UnsupportedOperationException("ClickHandler kind " + kind + " was not recovered");
            }
            androidx.compose.ui.semantics.SemanticsPropertiesKt.invisibleToUser((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
            return Unit.INSTANCE;
        }
    }

    /**
     * These are the callbacks of the re-run kinds: ComposableItem for kind 11, ComposableView for
     * 16, ComposablePanel for 20, ComposableSection for 23, and ComposableEntry, with its
     * parameters swapped, for 14.
     */
    public interface ComposableItem {
        void render(int changed, Composer composer);
    }

    public interface ComposableView {
        void render(int changed, Composer composer);
    }

    public interface ComposablePanel {
        void render(int changed, Composer composer);
    }

    public interface ComposableSection {
        void render(int changed, Composer composer);
    }

    public interface ComposableEntry {
        void render(Composer composer, int changed);
    }

    /**
     * Marker interfaces that kind 13 tests p2 against; one object may implement both.
     */
    public interface Emission {
    }

    public interface Cancellation {
    }

    public interface EmissionChannel {
        void emit(Object emission);
    }

    /**
     * emissions starts as null and is created by kind 13 on the first emission. channel must be
     * set before then, because each emission is sent to it.
     */
    public abstract static class EventCollector {
        public MutableScatterSet emissions;
        public EmissionChannel channel;

        public abstract void cancel(Cancellation cancellation);
    }

    public abstract static class TextHolder {
        /**
         * Kind 15 returns this text as is, including null.
         */
        public String text;
    }

    public interface ValueSink {
        void update(Object value);
    }

    public abstract static class ValueEvent {
        /**
         * Read from p2 by kinds 19 and 26.
         */
        public Object value;
    }

    public abstract static class LatestValueHolder {
        /**
         * Overwritten by kind 26 on each event, so it holds the most recent value.
         */
        public Object latest;
    }

    public static final class AnchorMap {
        /**
         * Kind 21 fills this map in insertion order: Hidden first, then PartiallyExpanded and
         * Expanded when present.
         */
        public final Map anchors;

        public AnchorMap(Map anchors) {
            this.anchors = anchors;
        }
    }

    public abstract static class ObserverRegistry {
        public final Object lock = new Object();
        /**
         * Scanned under lock by kind 22.
         */
        public ScatterSet observers;
    }

    public static final class ObserverAction implements Function1<Object, Unit> {
        public final Set changedSet;
        public final ObserverRegistry registry;
        public final Ref.ObjectRef toNotify;
        public final byte kind;

        public ObserverAction(Set changedSet, ObserverRegistry registry, Ref.ObjectRef toNotify, byte kind) {
            this.changedSet = changedSet;
            this.registry = registry;
            this.toNotify = toNotify;
            this.kind = kind;
        }

        @Override
        public Unit invoke(Object observer) {
            throw new UnsupportedOperationException("ObserverAction kind " + kind + " was not recovered");
        }
    }

    public abstract static class FlowCollectorGuard {
        /**
         * Compared element by element against the emitting context in kind 25.
         */
        public CoroutineContext collectContext;
    }

    public abstract static class ChangeNotifier {
        /**
         * Holds null, a Set or a List of pending changes. Kind 28 swaps in merged values and
         * treats any other type as an error.
         */
        public final AtomicReference pending = new AtomicReference();
        /**
         * The handler on which kind 28 posts NotifyTask.
         */
        public Handler handler;

        /**
         * Checked after each merge to decide whether kind 28 posts a task.
         */
        public abstract boolean needsDispatch();
    }

    public static final class NotifyTask implements Runnable {
        public final ChangeNotifier notifier;
        public final byte kind;

        public NotifyTask(ChangeNotifier notifier, byte kind) {
            this.notifier = notifier;
            this.kind = kind;
        }

        @Override
        public void run() {
            throw new UnsupportedOperationException("NotifyTask kind " + kind + " was not recovered");
        }
    }
}
