/*
 * Lets a caller run a block on the next frame in one of three modes, picked by kind at
 * construction. In mode 0 it registers with a Choreographer. In mode 1 it enqueues on a
 * FrameQueue. In mode 2 it waits for a FrameLatch to open and then hands the block to another
 * ChoreographerFrameClock. withFrame is the only entry point and follows the coroutine convention:
 * it returns SuspendMarker.COROUTINE_SUSPENDED when the caller must wait, or the result directly.
 * The clock also acts as a context element keyed by FrameClockKey.KEY, so it can be combined with
 * and looked up in a Context2.
 */
package unnamed

import android.view.Choreographer
import java.util.ArrayList

class ChoreographerFrameClock : FrameClock {
    // 0: posts to a Choreographer, 1: enqueues on a FrameQueue, 2: waits on a latch, then delegates
    val kind: Byte
    /**
     * The type depends on kind: a Choreographer for kind 0, a ChoreographerHolder for kind 1, and
     * the delegate clock for kind 2. Each branch casts it blindly, so a kind paired with the wrong
     * source fails with ClassCastException.
     */
    val source: Any?
    override val key: ContextKey
        get() = FrameClockKey.KEY

    /**
     * b is the frame block and n is the caller's continuation. Every branch returns either the
     * suspension marker or a value that is already available.
     */
    fun withFrame(b: CaptureCallback?, n: Completion?): Any? = when (kind.toInt()) {
        0 -> {
            postFrame(b, n)
        }
        1 -> {
            // The continuation is intercepted and made cancellable before it is queued, so the
            // queue can resume it on the right dispatcher and cancellation can withdraw it.
            val js1 = CancellableTask(1, ContinuationIntrinsics.intercepted(n))
            js1.initCancellability()
            val g = state as FrameQueue
            val yq1 = FrameRequest()
            yq1.continuation = js1
            yq1.block = b
            val ks = g.enqueue(yq1, source as ChoreographerHolder?)
            // Whatever enqueue returns is passed into the cancel handle, so a cancelled caller can
            // be taken back out of the queue.
            js1.invokeOnCancellation(CancelHandle(ks, 2))
            js1.getResult()
        }

        else -> {
            // the sign bit of label marks a continuation that is being resumed
            val bf =
                if (n is WithFrameContinuation && (n.label and Int.MIN_VALUE) != 0) {
                    // Subtracting Int.MIN_VALUE clears only the sign bit. For example, a label of
                    // Int.MIN_VALUE + 1 becomes 1, so resumeFrame reuses the same object and its
                    // saved block instead of starting over.
                    n.label = n.label - Int.MIN_VALUE
                    n
                }
                else
                    WithFrameContinuation(this, n)
            resumeFrame(bf, b)
        }
    }
    /**
     * Holds the FrameRegistry for kind 0, a fresh FrameQueue for kind 1, and a fresh FrameLatch
     * for kind 2.
     */
    val state: Any?

