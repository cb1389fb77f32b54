@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// One class holding several suspend blocks; stateIndex selects which block runs.
class ContinuationTask : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Set just before the block hands this continuation to a suspending call. On re-entry through
     * invokeSuspend, true means "resume at the second step" and false means "run the first step".
     */
    var resumed = false
    val stateIndex: Byte
    val source: Any?
    val target: Any?
    var receiver: Any? = null
    var owner: Any? = null
    var input: Any? = null

    /**
     * Fills every slot that create reads for stateIndex 2 and 3. Those blocks read their inputs
     * from receiver and owner rather than from the invoke argument.
     */
    constructor(
        receiver: Any?,
        owner: Any?,
        input: Any?,
        source: Any?,
        target: Any?,
        completion: Continuation<Any?>?,
        stateIndex: Byte,
    ) : super(2, completion) {
        this.stateIndex = stateIndex
        this.receiver = receiver
        this.owner = owner
        this.input = input
        this.source = source
        this.target = target
    }

    /**
     * Used by blocks 0, 7 and 8. receiver is left null here and is filled by create from the
     * invoke argument.
     */
    constructor(
        owner: Any?,
        input: Function<*>?,
        source: Any?,
        target: Any?,
        completion: Continuation<Any?>?,
        stateIndex: Byte,
    ) : super(2, completion) {
        this.stateIndex = stateIndex
        this.owner = owner
        this.input = input
        this.source = source
        this.target = target
    }

    /**
     * Used by blocks 1, 4, 5, 6 and 9. receiver and owner start null, and owner is later reused to
     * carry state across a suspension.
     */
    constructor(
        input: Any?,
        source: Any?,
        target: Any?,
        completion: Continuation<Any?>?,
        stateIndex: Byte,
    ) : super(2, completion) {
        this.stateIndex = stateIndex
        this.input = input
        this.source = source
        this.target = target
    }

    /**
     * Always selects the default block, stateIndex 10. source must be the Context and target the
     * String that ContentLoadTask receives.
     */
    constructor(context: Context?, text: String?, completion: Continuation<Any?>?) : super(2, completion) {
        this.stateIndex = 10
        this.source = context
        this.target = text
    }

    /**
     * Each call builds a fresh copy through create, so this instance's own fields are never
     * mutated by a run. Block 0 ignores the result of invokeSuspend and always reports
     * COROUTINE_SUSPENDED, because its body only finishes through the session.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        when (stateIndex.toInt()) {
            0 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as ContinuationTask).invokeSuspend(kotlin.Result.success(unit))
                return COROUTINE_SUSPENDED
            }
            1 -> {
                val holder = value as MutableState<Any?>?
                return (create(holder, completion as Continuation<*>) as ContinuationTask).invokeSuspend(kotlin.Result.success(unit))
            }
            2 -> {
                val scope = value as CoroutineScope?
                return (create(scope, completion as Continuation<*>) as ContinuationTask).invokeSuspend(kotlin.Result.success(unit))
            }
            3 -> {
                val scope = value as CoroutineScope?
                return (create(scope, completion as Continuation<*>) as ContinuationTask).invokeSuspend(kotlin.Result.success(unit))
            }
            4 -> {
                val scope = value as CoroutineScope?
                return (create(scope, completion as Continuation<*>) as ContinuationTask).invokeSuspend(kotlin.Result.success(unit))
            }
            5 -> {
                val holder = value as MutableState<Any?>?
                return (create(holder, completion as Continuation<*>) as ContinuationTask).invokeSuspend(kotlin.Result.success(unit))
            }
            6 -> {
                val holder = value as MutableState<Any?>?
                return (create(holder, completion as Continuation<*>) as ContinuationTask).invokeSuspend(kotlin.Result.success(unit))
            }
            7 -> {
                val scope = value as CoroutineScope?
                return (create(scope, completion as Continuation<*>) as ContinuationTask).invokeSuspend(kotlin.Result.success(unit))
            }
            8 -> {
                val scope = value as CoroutineScope?
                return (create(scope, completion as Continuation<*>) as ContinuationTask).invokeSuspend(kotlin.Result.success(unit))
            }
            9 -> {
                val scrollScope = value as ScrollScope?
                return (create(scrollScope, completion as Continuation<*>) as ContinuationTask).invokeSuspend(kotlin.Result.success(unit))
            }
            else -> {
                val holder = value as MutableState<Any?>?
                return (create(holder, completion as Continuation<*>) as ContinuationTask).invokeSuspend(kotlin.Result.success(unit))
            }
        }
    }

    /**
     * Copies the captured fields into a new task with the same stateIndex. Where the block reads
     * its scope or holder from receiver, the invoke argument is stored there. Blocks 2 and 3
     * instead take receiver from this instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        val target = this.target
        val source = this.source
        when (stateIndex.toInt()) {
            0 -> {
                val task = ContinuationTask(owner as PlatformTextInputSession?, input as Function1<*, *>?, source as AndroidLegacyPlatformTextInputServiceAdapter?, target as LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode?, completion, 0.toByte())
                task.receiver = value
                return task as Continuation<Unit>
            }
            1 -> {
                val task = ContinuationTask(input as Context?, source as String?, target as String?, completion, 1.toByte())
                task.receiver = value
                return task as Continuation<Unit>
            }
            2 -> return ContinuationTask(receiver as LegacyTextFieldState?, owner as State<*>?, input as TextInputService?, source as ImeOptions?, target as OffsetMapping?, completion, 2.toByte()) as Continuation<Unit>
            3 -> return ContinuationTask(receiver as BringIntoViewRequester?, owner as TextFieldValue?, input as LegacyTextFieldState?, source as TextLayoutResultProxy?, target as OffsetMapping?, completion, 3.toByte()) as Continuation<Unit>
            4 -> {
                val task = ContinuationTask(input as Recomposer?, source as Function3<*, *, *, *>?, target as MonotonicFrameClock?, completion, 4.toByte())
                task.receiver = value
                return task as Continuation<Unit>
            }
            5 -> {
                val task = ContinuationTask(input as String?, source as Context?, target as DictionaryEntry?, completion, 5.toByte())
                task.receiver = value
                return task as Continuation<Unit>
            }
            6 -> {
                val task = ContinuationTask(input as State<*>?, source as Context?, target as ArrayList<*>?, completion, 6.toByte())
                task.receiver = value
                return task as Continuation<Unit>
            }
            7 -> {
                val task = ContinuationTask(owner as PointerInputScope?, input as Function3<*, *, *, *>?, source as Function1<*, *>?, target as PressGestureScopeImpl?, completion, 7.toByte())
                task.receiver = value
                return task as Continuation<Unit>
            }
            8 -> {
                val task = ContinuationTask(owner as PointerInputScope?, input as Function1<*, *>?, source as Function3<*, *, *, *>?, target as Function1<*, *>?, completion, 8.toByte())
                task.receiver = value
                return task as Continuation<Unit>
            }
            9 -> {
                val task = ContinuationTask(input as DragGestureNode?, source as ScrollingLogic?, target as Ref.ObjectRef<*>?, completion, 9.toByte())
                task.receiver = value
                return task as Continuation<Unit>
            }
            else -> {
                val task = ContinuationTask(source as Context?, target as String?, completion)
                task.receiver = value
                return task as Continuation<Unit>
            }
        }
    }

    /**
     * Each block is a two-step state machine. When resumed is false it runs the first step. When
     * resumed is true, result carries the value or failure from the single suspending call. The
     * inner "!wasResumed" checks inside the resumed branches can never be true.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        when (stateIndex.toInt()) {
            0 -> {
                // Block 0 is the R8 copy of the launchTextInputSession block of the legacy text-
                // input adapter (foundation
                // AndroidLegacyPlatformTextInputServiceAdapter.startInput). Nothing in the app
                // starts it and its library-private helpers have no callable name, so it is not
                // compiled; the first-commit body is kept below as written.
                throw UnsupportedOperationException("ContinuationTask block 0 is library code that the app does not run")
                /*
                val state = source as ScrollStateTask
                val host = owner as ScrollHost
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                val failure: Throwable
                if (wasResumed) {
                    if (!wasResumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.throwOnFailure()
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    result.throwOnFailure()
                    val scope = receiver as CoroutineScope?
                    val view = host.view
                    val controller = ParsedText(view)
                    val session = ScrollSession(host.view, ScrollChild(target as ScrollRequestListener?), controller)
                    // The watcher task is started only when the flag is on. It runs in the
                    // caller's scope alongside the session.
                    if (FeatureFlags.isEnabled) {
                        CoroutineUtils.launch(scope, null, ScrollWatchTask(state, controller, null, 0.toByte()), 3)
                    }
                    val callback = input as CaptureCallback?
                    if (callback != null) {
                        callback.invoke(session)
                    }
                    // The session is published before startSession. If startSession throws, or the
                    // resumed result is a failure, the session is cleared again.
                    state.currentSession = session
                    try {
                        resumed = true
                        host.startSession(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Reached only on failure, since the success paths above either return or throw.
                // currentSession is reset so that no dead session stays visible.
                state.currentSession = null
                throw failure
                */
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                val holder: MutableState<Any?>
                val loaded: Any?
                if (wasResumed) {
                    if (!wasResumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = owner as MutableState<Any?>
                    result.throwOnFailure()
                    loaded = result.getOrNull()
                } else {
                    holder = receiver as MutableState<Any?>
                    result.throwOnFailure()
                    val task = SearchTask(input as Context?, source as String?, target as String?, null, 0.toByte())
                    // The holder moves from receiver to owner before suspending, so the resumed
                    // branch reads it from owner.
                    receiver = null
                    owner = holder
                    resumed = true
                    loaded = CoroutineUtils.withContext(Dispatchers.IO, task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                holder.value = loaded
                return Unit
            }
            2 -> {
                // Block 2 is the R8 copy of the legacy text field's input-session effect
                // (foundation CoreTextField: snapshotFlow + collect, then end the session). Nothing
                // in the app starts it and its library-private helpers have no callable name, so it
                // is not compiled; the first-commit body is kept below as written.
                throw UnsupportedOperationException("ContinuationTask block 2 is library code that the app does not run")
                /*
                val fieldState = receiver as TextFieldState?
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                var failure: Throwable? = null
                if (wasResumed) {
                    if (!wasResumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    result.throwOnFailure()
                    try {
                        val stateValue = owner as State<*>?
                        val flow = SnapshotUtils.snapshotFlow(StateReadBlock(stateValue, 14.toByte()))
                        val collector = SessionCollector(fieldState, input as InputService?, source as InputOptions?, target as InputConfig?, 1.toByte())
                        resumed = true
                        // Collection runs until the flow ends or fails. Either way, finishSession
                        // below runs before the failure is rethrown.
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                FieldSessionUtils.finishSession(fieldState)
                if (failure != null) {
                    throw failure
                }
                return Unit
                */
            }
            3 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val requester = receiver as BringIntoViewRequester
                    val value = owner as TextFieldValue
                    val delegate = (input as LegacyTextFieldState).textDelegate
                    val layoutResult = (source as TextLayoutResultProxy).value
                    val mapping = target as OffsetMapping
                    resumed = true
                    // Example: the caret sits at transformed offset 5. With text length 5 the box
                    // of character 4 is used. With text length 0 and offset 0, a 1-pixel-wide box
                    // as tall as one default line is used instead.
                    val offset = mapping.originalToTransformed(value.selection.end)
                    val bounds: Rect
                    if (offset < layoutResult.layoutInput.text.text.length) {
                        bounds = layoutResult.getBoundingBox(offset)
                    } else if (offset != 0) {
                        bounds = layoutResult.getBoundingBox(offset - 1)
                    } else {
                        val size = computeSizeForDefaultText(delegate.style as TextStyle, delegate.density as Density, delegate.fontFamilyResolver as FontFamily.Resolver)
                        // The height of the default one-line size.
                        bounds = Rect(0.0f, 0.0f, 1.0f, size.height.toFloat())
                    }
                    val outcome = CoroutineUtils.bringIntoView(requester, bounds, this)
                    // Both branches of the inner if compare the same way, so this only asks
                    // whether bringIntoView suspended.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            4 -> {
                // Block 4 is the R8 copy of the Recomposer's recompositionRunner block (runtime
                // Recomposer, private members). Nothing in the app starts it and its library-
                // private helpers have no callable name, so it is not compiled; the first-commit
                // body is kept below as written.
                throw UnsupportedOperationException("ContinuationTask block 4 is library code that the app does not run")
                /*
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                val job: Job
                val handle: ObserverHandle
                var failure: Throwable? = null
                if (!wasResumed) {
                    result.throwOnFailure()
                    job = ScopeUtils.jobOf((receiver as CoroutineScope).getCoroutineContext())
                    val runner = input as RecompositionRunner
                    // The job is registered before the apply observer and before the registry
                    // entry. The cleanup below undoes each of them: it disposes the handle, clears
                    // runnerJob only if it still matches this job, and unregisters info.
                    runner.registerRunnerJob(job)
                    handle = ObserverUtils.registerApplyObserver(RecomposerBlock(input as RecompositionRunner, 24.toByte()))
                    val info = (input as RecompositionRunner).info
                    var registry: AtomicStateFlow
                    var current: LinkedPersistentSet
                    var updated: LinkedPersistentSet
                    // Adds this runner's info to the shared registry with a compare-and-set loop.
                    do {
                        registry = RecompositionRunner.runningRegistry
                        current = registry.getValue() as LinkedPersistentSet
                        val end = EndMarker.INSTANCE
                        val links = current.links
                        if (links.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val newLinks = links.put(info, LinkPair(end, end))
                            updated = LinkedPersistentSet(info, info, newLinks)
                        } else {
                            val last = current.last
                            val lastLink = links.get(last) as LinkPair
                            val newLinks = links.put(last, LinkPair(lastLink.previous, info)).put(info, LinkPair(last, end))
                            updated = LinkedPersistentSet(current.first, info, newLinks)
                        }
                    } while (current !== updated && !registry.compareAndSet(current, updated))
                    var outcome: Any? = null
                    try {
                        val compositions = (input as RecompositionRunner).knownCompositions()
                        val size = compositions.size
                        for (index in 0 until size) {
                            // Every known recompose scope is invalidated, so work missed while no
                            // runner was active gets scheduled again.
                            for (item in (compositions.get(index) as TrackedComposition).scopeMap.scopes) {
                                val scope: RecomposeScopeItem?
                                if (item is RecomposeScopeItem) {
                                    scope = item
                                } else {
                                    scope = null
                                }
                                if (scope != null) {
                                    val composition = scope.owner
                                    if (composition != null) {
                                        composition.invalidate(scope, null)
                                    }
                                }
                            }
                        }
                        val block = PendingWorkBlock(source as RecomposeBlock?, target as FrameClockSource?, null, 14.toByte())
                        receiver = job
                        owner = handle
                        resumed = true
                        outcome = ScopeUtils.coroutineScope(block, this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // Cleanup is skipped only while suspended. A synchronous return or a failure
                    // falls through to the shared teardown.
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (!wasResumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    handle = owner as ObserverHandle
                    job = receiver as Job
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                handle.dispose()
                val runner = input as RecompositionRunner
                synchronized(runner.stateLock) {
                    if (runner.runnerJob === job) {
                        runner.runnerJob = null
                    }
                    // A non-null derived state after the job is cleared is treated as a runtime
                    // failure.
                    if (runner.deriveStateLocked() != null) {
                        ComposeErrors.runtimeFailure("called outside of runRecomposeAndApplyChanges")
                    }
                }
                SnapshotUtils.unregister((input as RecompositionRunner).info)
                if (failure != null) {
                    throw failure
                }
                return Unit
                */
            }
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val holder = owner as MutableState<Any?>
                    result.throwOnFailure()
                    holder.value = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val holder = receiver as MutableState<Any?>
                    // The value is cleared before any loading, so a null name leaves it null and
                    // the block ends without suspending.
                    holder.value = null
                    val name = input as String?
                    if (name != null) {
                        val task = SearchTask(source as Context?, target as DictionaryEntry?, name, null)
                        receiver = null
                        owner = holder
                        resumed = true
                        val loaded = CoroutineUtils.withContext(Dispatchers.IO, task, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        holder.value = loaded
                    }
                }
                return Unit
            }
            6 -> {
                val query = input as State<*>
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                val holder: MutableState<Any?>
                val found: SearchOutcome?
                if (wasResumed) {
                    if (!wasResumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = owner as MutableState<Any?>
                    result.throwOnFailure()
                    found = result.getOrNull() as SearchOutcome?
                } else {
                    result.throwOnFailure()
                    holder = receiver as MutableState<Any?>
                    // A blank or null query sets the result to null without running the search.
                    if ((query.value as String?).isNullOrBlank()) {
                        found = null
                    } else {
                        val dispatcher = Dispatchers.Default
                        val task = SuggestionSearch(source as Context?, target as ArrayList<*>?, query, null)
                        receiver = null
                        owner = holder
                        resumed = true
                        val loaded = CoroutineUtils.withContext(dispatcher, task, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        found = loaded as SearchOutcome?
                    }
                }
                holder.value = found
                return Unit
            }
            7 -> {
                // Block 7 is the R8 copy of the body of foundation detectTapAndPress
                // (coroutineScope + awaitEachGesture); PointerEventSuspendHandler kind 1 can call
                // TapGestureDetectorKt.detectTapGestures instead. Nothing in the app starts it and
                // its library-private helpers have no callable name, so it is not compiled; the
                // first-commit body is kept below as written.
                throw UnsupportedOperationException("ContinuationTask block 7 is library code that the app does not run")
                /*
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as CoroutineScope?
                    val gestureScope = owner as PointerInputScope?
                    val task = GestureTask(scope, input as GestureCallback?, source as GestureState?, target as PressScope?, null)
                    resumed = true
                    if (CoroutineUtils.runGesture(gestureScope, task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
                */
            }
            8 -> {
                // Block 8 is the R8 copy of the body of foundation detectTapGestures
                // (coroutineScope + awaitEachGesture). Nothing in the app starts it and its
                // library-private helpers have no callable name, so it is not compiled; the first-
                // commit body is kept below as written.
                throw UnsupportedOperationException("ContinuationTask block 8 is library code that the app does not run")
                /*
                val gestureScope = owner as PointerInputScope?
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as CoroutineScope?
                    val pressScope = PressScope(gestureScope)
                    val task = TapGestureTask(scope, pressScope, input as CaptureCallback?, source as PressCallback?, target as CaptureCallback?, null)
                    resumed = true
                    if (CoroutineUtils.runGesture(gestureScope, task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
                */
            }
            9 -> {
                // Block 9 is the R8 copy of the drag-to-scroll loop of foundation Scrollable
                // (DragEvent channel, velocity tracker). Nothing in the app starts it and its
                // library-private helpers have no callable name, so it is not compiled; the first-
                // commit body is kept below as written.
                throw UnsupportedOperationException("ContinuationTask block 9 is library code that the app does not run")
                /*
                val logic = source as ScrollingLogic
                val eventRef = target as ObjectRef
                val node = input as DragScrollNode
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                var received: Any?
                var ref: ObjectRef
                val scrollScope: ScrollScope
                if (wasResumed) {
                    if (!wasResumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = owner as ObjectRef
                    scrollScope = receiver as ScrollScope
                    result.throwOnFailure()
                    received = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    scrollScope = receiver as ScrollScope
                    // The first event is applied before the loop. If that event is already
                    // finished, the block returns without reading the channel.
                    val delta = logic.toAxisDelta(logic.reverseOffset((eventRef.element as DragEvent).delta))
                    val scrollingLogic = node.scrollingLogic
                    scrollingLogic.toFloatDelta(scrollingLogic.reverseOffset(scrollScope.scrollBy(1, scrollingLogic.deltaToOffset(scrollingLogic.reverseDelta(delta)))))
                    if ((eventRef.element as DragEvent).isFinished) {
                        return Unit
                    }
                    val channel = node.channel
                    receiver = scrollScope
                    owner = eventRef
                    resumed = true
                    received = ScopeUtils.coroutineScope(ChannelBlock(channel, null, 16.toByte()), this)
                    if (received === suspended) {
                        return suspended
                    }
                    ref = eventRef
                }
                // This loop runs only when the channel read completes without suspending. A
                // suspended read leaves through the break and returns COROUTINE_SUSPENDED. The
                // next resume re-enters through the resumed branch, with owner holding eventRef.
                while (true) {
                    ref.element = received
                    val event = eventRef.element as DragEvent
                    val tracker = node.velocityTracker
                    val time = event.timeMillis
                    val position = event.delta
                    // Upper 32 bits hold x, lower 32 bits hold y.
                    (tracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((position shr 32).toInt()), time)
                    (tracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    // At most one extra pending event is drained and merged into the current one.
                    // Its samples are still fed to the velocity trackers first.
                    val next = DragScrollNode.tryReceiveEvent(node.channel)
                    if (next != null) {
                        val nextTracker = node.velocityTracker
                        val nextTime = next.timeMillis
                        val nextPosition = next.delta
                        (nextTracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((nextPosition shr 32).toInt()), nextTime)
                        (nextTracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((nextPosition and 0xffffffffL).toInt()), nextTime)
                        eventRef.element = (eventRef.element as DragEvent).merge(next)
                    }
                    val nextDelta = logic.toAxisDelta(logic.reverseOffset((eventRef.element as DragEvent).delta))
                    val nextLogic = node.scrollingLogic
                    nextLogic.toFloatDelta(nextLogic.reverseOffset(scrollScope.scrollBy(1, nextLogic.deltaToOffset(nextLogic.reverseDelta(nextDelta)))))
                    if ((eventRef.element as DragEvent).isFinished) {
                        return Unit
                    }
                    val nextChannel = node.channel
                    receiver = scrollScope
                    owner = eventRef
                    resumed = true
                    received = ScopeUtils.coroutineScope(ChannelBlock(nextChannel, null, 16.toByte()), this)
                    if (received === suspended) {
                        break
                    }
                    ref = eventRef
                }
                return suspended
                */
            }
            else -> {
                // The default block (10) is a produceState loader whose IO task class
                // (ContentLoadTask) is missing from the tree and no present file starts it, so it
                // is not compiled; the first-commit body is kept below as written.
                throw UnsupportedOperationException("ContinuationTask block 10: its IO task class is missing")
                /*
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                val flag: Boolean?
                val holder: MutableState<Any?>
                val loaded: Any?
                if (wasResumed) {
                    if (!wasResumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The flag is restored from input on resume, because it was saved there before
                    // suspending. On this path it is always true.
                    flag = input as Boolean?
                    holder = owner as MutableState<Any?>
                    result.throwOnFailure()
                    loaded = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    holder = receiver as MutableState<Any?>
                    flag = true
                    val task = ContentLoadTask(source as Context?, target as String?, null, 5.toByte())
                    receiver = null
                    owner = holder
                    // flag is saved alongside the holder so that it survives the suspension.
                    input = flag
                    resumed = true
                    loaded = CoroutineUtils.withContext(Dispatchers.IO, task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                holder.value = ValuePair(flag, loaded)
                return Unit
                */
            }
        }
    }
}
