/*
 * One coroutine class serves thirteen different suspend bodies; label fixes which one a given
 * instance runs. Each body finishes on the first call, or suspends with started set to true and
 * resumes in a second call. Across that suspension, the fields owner and value double as storage
 * for locals. invoke is the entry point: it calls create to build a fresh instance that carries
 * the same captured context, extra, owner and value plus the call's receiver, then drives that
 * instance's invokeSuspend with Unit. The bodies cover background loads into a StateCell,
 * animation, flow collection and sharing, scroll capture bounds, drag forwarding and fling
 * velocity, and a worker session that has a listener.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

// One class backs several suspend lambdas; label selects which body runs.
class ScrollCaptureJob : SuspendBlock, BiCallable {
    /**
     * Fixed at construction and never changed. It selects the same case in invoke, create and
     * invokeSuspend, with values 0 to 12.
     */
    val label: Byte
    /**
     * Holds a captured object at construction. Several bodies later overwrite it with a local they
     * need back after resuming.
     */
    var owner: Any? = null
    /**
     * Takes the receiver passed to invoke for most labels, and otherwise a captured value. A body
     * may clear it or reuse it before suspending.
     */
    var value: Any? = null
    val context: Any?
    val extra: Any?
    // true once the body has suspended and is waiting to be resumed
    var started: Boolean = false

    constructor(owner: ScrollState?, extra: String?, context: Context?, completion: Completion?) :
            super(2, completion) {
        // This constructor is used only for label 11.
        label = 11
        this.owner = owner
        this.extra = extra
        this.context = context
    }
    constructor(context: Any?, extra: Any?, completion: Completion?, label: Byte) :
            super(2, completion) {
        this.label = label
        this.context = context
        this.extra = extra
    }
    constructor(owner: Any?, context: Any?, extra: Any?, completion: Completion?, label: Byte) :
            super(2, completion) {
        this.label = label
        this.owner = owner
        this.context = context
        this.extra = extra
    }
    constructor(owner: Any?, value: Any?, context: Any?, extra: Any?, completion: Completion?, label: Byte) :
            super(2, completion) {
        this.label = label
        this.owner = owner
        this.value = value
        this.context = context
        this.extra = extra
    }
    constructor(value: Any?, owner: AnimatedValue?, context: ObservedState?, extra: ObservedState?, completion: Completion?) :
            super(2, completion) {
        // This constructor is used only for label 2. value is the animation target and owner is
        // the animated value.
        this.label = 2
        this.value = value
        this.owner = owner
        this.context = context
        this.extra = extra
    }

    /**
     * p1 is the receiver and p2 the completion. A fresh instance is used on each call, so the
     * original's started flag and fields stay untouched and it can be invoked again.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val a = UnitResult.instance
        return when (label.toInt()) {
            0 -> (create(p2 as Completion?, p1 as StateCell?) as ScrollCaptureJob).invokeSuspend(a)
            1 -> {
                (create(p2 as Completion?, p1 as ReceiverScope?) as ScrollCaptureJob).invokeSuspend(a)
                // Labels 1 and 3 report suspension to the caller whatever their body returned.
                // Their bodies treat a normal return as unreachable.
                SuspendMarker.COROUTINE_SUSPENDED
            }
            2 -> (create(p2 as Completion?, p1 as TaskScope?) as ScrollCaptureJob).invokeSuspend(a)
            3 -> {
                (create(p2 as Completion?, p1 as TaskScope?) as ScrollCaptureJob).invokeSuspend(a)
                SuspendMarker.COROUTINE_SUSPENDED
            }
            4 -> (create(p2 as Completion?, p1 as TaskScope?) as ScrollCaptureJob).invokeSuspend(a)
            5 -> (create(p2 as Completion?, p1 as CaptureCallback?) as ScrollCaptureJob).invokeSuspend(a)
            6 -> (create(p2 as Completion?, p1 as HandlerScope?) as ScrollCaptureJob).invokeSuspend(a)
            7 -> (create(p2 as Completion?, p1 as TaskScope?) as ScrollCaptureJob).invokeSuspend(a)
            8 -> (create(p2 as Completion?, p1 as ShareCommand?) as ScrollCaptureJob).invokeSuspend(a)
            9 -> (create(p2 as Completion?, p1 as StateCell?) as ScrollCaptureJob).invokeSuspend(a)
            10 -> (create(p2 as Completion?, p1 as StateCell?) as ScrollCaptureJob).invokeSuspend(a)
            11 -> (create(p2 as Completion?, p1 as StateCell?) as ScrollCaptureJob).invokeSuspend(a)
            else -> (create(p2 as Completion?, p1 as TaskScope?) as ScrollCaptureJob).invokeSuspend(a)
        }
    }

    /**
     * Labels 0, 1 and 5 to 11 bind the receiver into value. Labels 2, 3, 4 and 12 copy their
     * captured value instead and ignore the receiver.
     */
    override fun create(completion: Completion?, receiver: Any?): Completion? {
        val n1 = extra
        val m = context
        return when (label.toInt()) {
            0 -> {
                ScrollCaptureJob(m as Context?, n1 as LoadRequest?, completion, 0).also { it.value = receiver }
            }
            1 -> {
                ScrollCaptureJob(owner as CaptureCallback?, m as AnimationInput?, n1 as ProgressSink?, completion, 1).also { it.value = receiver }
            }
            2 -> {
                ScrollCaptureJob(value, owner as AnimatedValue?, m as ObservedState?, n1 as ObservedState?, completion)
            }
            3 -> {
                ScrollCaptureJob(owner as StateDataFlow?, value as ObservedState?, m as TaskScope?, n1 as UpdateTarget?, completion, 3)
            }
            4 -> {
                ScrollCaptureJob(owner as ScrollCaptureHandler?, value as ScrollCaptureSession?, m as Rect?, n1 as Consumer<*>?, completion, 4)
            }
            5 -> {
                ScrollCaptureJob(m as MutableRef?, n1 as DragEventSource?, completion, 5).also { it.value = receiver }
            }
            6 -> {
                ScrollCaptureJob(owner as ScrollCaptureJob?, m as DragNode?, n1 as DragAxis?, completion, 6).also { it.value = receiver }
            }

            7 -> {
                ScrollCaptureJob(owner as DragNode?, m as DragStop?, n1 as DragAxis?, completion, 7).also { it.value = receiver }
            }

            8 -> {
                ScrollCaptureJob(owner as DataFlow?, m as MutableFlowState?, n1 as Float?, completion, 8).also { it.value = receiver }
            }

            9 -> {
                ScrollCaptureJob(m as Context?, n1 as SourceDescriptor?, completion, 9).also { it.value = receiver }
            }

            10 -> {
                ScrollCaptureJob(m as Context?, n1 as String?, completion, 10).also { it.value = receiver }
            }

            11 -> {
                ScrollCaptureJob(owner as ScrollState?, n1 as String?, m as Context?, completion).also { it.value = receiver }
            }

            else -> {
                // Every label not matched above, including 12, builds a label-12 instance.
                ScrollCaptureJob(owner as MutableRef?, value as SessionWorker?, m as Registry?, n1 as Listener?, completion, 12)
            }
        }
    }

    /**
     * o is the resume result. On the first entry it is Unit from invoke; on the second it is the
     * value or failure of the suspended call. throwOnFailure turns a failure into a thrown
     * exception before anything is used.
     */
    override fun invokeSuspend(o: Any?): Any? {
        var a: Any? = UnitResult.instance
        val t = SuspendMarker.COROUTINE_SUSPENDED
        val m = context
        val n = extra
        when (label.toInt()) {
            0 -> {
                var k = value as StateCell?
                val j = started
                val o1: Any?
                if (j) {
                    if (!j) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After a resume, the target cell comes from owner, where it was parked before
                    // suspending.
                    k = owner as StateCell?
                    ResultChecks.throwOnFailure(o)
                    o1 = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    // The background load runs on BlockingDispatcher.shared through withContext.
                    // The result ends up in the StateCell.
                    val a1 = DispatcherSet.defaultDispatcher
                    val g = BlockingDispatcher.shared
                    val r = LoadTask(m as Context?, n as LoadRequest?, null, 0)
                    // value is cleared and the cell moves into owner, so the cell survives the
                    // suspension.
                    value = null
                    owner = k
                    started = true
                    o1 = ContextSwitch.withContext(g, r, this)
                    if (o1 === t) {
                        return t
                    }
                }
                k!!.setValue(o1)
                return a
            }
            1 -> {
                val j = started
                if (j) {
                    if (!j) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val k = value as ReceiverScope?
                    val n1 = LaunchTask(k, owner as CaptureCallback?, m as AnimationInput?, n as ProgressSink?, null, 0)
                    started = true
                    // runScoped is expected never to return normally. Resuming or completing
                    // without suspending ends in Failures.unreachable.
                    if (CoroutineHelpers.runScoped(n1, this) === t) {
                        return t
                    }
                }
                Failures.unreachable()
                return null
            }
            2 -> {
                val l = owner as AnimatedValue?
                val j = started
                if (j) {
                    if (!j) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    // The body returns early if the animated value's target already equals the
                    // requested value, so no animation starts.
                    if (Equality.areEqual(value, l!!.targetState.getValue())) {
                        return a
                    }
                    val l1 = owner as AnimatedValue?
                    val k = value
                    val l2: ReadableState? = m as ObservedState?
                    val a1 = StateDefaults.marker
                    // The animation spec is read from the ObservedState in context at the moment
                    // the animation starts.
                    val spec = l2!!.getValue() as AnimSpec?
                    started = true
                    if (AnimatedValue.animateToDefault(l1, k, spec, null, this, 12) === t) {
                        return t
                    }
                }
                val l1: ReadableState? = n as ObservedState?
                val a1 = StateDefaults.marker
                // The listener in extra is read after the animation ends and gets the current
                // value. A null listener is skipped.
                val listener = l1!!.getValue() as CaptureCallback?
                if (listener != null) {
                    listener.invoke(l!!.currentValue())
                }
                return a
            }
            3 -> {
                val j = started
                if (j) {
                    if (!j) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val l: DataFlow? = owner as StateDataFlow?
                    val w = CollectAction(value as ObservedState?, m as TaskScope?, n as UpdateTarget?, 2)
                    started = true
                    if (l!!.collect(w, this) === t) {
                        return t
                    }
                }
                Failures.unreachable()
                return null
            }
            4 -> {
                val j = started
                val o1: Any?
                if (j) {
                    if (!j) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                    o1 = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    val l = owner as ScrollCaptureHandler?
                    val k = value as ScrollCaptureSession?
                    val rect = m as Rect
                    // The Rect is copied into IntBounds edge for edge. For example, Rect(0, 0,
                    // 100, 200) becomes IntBounds(0, 0, 100, 200), and the bounds that capture
                    // returns are turned back into a Rect for the Consumer.
                    val tp = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    started = true
                    o1 = l!!.capture(k, tp, this)
                    if (o1 === t) {
                        return t
                    }
                }
                val tp = o1 as IntBounds?
                @Suppress("UNCHECKED_CAST")
                (n as Consumer<Any?>).accept(BoundsConversions.toRect(tp))
                return a
            }
            5 -> {
                val im = m as MutableRef?
                val j = started
                val k: CaptureCallback?
                if (j) {
                    if (!j) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the signal just received is stored into the shared ref before the
                    // loop checks it again.
                    val l = owner as MutableRef?
                    k = value as CaptureCallback?
                    ResultChecks.throwOnFailure(o)
                    l!!.element = o as DragSignal?
                } else {
                    ResultChecks.throwOnFailure(o)
                    k = value as CaptureCallback?
                }
                // forward drag moves until a stop or cancel arrives
                while (true) {
                    val f = im!!.element
                    if (f is DragStop || f is DragCancel) {
                        break
                    }
                    // Only DragMove signals reach the callback. Other signals are passed over and
                    // the next one is received.
                    val x: DragMove? = if (f is DragMove) f else null
                    if (x != null) {
                        k!!.invoke(x)
                    }
                    val y = (n as DragEventSource).channel
                    val a1: DragSignal?
                    if (y != null) {
                        // The callback and the ref are parked in value and owner because receive
                        // may suspend this frame.
                        value = k
                        owner = im
                        started = true
                        val o1 = y.receive(this)
                        if (o1 === t) {
                            a = t
                            break
                        }
                        a1 = o1 as DragSignal?
                    } else {
                        a1 = null
                    }
                    // The ref always holds the latest signal, so the loop's stop check sees it on
                    // the next pass.
                    im.element = a1
                }
                return a
            }
            6 -> {
                val j = started
                if (j) {
                    if (j) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val k = value as HandlerScope?
                    val l = owner as ScrollCaptureJob?
                    val b = m as DragNode?
                    val kc = n as DragAxis?
                    val y = DragStep(k, b, kc, 9)
                    started = true
                    if (l!!.invoke(y, this) === t) {
                        a = t
                    }
                }
                return a
            }
            7 -> {
                val j = started
                if (j) {
                    if (j) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val k = value as TaskScope?
                    val l = owner as DragNode
                    val qi = l.onStopped
                    val a1 = (m as DragStop).velocity
                    // The velocity is flipped when reverseDirection is set, then one axis is
                    // taken. For example, velocity (3, -4) with reverse set becomes (-3, 4), and
                    // DragAxis.Vertical then passes 4 to onStopped.
                    val f = VelocityMath.scale(if (l.reverseDirection) -1.0f else 1.0f, a1)
                    val kc = n as DragAxis?
                    val a2 = DragDefaults.marker
                    // Any axis other than Vertical uses the x component.
                    val f1 = if (kc == DragAxis.Vertical) VelocityMath.yOf(f) else VelocityMath.xOf(f)
                    val f2: Float? = f1
                    started = true
                    if (qi.invoke(k, f2, this) === t) {
                        a = t
                    }
                }
                return a
            }
            8 -> {
                val o1 = m as MutableFlowState?
                val j = started
                if (j) {
                    if (j) {
                        ResultChecks.throwOnFailure(o)
                        return a
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwOnFailure(o)
                    // The command is told apart by ordinal alone. Ordinal 0 starts collecting the
                    // upstream flow into the state, 1 does nothing, and 2 resets the state to
                    // extra. Any other ordinal goes to Failures.noWhenBranch.
                    val ordinal = (value as ShareCommand).ordinal
                    if (ordinal == 0) {
                        val l = owner as DataFlow?
                        started = true
                        if (l!!.collect(o1, this) === t) {
                            a = t
                        }
                        return a
                    }
                    if (ordinal == 1) {
                        return a
                    }
                    if (ordinal == 2) {
                        val f: Any? = n as Float?
                        if (f === FlowSymbols.NULL) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        // With a null expected value, updateState is given the Float from extra as
                        // the new value.
                        o1!!.updateState(null, f)
                        return a
                    }
                    Failures.noWhenBranch()
                }
                return null
            }
            9 -> {
                var k = value as StateCell?
                val j = started
                val o1: Any?
                if (j) {
                    if (!j) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    k = owner as StateCell?
                    ResultChecks.throwOnFailure(o)
                    o1 = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    // The cell is cleared to null before the load, so readers see no stale value
                    // while the load runs.
                    k!!.setValue(null)
                    val a1 = DispatcherSet.defaultDispatcher
                    val g = BlockingDispatcher.shared
                    val ts = SourceTask(m as Context?, n as SourceDescriptor?, null, 0)
                    value = null
                    owner = k
                    started = true
                    o1 = ContextSwitch.withContext(g, ts, this)
                    if (o1 === t) {
                        return t
                    }
                }
                k!!.setValue(o1)
                return a
            }
            10 -> {
                var k = value as StateCell?
                val j = started
                val o1: Any?
                if (j) {
                    if (!j) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    k = owner as StateCell?
                    ResultChecks.throwOnFailure(o)
                    o1 = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    val a1 = DispatcherSet.defaultDispatcher
                    val g = BlockingDispatcher.shared
                    // A string key is loaded through ContextTask, and the result replaces the
                    // cell's value.
                    val ck1 = ContextTask(m as Context?, n as String?, null, 4)
                    value = null
                    owner = k
                    started = true
                    o1 = ContextSwitch.withContext(g, ck1, this)
                    if (o1 === t) {
                        return t
                    }
                }
                k!!.setValue(o1)
                return a
            }
            11 -> {
                val l = owner as ScrollState?
                val k = value as StateCell?
                val j = started
                val o1: Any?
                if (j) {
                    if (!j) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                    o1 = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    // Without a source, the fallback string from extra is shown and the body ends.
                    // With a source, the cell is cleared first. For example, source null and extra
                    // "x" leave the cell holding "x".
                    k!!.setValue(if (l!!.source != null) null else n as String?)
                    val c = l.source
                    if (c == null) {
                        return a
                    }
                    val context = m as Context?
                    val a1 = DispatcherSet.defaultDispatcher
                    val g = BlockingDispatcher.shared
                    val ts = SourceTask(context, c, null, 1)
                    // The cell is kept in value so it is still there after the load resumes.
                    value = k
                    started = true
                    o1 = ContextSwitch.withContext(g, ts, this)
                    if (o1 === t) {
                        return t
                    }
                }
                val s = o1 as String?
                if (s != null) {
                    k!!.setValue(s)
                }
                return a
            }
            else -> {
                val hj = n as Listener?
                val kx = m as Registry?
                val k = value as SessionWorker?
                val j = started
                // Catches a failure from either the first run or the resume, so the listener
                // removal below still happens before the failure is rethrown.
                var e: Throwable? = null
                if (j) {
                    if (!j) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (e1: Throwable) {
                        e = e1
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    // If the holder in owner's ref is set, it receives a tracked view of the
                    // worker's input before the work starts.
                    val f = (owner as MutableRef).element as Holder?
                    if (f != null) {
                        f.value = CoroutineHelpers.track(k!!.input)
                    }
                    try {
                        started = true
                        val wl = WorkerTask(k, null)
                        val f1 = callContext
                        // The frame clock found in this coroutine's own context goes into the
                        // LaunchTask, which runs on the worker's dispatcher.
                        val sb1 = CoroutineHelpers.frameClockOf(f1)
                        var o1 = ContextSwitch.withContext(k!!.dispatcher, LaunchTask(k, wl, sb1, null, 4), this)
                        if (o1 !== t) {
                            o1 = a
                        }
                        // A suspension returns before the listener is removed. The removal then
                        // happens on the resuming call, where a failure is caught by the first
                        // branch.
                        if ((if (o1 !== t) a else o1) === t) {
                            return t
                        }
                    } catch (e1: Throwable) {
                        e = e1
                    }
                }
                // the listener is removed whether the work finished or failed
                kx!!.listeners().remove(hj)
                if (e != null) {
                    throw e
                }
                return a
            }
        }
    }
}
