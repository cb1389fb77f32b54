package unnamed;

import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

/**
 * One callback class whose kind byte selects the behaviour; target and argument are cast to the
 * types that kind expects.
 *
 * Only kind 20 is the app's (the word splitter's memoised root lookup). The other kinds are
 * compose and coroutine library code merged into this class by the shrinker (insets, selection
 * paths, placement, drawing, scrolling, view-tree hosts); nothing in the app runs them and their
 * library-private helpers have no callable name, so they are not compiled; their first-commit
 * bodies are kept as written.
 */
public final class ActionLambda implements Function1<Object, Object> {
    public final byte kind;
    public final Object target;
    public final Object argument;

    /*
     * Kind 11's constructor (library code), kept as written. It always builds kind 11; the state
     * holder argument is not stored.
    public ActionLambda(StateHolder stateHolder, RangeData range, MaskHolder maskHolder) {
        this.kind = (byte) 11;
        this.target = range;
        this.argument = maskHolder;
    }
    */

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("ActionLambda kind 0 is library code that the app does not run");
                /*
                TaskQueue taskQueue = (TaskQueue) this.target;
                ResultSink resultSink = (ResultSink) this.argument;
                taskQueue.submit(obj);
                if (resultSink != null) {
                    resultSink.accept(obj);
                }
                return UnitResult.INSTANCE;
                */
            case 1:
                throw new UnsupportedOperationException("ActionLambda kind 1 is library code that the app does not run");
                /*
                Worker worker = (Worker) this.target;
                // A cancellation cause is dropped; any other cause is attached to the failure
                // before it is stored.
                Throwable failure = (Throwable) this.argument;
                Throwable cause = (Throwable) obj;
                synchronized (worker.lock) {
                    if (failure != null) {
                        if (cause != null) {
                            if (cause instanceof CancellationException) {
                                cause = null;
                            }
                            if (cause != null) {
                                CharClassifier.attach(failure, cause);
                            }
                        }
                    } else {
                        failure = null;
                    }
                    worker.failure = failure;
                    // Moves to ShutDown only if no state was set yet.
                    worker.state.compareAndSet(null, WorkerState.ShutDown);
                }
                return UnitResult.INSTANCE;
                */
            case 2:
                throw new UnsupportedOperationException("ActionLambda kind 2 is library code that the app does not run");
                /*
                TransitionState transitionState = (TransitionState) this.target;
                TargetValue previous = (TargetValue) this.argument;
                transitionState.current.setValue(new ValueChange(previous, (TargetValue) obj));
                return UnitResult.INSTANCE;
                */
            case 3:
                throw new UnsupportedOperationException("ActionLambda kind 3 is library code that the app does not run");
                /*
                ScrollDispatcher dispatcher = (ScrollDispatcher) this.target;
                ScrollConfig config = (ScrollConfig) this.argument;
                ScrollItem scrollItem = (ScrollItem) obj;
                // A reversed item flips the delta sign.
                float direction = scrollItem.reverse ? -1.0f : 1.0f;
                long delta = scrollItem.delta;
                long projected;
                // Keeps only the axis matching the orientation by zeroing the other one.
                if (config.orientation == ScrollOrientation.Horizontal) {
                    projected = Offsets.replaceAxis(delta, 0.0f, 1);
                } else {
                    projected = Offsets.replaceAxis(delta, 0.0f, 2);
                }
                dispatcher.dispatch(1, Offsets.scale(direction, projected));
                return UnitResult.INSTANCE;
                */
            case 4:
                throw new UnsupportedOperationException("ActionLambda kind 4 is library code that the app does not run");
                /*
                StateFlowHolder stateFlowHolder = (StateFlowHolder) this.target;
                StateFlowHolder textHolder = (StateFlowHolder) this.argument;
                StateOps.setFlag(stateFlowHolder, false);
                textHolder.setValue((String) obj);
                return UnitResult.INSTANCE;
                */
            case 5:
                throw new UnsupportedOperationException("ActionLambda kind 5 is library code that the app does not run");
                /*
                CaptureCallback captureCallback = (CaptureCallback) this.target;
                StateFlowHolder textHolder2 = (StateFlowHolder) this.argument;
                StateOps.setFlag(textHolder2, false);
                captureCallback.invoke((String) obj);
                return UnitResult.INSTANCE;
                */
            case 6:
                throw new UnsupportedOperationException("ActionLambda kind 6 is library code that the app does not run");
                /*
                PlacedItem placedItem = (PlacedItem) this.target;
                LayerParams params = (LayerParams) this.argument;
                LayoutPlacer.placeWithLayer((LayoutPlacer) obj, placedItem, params.layer);
                return UnitResult.INSTANCE;
                */
            case 7:
                throw new UnsupportedOperationException("ActionLambda kind 7 is library code that the app does not run");
                /*
                ShapeSource shapeSource = (ShapeSource) this.target;
                ColorState colorState = (ColorState) this.argument;
                DrawCache drawCache = (DrawCache) obj;
                BaseEntity outline = shapeSource.create(drawCache.params.size(), drawCache.params.getLayoutDirection(), drawCache);
                // The outline is drawn later with the colour read at draw time.
                ActionLambda drawAction = new ActionLambda(outline, colorState, (byte) 8);
                return drawCache.onDraw(new DrawLambda(drawAction, (byte) 16));
                */
            case 8:
                throw new UnsupportedOperationException("ActionLambda kind 8 is library code that the app does not run");
                /*
                BaseEntity baseEntity = (BaseEntity) this.target;
                ColorState colorState2 = (ColorState) this.argument;
                DrawOps.drawOutline((DrawCanvas) obj, baseEntity, ((ColorValue) colorState2.state.read()).value);
                return UnitResult.INSTANCE;
                */
            case 9:
                throw new UnsupportedOperationException("ActionLambda kind 9 is library code that the app does not run");
                /*
                StateFlowHolder stateFlowHolder2 = (StateFlowHolder) this.target;
                ChangeListener changeListener = (ChangeListener) this.argument;
                return new Disposer(stateFlowHolder2, changeListener, (byte) 3);
                */
            case 10:
                throw new UnsupportedOperationException("ActionLambda kind 10 is library code that the app does not run");
                /*
                ValueProvider action = (ValueProvider) this.target;
                ValueProvider condition = (ValueProvider) this.argument;
                ClosableHandle handle = (ClosableHandle) obj;
                // The action always runs before the condition is checked.
                action.get();
                // Closes unless a condition is given and it returns false
                if (condition != null ? ((Boolean) condition.get()).booleanValue() : true) {
                    handle.close();
                }
                return UnitResult.INSTANCE;
                */
            case 11:
                throw new UnsupportedOperationException("ActionLambda kind 11 is library code that the app does not run");
                /*
                RangeData range = (RangeData) this.target;
                TypeMask mask = ((MaskHolder) this.argument).mask;
                Registration registration = (Registration) obj;
                InsetsSource source = (InsetsSource) range.source;
                InsetsSet current = source.current();
                InsetValues base;
                if (current != null) {
                    base = current.base;
                } else {
                    base = null;
                }
                InsetValues first;
                InsetsSet firstSet;
                // Each mask bit adds one inset layer; layers are summed in order base, first,
                // second, third, skipping absent ones.
                if ((mask.bits() & 1) != 0 && (firstSet = source.current()) != null) {
                    first = firstSet.first;
                } else {
                    first = null;
                }
                if (base != null) {
                    first = base.plus(first);
                }
                InsetValues second;
                InsetsSet secondSet;
                if ((mask.bits() & 2) != 0 && (secondSet = source.current()) != null) {
                    second = secondSet.second;
                } else {
                    second = null;
                }
                if (first != null) {
                    second = first.plus(second);
                }
                InsetValues third = null;
                Object combined = null;
                if ((mask.bits() & 4) != 0) {
                    InsetsSet thirdSet = source.current();
                    if (thirdSet != null) {
                        third = thirdSet.third;
                        combined = third;
                    }
                }
                // With no earlier layers, the result is just the third layer, or null.
                Object result = second != null ? second.plus(third) : combined;
                registration.handle = registration.registry.register(new DeferredAction(new Flag(), range, result, (byte) 18));
                return UnitResult.INSTANCE;
                */
            case 12:
                throw new UnsupportedOperationException("ActionLambda kind 12 is library code that the app does not run");
                /*
                StateHolder stateHolder = (StateHolder) this.target;
                RangeData range2 = (RangeData) this.argument;
                DrawCacheScope cacheScope = (DrawCacheScope) obj;
                SelectionKey bestSelectionState = stateHolder.selection;
                MutableValue resultValue = stateHolder.result;
                StateValue stateValue = (StateValue) resultValue.getValue();
                SelectionKey currentKey;
                StateRef stateRef;
                if (stateValue != null && (stateRef = stateValue.ref) != null) {
                    currentKey = stateRef.key;
                } else {
                    currentKey = null;
                }
                DrawPath path;
                // A path is built only when the stored result belongs to the current selection.
                if (Equality.areEqual(bestSelectionState, currentKey)) {
                    StateValue stateValue2 = (StateValue) resultValue.getValue();
                    if (stateValue2 != null) {
                        LineLayout lines = stateValue2.lines;
                        RangeData selectedRange = StateHolder.rangeFor(range2, stateValue2);
                        if (selectedRange != null) {
                            int end = selectedRange.end;
                            int start = selectedRange.start;
                            path = stateValue2.pathFor(start, end);
                            BoxBounds startBounds = stateValue2.boundsAt(start);
                            int last = end - 1;
                            BoxBounds lastBounds = stateValue2.boundsAt(last);
                            // A single-line selection starts at the smaller left edge; a
                            // multi-line one starts at 0.
                            float left = lines.lineOf(start) == lines.lineOf(last) ? Math.min(lastBounds.left, startBounds.left) : 0.0f;
                            float top = startBounds.top;
                            // Packs the negated (left, top) pair into one long offset
                            path.translate(((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }
                PathHolder pathHolder = null;
                if (path != null) {
                    pathHolder = new PathHolder(path);
                }
                // When no path is built, the cache scope is left unchanged.
                if (pathHolder != null) {
                    cacheScope.setContent(pathHolder);
                    cacheScope.setValid(true);
                }
                return UnitResult.INSTANCE;
                */
            case 13:
                throw new UnsupportedOperationException("ActionLambda kind 13 is library code that the app does not run");
                /*
                List placements = (List) this.target;
                List lazyPlacements = (List) this.argument;
                LayoutPlacer placer = (LayoutPlacer) obj;
                if (placements != null) {
                    int size = placements.size();
                    for (int i = 0; i < size; i++) {
                        ValuePair pair = (ValuePair) placements.get(i);
                        LayoutPlacer.place(placer, (PlacedItem) pair.first, ((PackedOffset) pair.second).value);
                    }
                }
                if (lazyPlacements != null) {
                    int size2 = lazyPlacements.size();
                    for (int i = 0; i < size2; i++) {
                        ValuePair pair = (ValuePair) lazyPlacements.get(i);
                        PlacedItem item = (PlacedItem) pair.first;
                        ValueProvider offsetProvider = (ValueProvider) pair.second;
                        // A missing offset provider places the item at offset 0.
                        LayoutPlacer.place(placer, item, offsetProvider != null ? ((PackedOffset) offsetProvider.get()).value : 0L);
                    }
                }
                return UnitResult.INSTANCE;
                */
            case 14:
                throw new UnsupportedOperationException("ActionLambda kind 14 is library code that the app does not run");
                /*
                TaskScope taskScope = (TaskScope) this.target;
                Holder holder = (Holder) this.argument;
                BaseEntity.start(taskScope, null, new StartJob(holder, null), 1);
                return new SimpleDisposer((byte) 2);
                */
            case 15:
                throw new UnsupportedOperationException("ActionLambda kind 15 is library code that the app does not run");
                /*
                Holder holder2 = (Holder) this.target;
                ItemState itemState = (ItemState) this.argument;
                holder2.items.add(itemState);
                return new Disposer(holder2, itemState, (byte) 7);
                */
            case 16:
                throw new UnsupportedOperationException("ActionLambda kind 16 is library code that the app does not run");
                /*
                Holder holder3 = (Holder) this.target;
                Holder childHolder = (Holder) this.argument;
                holder3.children.add(childHolder);
                return new Disposer(holder3, childHolder, (byte) 5);
                */
            case 17:
                throw new UnsupportedOperationException("ActionLambda kind 17 is library code that the app does not run");
                /*
                Holder holder4 = (Holder) this.target;
                ItemRef itemRef = (ItemRef) this.argument;
                return new Disposer(holder4, itemRef, (byte) 6);
                */
            case 18:
                throw new UnsupportedOperationException("ActionLambda kind 18 is library code that the app does not run");
                /*
                Flow2 flow2 = (Flow2) this.target;
                CaptureCallback captureCallback2 = (CaptureCallback) this.argument;
                ((Long) obj).getClass();
                float pending = flow2.pending;
                // The pending value is cleared before the callback so each amount is delivered
                // once.
                flow2.pending = 0.0f;
                captureCallback2.invoke(Float.valueOf(pending));
                return UnitResult.INSTANCE;
                */
            case 19:
                throw new UnsupportedOperationException("ActionLambda kind 19 is library code that the app does not run");
                /*
                ViewTracker viewTracker = (ViewTracker) this.target;
                View view = (View) this.argument;
                viewTracker.track(view);
                return new Disposer(viewTracker, view, (byte) 8);
                */
            case 20:
                HashMap hashMap = (HashMap) this.target;
                DisposeHandler disposeHandler = (DisposeHandler) this.argument;
                String key = (String) obj;
                String mapped;
                // Each key maps once; later calls reuse the cached result, including a cached
                // null.
                if (hashMap.containsKey(key)) {
                    mapped = (String) hashMap.get(key);
                } else {
                    mapped = (String) disposeHandler.invoke(key);
                    hashMap.put(key, mapped);
                }
                return mapped;
            case 21:
                throw new UnsupportedOperationException("ActionLambda kind 21 is library code that the app does not run");
                /*
                ViewContentHost host = (ViewContentHost) this.target;
                ComposableBlock content = (ComposableBlock) this.argument;
                AttachedView attachedView = (AttachedView) obj;
                if (!host.disposed) {
                    OwnerRef owner = attachedView.owner();
                    View view2 = attachedView.view;
                    LifecycleHandle lifecycle = owner.lifecycle();
                    host.content = content;
                    // The lifecycle is stored only when no lifecycle is held yet.
                    if (host.lifecycle == null) {
                        // Observers must be added on the view's thread
                        if (!Equality.areEqual(Looper.myLooper(), view2.getHandler().getLooper())) {
                            view2.post(new PostedTask(host, lifecycle, (byte) 6));
                        } else {
                            host.lifecycle = lifecycle;
                            lifecycle.addObserver(host);
                        }
                    } else if (lifecycle.state.compareTo(LifecyclePhase.CREATED) >= 0) {
                        TaskQueue queue = host.queue;
                        ContentLambda contentLambda = new ContentLambda(host, attachedView, content, (byte) 10);
                        queue.schedule(new ComposableBlock(-1723985096, true, contentLambda));
                    }
                }
                return UnitResult.INSTANCE;
                */
            default:
                throw new UnsupportedOperationException("ActionLambda kind " + this.kind + " is library code that the app does not run");
                /*
                PlacedItem placedItem2 = (PlacedItem) this.target;
                LayerConfig layerConfig = (LayerConfig) this.argument;
                LayoutPlacer placer2 = (LayoutPlacer) obj;
                float depth = layerConfig.depth;
                placer2.track(placedItem2);
                placedItem2.placeAt(PackedOffset.combine(0L, placedItem2.offset), depth, null);
                return UnitResult.INSTANCE;
                */
        }
    }

    public ActionLambda(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
