package unnamed;

import android.graphics.RectF;

import io.github.norrezo.bonavortaro.ArticleActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One two-argument function whose behaviour is chosen by kind; captured is cast to the type that
 * branch expects.
 */
public final class DispatchFunction implements ComposeFunction {
    public final byte kind;

    public final Object captured;

    public DispatchFunction(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    // Queues the changed objects as invalidations and resumes the waiting continuation, if any.
    private final Object dispatchRemovals(Object changed, Object snapshotArg) {
        RecompositionHost host = (RecompositionHost) this.captured;
        Set changedSet = (Set) changed;
        StateSnapshot snapshot = (StateSnapshot) snapshotArg;
        PendingContinuation continuation;
        synchronized (host.stateLock) {
            // Only hosts at Idle or a later state collect invalidations; otherwise nothing is
            // queued and nothing is resumed.
            if (((HostState) host.state.getValue()).compareTo(HostState.Idle) >= 0) {
                ObjectSet invalidations = host.snapshotInvalidations;
                if (changedSet instanceof ObjectSetWrapper) {
                    ObjectSet wrapped = ((ObjectSetWrapper) changedSet).set;
                    Object[] keys = wrapped.slots;
                    long[] ctrl = wrapped.controls;
                    // The control array holds one extra trailing word, so the last group to scan
                    // is at length - 2.
                    int last = ctrl.length - 2;
                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            long word = ctrl[i];
                            // A control byte below 0x80 marks an occupied slot.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Evaluates to 7 on the final group and 8 elsewhere; it assumes i
                                // never exceeds last.
                                int take = 8 - (~(i - last) >>> 31);
                                for (int j = 0; j < take; j++) {
                                    if ((0xffL & word) < 128L) {
                                        Object element = keys[(i << 3) + j];
                                        // A state-record owner is queued only when isReadIn(1)
                                        // holds; any other object is always queued.
                                        if (!(element instanceof StateRecordOwner) || ((StateRecordOwner) element).isReadIn(1)) {
                                            invalidations.add(element);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // A short group can only be the last one, so the scan stops there.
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
                continuation = host.deriveStateLocked();
            } else {
                continuation = null;
            }
        }
        if (continuation != null) {
            Unit unit = Unit.INSTANCE;
            ((ContinuationImpl) continuation).resumeWith(unit);
        }
        return Unit.INSTANCE;
    }

    /**
     * Notifies holder.listener at most once when any removed key is watched; the listener is
     * called outside the lock.
     */
    private final Object dispatchCancelled(Object removed, Object continuation) {
        ListenerHolder holder = (ListenerHolder) this.captured;
        Set removedKeys = (Set) removed;
        StateSnapshot current = (StateSnapshot) continuation;
        ChangeListener target;
        synchronized (holder.lock) {
            ObjectSet snapshot = holder.snapshot;
            outputChanged:
            {
                // With no snapshot set, the check falls back to holder.watched.
                if (snapshot == null) {
                    if (CollectionUtils.containsAny((Iterable) removedKeys, holder.watched)) {
                        target = holder.listener;
                    } else {
                        target = null;
                    }
                } else {
                    Object[] keys = snapshot.slots;
                    long[] ctrl = snapshot.controls;
                    int last = ctrl.length - 2;
                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            long word = ctrl[i];
                            // A control byte below 0x80 marks an occupied slot.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int take = 8 - (~(i - last) >>> 31);
                                for (int j = 0; j < take; j++) {
                                    // The first occupied slot found in removedKeys ends the whole
                                    // search through the labelled block.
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
                        target = null;
                    } else {
                        target = null;
                    }
                }
            }
        }
        if (target != null) {
            target.onChanged(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ContentBlock block = (ContentBlock) this.captured;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                // Bit 0 of changed is passed as the force flag, and bits 0-1 equal to 2 mean the
                // caller reported no change.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    block.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ScopeOwner owner = (ScopeOwner) this.captured;
                float x = (Float) p1;
                float y = (Float) p2;
                // Launches the point handling and reports the event as handled by returning TRUE
                // right away.
                BaseEntity.launch(owner.getScope(), null, new PointSender(owner, x, y, null), 3);
                return Boolean.TRUE;
            }
            case 2: {
                YearSource source = (YearSource) this.captured;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.Text(YearSelectorUi.yearLabel(source.year(), composer), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ColorCurveHelper target = (ColorCurveHelper) this.captured;
                Bounds first = RectConverter.toRect((RectF) p1);
                Bounds second = RectConverter.toRect((RectF) p2);
                boolean matches;
                // Variant 27 tests rectangle overlap; every other variant tests whether the first
                // centre lies inside the second.
                switch (target.variant) {
                    case 27:
                        matches = first.overlaps(second);
                        break;
                    default:
                        matches = second.contains(first.center());
                        break;
                }
                return matches;
            }
            case 4: {
                ArticleActivity activity = (ArticleActivity) this.captured;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                int defaultKey = ArticleActivity.DEFAULT_KEY;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean activityChanged = composer.changed(activity);
                    Object action = composer.rememberedValue();
                    // The ActionDispatcher is rebuilt only when the activity changed or nothing
                    // was remembered yet, so it stays stable across recompositions.
                    if (activityChanged || action == EmptyMarker.VALUE) {
                        action = new ActionDispatcher(activity, (byte) 3);
                        composer.updateRememberedValue(action);
                    }
                    ExceptionUtils.ActionButton((Callback0) action, null, false, null, null, null,
                            ArticleLambdas.buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ParsedDocument document = (ParsedDocument) this.captured;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ParseResult parse;
                    // A null document, a failed parse or no first sentence all give an empty word
                    // list.
                    if (document != null) {
                        parse = SpanTextParser.parseSuperscriptNotes(document.text);
                    } else {
                        parse = null;
                    }
                    Sentence first;
                    if (parse != null) {
                        first = (Sentence) CollectionUtils.firstOrNull((ArrayList) parse.sentences);
                    } else {
                        first = null;
                    }
                    Iterable words;
                    if (first != null) {
                        words = first.words;
                    } else {
                        words = null;
                    }
                    List sortedWith = CollectionUtils.sortedWith(
                            CollectionUtils.toList(words == null ? EmptyValues.LIST : words), new SortKeyComparator((byte) 8));
                    ScopeRef scopeRef = RectConverter.rememberScope(composer);
                    TextAppearance textStyle = (TextAppearance) composer.consume(TextComposables.LocalTextStyle);
                    TextAppearance labelStyle = TextAppearance.copy(
                            ((TypographySet) composer.consume(TypographyProvider.LOCAL)).labelStyle, 0L, 0L,
                            FontWeightValues.strong, null, null, 0L, null, 0L, null, 16777211);
                    String headword = (String) CollectionUtils.firstOrNull(sortedWith);
                    String countLabel;
                    // Both branches open and close a group with a distinct key so the slot
                    // structure matches whichever path runs.
                    if (headword == null) {
                        composer.startGroup(-148196352);
                        composer.endGroup(false);
                        countLabel = null;
                    } else {
                        composer.startGroup(-148196351);
                        countLabel = DictionaryComposables.formatCountLabel(headword, CollectionUtils.drop(sortedWith, 1), true,
                                composer);
                        composer.endGroup(false);
                    }
                    ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LOCAL_DENSITY);
                    CoroutineUtils.Container(null, null, ComposeSupport.rememberComposableLambda(-1299374277,
                            new SearchResultContent(countLabel, density, scopeRef, first, textStyle, labelStyle, sortedWith,
                                    parse),
                            composer), composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ParsedEntry entry = (ParsedEntry) this.captured;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.Text(entry.headword, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                            TextAppearance.copy(((TypographySet) composer.consume(TypographyProvider.LOCAL)).bodyStyle, 0L,
                                    0L, null, new FontStyleValue(1), null, 0L, null, 0L, null, 16777207),
                            composer, 0, 24960, 110590);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                TextSpanEntry description = (TextSpanEntry) this.captured;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextAppearance labelStyle = ((TypographySet) composer.consume(TypographyProvider.LOCAL)).labelStyle;
                    String ico = description.ico;
                    String text = description.text;
                    int index = description.index;
                    Integer iconId = null;
                    if (ico != null) {
                        iconId = (Integer) IconRegistry.ICONS.get(ico);
                    }
                    VerticalAlignment centerVertically = ComposeConstants.CENTER_VERTICALLY;
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    UiModifier rowModifier = LayoutKit.paddingSymmetric(root, 8.0F, 2.0F);
                    RowPolicy policy = RowKit.rowMeasurePolicy(LayoutKit.START_ARRANGEMENT, centerVertically, composer, 48);
                    long keyHash = composer.compoundKeyHash;
                    // Folds the 64-bit compound key to an int by XORing its high and low halves.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalValueMap localMap = composer.currentCompositionLocalMap();
                    UiModifier materialized = ComposeUiKit.materializeModifier(composer, rowModifier);
                    NodeFactory factory = NodeFactories.CONSTRUCTOR;
                    // Emit the row's layout node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, local map and key hash are set before commit, and the
                    // modifier after it.
                    NodeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(ComposeConstants.SET_LOCAL_MAP, composer, localMap);
                    Integer boxedHash = hash;
                    NodeUpdater.set(ComposeConstants.SET_KEY_HASH, composer, boxedHash);
                    NodeUpdater.commit(composer);
                    NodeUpdater.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                    if (iconId != null) {
                        composer.startGroup(-75664918);
                        ImagePainter painter = ComposeUiKit.painterResource(iconId, composer);
                        ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LOCAL_DENSITY);
                        long fontSize = labelStyle.spanStyle.fontSize;
                        TextUnitType[] unitTypes = TextUnits.TYPES;
                        long unitType = 0xff00000000L & fontSize;
                        // A font size with a zero unit-type field has no convertible size, so it
                        // is rejected.
                        if (unitType == 0L) {
                            Preconditions.throwIllegalArgument("Cannot perform operation for Unspecified type.");
                        }
                        // Icon height is 1.2 times the label's font size.
                        float iconSize = density.toDp(RuntimeHelpers.textUnit(TextUnits.value(fontSize) * 1.2F, unitType));
                        // Width keeps the painter's aspect ratio: a 24x12 intrinsic size with
                        // iconSize 10 gives width 20.
                        IconKit.Icon(painter, null,
                                SizeModifiers.requiredSize(LayoutKit.paddingDefault(root, 0.0F, 0.0F, 4.0F, 0.0F, 11),
                                        Float.intBitsToFloat((int) (painter.intrinsicSize() >> 32))
                                                / Float.intBitsToFloat((int) (painter.intrinsicSize() & 0xffffffffL))
                                                * iconSize,
                                        iconSize),
                                0L, composer, 56, 8);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-75135407);
                        composer.endGroup(false);
                    }
                    if (index < 0) {
                        composer.startGroup(-140966571);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-140962277);
                        String[] descriptors = IndexUtils.stringArray(2130903040, composer);
                        String prefix;
                        // An index past the array end leaves the prefix empty, so the text is
                        // shown unchanged.
                        if (index >= 0 && index < descriptors.length) {
                            prefix = descriptors[index];
                        } else {
                            prefix = "";
                        }
                        // When the prefix is non-empty the text becomes prefix + ": " + text.
                        if (prefix.length() != 0) {
                            text = TextFormat.joinWith(prefix, ": ", text);
                        }
                        composer.endGroup(false);
                    }
                    TextComposables.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                            131070);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Integer count = (Integer) this.captured;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BoxAlignment topStart = ComposeConstants.TOP_START;
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    UiModifier boxModifier = SizeModifiers.size(root, 28.0F, 28.0F);
                    LayoutPolicy policy = BoxKit.measurePolicy(topStart, false);
                    long keyHash = composer.compoundKeyHash;
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalValueMap localMap = composer.currentCompositionLocalMap();
                    UiModifier materialized = ComposeUiKit.materializeModifier(composer, boxModifier);
                    NodeFactory factory = NodeFactories.CONSTRUCTOR;
                    // Emit the box's layout node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(ComposeConstants.SET_LOCAL_MAP, composer, localMap);
                    Integer boxedHash = hash;
                    NodeUpdater.set(ComposeConstants.SET_KEY_HASH, composer, boxedHash);
                    NodeUpdater.commit(composer);
                    NodeUpdater.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                    // A zero count shows the fixed label "F"; any other count shows its decimal
                    // value.
                    String label = count.intValue() == 0 ? "F" : String.valueOf(count.intValue());
                    TextAppearance style = TextAppearance.copy(
                            ((TypographySet) composer.consume(TypographyProvider.LOCAL)).labelStyle, 0L, 0L,
                            FontWeightValues.strong, null, null, 0L, null, 0L, null, 16777211);
                    UiModifier padded = LayoutKit.paddingSymmetricDefault(root, 6.0F, 0.0F, 2);
                    Object handler = composer.rememberedValue();
                    // The click handler is created once and remembered, since nothing here can
                    // invalidate it.
                    if (handler == EmptyMarker.VALUE) {
                        handler = new ClickHandler((byte) 23);
                        composer.updateRememberedValue(handler);
                    }
                    Callback1 semantics = (Callback1) handler;
                    AtomicInteger ids = SemanticsIds.COUNTER;
                    TextComposables.Text(label, padded.then(new SemanticsElement(semantics)), 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, style, composer, 0, 0, 131068);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                TextAppearance style = (TextAppearance) this.captured;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.Text(IndexUtils.string(2131624252, composer),
                            LayoutKit.paddingSymmetricDefault(ModifierRoot.INSTANCE, 16.0F, 0.0F, 2), 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                UiModifier modifier = (UiModifier) this.captured;
                UiComposer composer = (UiComposer) p1;
                BoxKit.Box(modifier, composer, RuntimeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                ComposableItem item = (ComposableItem) this.captured;
                UiComposer composer = (UiComposer) p1;
                item.render(RuntimeHelpers.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 12: {
                UiComposer composer = (UiComposer) this.captured;
                UiModifier accumulated = (UiModifier) p1;
                UiModifier element = (ModifierElement) p2;
                // A composed modifier is first expanded through its factory, then appended to the
                // accumulated chain.
                if (element instanceof ComposedModifier) {
                    Callback3 factory = ((ComposedModifier) element).factory;
                    element = ComposeUiKit.materialize(composer,
                            (UiModifier) factory.invoke(ModifierRoot.INSTANCE, composer, 0));
                }
                return accumulated.then(element);
            }
            case 13: {
                EventCollector collector = (EventCollector) this.captured;
                if (p2 instanceof Emission) {
                    Emission emission = (Emission) p2;
                    ObjectSet emissions = collector.emissions;
                    // The emission set is allocated lazily on the first Emission and kept on the
                    // collector.
                    if (emissions == null) {
                        ObjectSet empty = ObjectSets.EMPTY;
                        emissions = new ObjectSet();
                        collector.emissions = emissions;
                    }
                    emissions.addEntry(emission);
                    collector.channel.emit(emission);
                }
                // The type checks are independent, so one object matching several types gets every
                // matching action.
                if (p2 instanceof Cancellation) {
                    collector.cancel((Cancellation) p2);
                }
                if (p2 instanceof RequestHolder) {
                    ((RequestHolder) p2).release();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ComposableEntry entry = (ComposableEntry) this.captured;
                UiComposer composer = (UiComposer) p1;
                ComposeSupport.renderEntry(entry, composer, RuntimeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                TextHolder holder = (TextHolder) this.captured;
                UiComposer composer = (UiComposer) p1;
                composer.startGroup(666084174);
                String text = holder.text;
                composer.endGroup(false);
                return text;
            }
            case 16: {
                ComposableView view = (ComposableView) this.captured;
                UiComposer composer = (UiComposer) p1;
                view.render(RuntimeHelpers.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 17: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // This branch always throws when it executes; it only returns normally when
                    // skipping.
                    throw null;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 18: {
                ComposeFunction save = (ComposeFunction) this.captured;
                SavingScope scope = (SavingScope) p1;
                // Every non-null element must pass the saver's check, or an exception reports the
                // failing index.
                List list = (List) save.invoke(scope, p2);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Object element = list.get(index);
                    if (element != null) {
                        SaveChecker saver = scope.saver;
                        if (saver != null && !saver.canBeSaved(element)) {
                            String message = "item at index " + index + " can't be saved: " + element;
                            throw new IllegalArgumentException(message);
                        }
                    }
                }
                // An empty result saves as null; a non-empty one is copied into a new ArrayList.
                return !list.isEmpty() ? new ArrayList<>(list) : null;
            }
            case 19: {
                ValueSink sink = (ValueSink) this.captured;
                ConsumableEvent event = (ConsumableEvent) p1;
                sink.update(((ValueEvent) p2).value);
                return Unit.INSTANCE;
            }
            case 20: {
                ComposablePanel panel = (ComposablePanel) this.captured;
                UiComposer composer = (UiComposer) p1;
                panel.render(RuntimeHelpers.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 21: {
                SheetValue partial = SheetValue.PartiallyExpanded;
                SheetValue expanded = SheetValue.Expanded;
                SheetController sheetState = (SheetController) this.captured;
                PackedSize size = (PackedSize) p1;
                // Hidden always anchors at maxHeight, which is fully off-screen.
                float maxHeight = LayoutConstraints.maxHeight(((LayoutConstraints) p2).value);
                Map map = new LinkedHashMap<>();
                SheetValue hidden = SheetValue.Hidden;
                map.put(hidden, maxHeight);
                float height = (int) (size.packedValue & 0xffffffffL);
                float halfHeight = maxHeight / 2.0F;
                // Partial expansion anchors at half height, and only for sheets taller than half
                // the screen that allow it.
                if (height > halfHeight && !sheetState.skipPartiallyExpanded) {
                    map.put(partial, halfHeight);
                }
                int sheetHeight = (int) (size.packedValue & 0xffffffffL);
                if (sheetHeight != 0) {
                    // Expanded anchors at maxHeight minus the sheet height, clamped at 0: with max
                    // 800 and height 300 it is 500.
                    map.put(expanded, Math.max(0.0F, maxHeight - sheetHeight));
                }
                AnchorMap anchors = new AnchorMap(map);
                SheetValue selected;
                // If the current value has no anchor, the selection falls back to the next anchor
                // that exists, ending at Hidden.
                int ordinal = ((SheetValue) sheetState.dragState.currentValue.getValue()).ordinal();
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
                StateSnapshot snapshot = (StateSnapshot) p2;
                ObjectRef toNotify = new ObjectRef();
                // The action collects listeners into toNotify, and they are then called while
                // still holding registry.lock.
                synchronized (registry.lock) {
                    ReadOnlyObjectSet observers = registry.observers;
                    ObserverAction action = new ObserverAction(changedSet, registry, toNotify, (byte) 14);
                    Object[] keys = observers.slots;
                    long[] ctrl = observers.controls;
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
                UiComposer composer = (UiComposer) p1;
                section.render(RuntimeHelpers.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 24:
                return this.dispatchRemovals(p1, p2);
            case 25: {
                FlowCollectorGuard collector = (FlowCollectorGuard) this.captured;
                int count = (Integer) p1;
                ContextElement element = (ContextElement) p2;
                ContextKey key = element.getKey();
                ContextElement collectElement = collector.collectContext.get(key);
                // Job keys must match through the parent chain; any other element must be the
                // exact same instance.
                if (key == ComposeConstants.JOB_KEY) {
                    JobHandle collectJob = (JobHandle) collectElement;
                    JobHandle emissionJob = (JobHandle) element;
                    Object parent = null;
                    // Walk up the emitting job's parents until a non-scoped job or the collector's job.
                    while (emissionJob != null) {
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopedJob)) {
                            parent = emissionJob;
                            break;
                        }
                        ScopedJob scoped = (ScopedJob) emissionJob;
                        ParentHandle handle = (ParentHandle) UnsafeAccess.UNSAFE.getObjectVolatile(scoped,
                                JobOffsets.PARENT_HANDLE);
                        if (handle != null) {
                            emissionJob = handle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    if (parent != collectJob) {
                        String message = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + parent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
                        throw new IllegalStateException(message);
                    }
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // MIN_VALUE marks a context mismatch for the caller.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 26: {
                LatestValueHolder holder = (LatestValueHolder) this.captured;
                ConsumableEvent event = (ConsumableEvent) p1;
                ValueEvent valueEvent = (ValueEvent) p2;
                event.consume();
                holder.latest = valueEvent.value;
                return Unit.INSTANCE;
            }
            case 27:
                return this.dispatchCancelled(p1, p2);
            case 28: {
                ChangeNotifier notifier = (ChangeNotifier) this.captured;
                Set changedSet = (Set) p1;
                StateSnapshot snapshot = (StateSnapshot) p2;
                AtomicReference pending = notifier.pending;
                // Lock-free merge: if pending changes between read and CAS, the merge is rebuilt
                // from the new value.
                retry:
                while (true) {
                    Object current = pending.get();
                    Collection merged;
                    // A null pending value takes the new set unchanged; an existing set is unioned
                    // and a list is appended.
                    if (current == null) {
                        merged = (Collection) changedSet;
                    } else if (current instanceof Set) {
                        merged = ComposeSupport.unionOf(new Set[]{(Set) current, changedSet});
                    } else {
                        if (!(current instanceof List)) {
                            Diagnostics.report("Unexpected notification");
                            ColorCurveHelper.throwUnsupported();
                            return null;
                        }
                        merged = CollectionUtils.plus((Collection) current, ComposeSupport.toList(changedSet));
                    }
                    // The inner loop retries only while the value is still current.
                    while (!pending.compareAndSet(current, merged)) {
                        if (pending.get() != current) {
                            continue retry;
                        }
                    }
                    // A NotifyTask is posted to the handler only when needsDispatch says one is
                    // needed.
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
                // Returns the index of the first delimiter at or after startIndex with length 1,
                // or null when there is none.
                int found = StringSearch.indexOfAny(sequence, delimiters, startIndex, false);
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
}