    constructor(f: Choreographer?, g: FrameRegistry?) {
        kind = 0
        source = f
        state = g
    }
    /**
     * Wraps the block and continuation in one FrameCallback, so the callback itself resumes the
     * caller. The return value is the suspension marker unless the task has already finished.
     */
    private fun postFrame(li: CaptureCallback?, n: Completion?): Any? {
        val g = state as FrameRegistry
        val js1 = CancellableTask(1,
            ContinuationIntrinsics.intercepted(n))
        js1.initCancellability()
        val rb1 =
            FrameCallback(
                js1,
                this,
                li,
        )
        // The shared registry is used only when it drives this same Choreographer. Any other
        // Choreographer gets the callback posted to it directly.
        if (Equality.areEqual(g.choreographer, source as Choreographer?)) {
            synchronized(g.lock) {
                g.callbacks.add(rb1)
                // The frameScheduled flag makes sure the shared dispatch callback is posted once,
                // however many callbacks join the list before that frame runs.
                if (!g.frameScheduled) {
                    g.frameScheduled = true
                    g.choreographer.postFrameCallback(g.dispatchCallback)
                }
            }
            js1.invokeOnCancellation(
                FrameRegistryCancel(
                    g,
                    rb1, 2
                )
            )
        }
         else {
            (source as Choreographer).postFrameCallback(rb1)
            // The cancel handle is built around this clock, not the registry, because this
            // callback was posted straight to the Choreographer.
            js1.invokeOnCancellation(
                FrameRegistryCancel(
                    this, rb1,
                    3
                )
            )
        }
        // getResult suspends unless the callback has already resumed the task.
        return js1.getResult()
    }
    constructor(f: ChoreographerHolder?) {
        kind = 1
        source = f
        state = FrameQueue()
    }
    constructor(f: ChoreographerFrameClock?) {
        kind = 2
        source = f
        state = FrameLatch()
    }
    override operator fun plus(j: Context2): Context2 {
        return ContextOps.plus(this, j)
    }

    override fun minusKey(i: ContextKey): Context2 {
        return ContextOps.minusKey(this, i)
    }

    override operator fun get(i: ContextKey): FrameClock? {
        return ContextOps.get(this, i)
    }

    /**
     * Invokes pi with the accumulator first and this element second, the same order a fold over a
     * single element uses.
     */
    override fun fold(pi: BiCallable, o: Any?): Any? {
        return pi.invoke(o, this)
    }

    /**
     * A small state machine stored in bf. Label 0 waits for the latch if it is closed. Label 1
     * resumes after that wait. Label 2 returns the delegate's frame result. The block is kept in
     * bf while the machine is suspended.
     */
    private fun resumeFrame(bf: WithFrameContinuation, b: CaptureCallback?): Any? {
        var block = b
        val a = UnitResult.instance
        val t = SuspendMarker.COROUTINE_SUSPENDED
        val i = bf.result
        val k = bf.label
        if (k == 0) {
            ResultChecks.throwOnFailure(i)
            val g = state as FrameLatch
            bf.block = block
            bf.label = 1
            var value: Any?
            if (g.isOpen())
                // An open latch needs no wait, so the flow falls through to the delegate at once.
                value = a
            else {
                // Waiters are added to the latch's list under its lock, so they cannot race with
                // whatever drains the list when the latch opens.
                val js1 =
                    CancellableTask(
                        1,
                        ContinuationIntrinsics.intercepted(
                            bf
                        )
                    )
                js1.initCancellability()
                synchronized(g.lock) {
                    @Suppress("UNCHECKED_CAST")
                    (g.waiters as
                            ArrayList<Any?>).add(js1)
                }
                js1.invokeOnCancellation(
                    FrameRegistryCancel(
                        g,
                        js1,
                        10
                    )
                )
                value = js1.getResult()
                // Any result other than a suspension counts only as "latch passed" and is replaced
                // by Unit.
                if (value !== t) value = a
            }
            if (value === t)
                return t
        } else if (k == 1) {
            // The resume after the latch wait brings back the block saved before suspending.
            block = bf.block
            ResultChecks.throwOnFailure(i)
        } else if (k == 2) {
            ResultChecks.throwOnFailure(i)
            // The delegate's frame result arrives through the continuation and is handed straight
            // to the caller.
            return i
        } else {
            Failures.illegalState("call to 'resume' " +
                    "before 'invoke' with coroutine")
            return null
        }
        val f = source as ChoreographerFrameClock
        // The saved block is cleared before delegating, so bf does not keep it alive. Label 2
        // means the next resume carries the delegate's result.
        bf.block = null
        bf.label = 2
        // bf is passed as the continuation. If the delegate suspends, it later resumes bf, which
        // re-enters resumeFrame through withFrame with label 2.
        val result = f.withFrame(block, bf)
        if (result !== t)
            return result
        return t
    }
}
