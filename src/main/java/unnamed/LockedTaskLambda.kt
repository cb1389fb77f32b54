/*
 * Runs one task body under a host's lock and releases the host once it ends. It marks the host
 * busy, then hands a LockedTaskBody built from the flow, sink, timeout and the caller's Job to
 * host.runner.mutate at default priority. After that finishes, it calls commit on the lock.
 * Whether a failure comes in the first step, on resumption or in commit, the local release resets
 * busy and scheduled and unlocks, passing along a CancellationException if one ended the task.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LockedTaskLambda(
    val owner: Host,
    val actionFlow: Flow2,
    val sink: Sink,
    val timeoutMs: Long,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * CoroutineScope given to create; its context supplies the Job passed to the task body.
     */
    var scope: Any? = null
    /**
     * Set just before mutate, so that if mutate suspends, resumption skips straight to checking
     * the result and committing.
     */
    var started: Boolean = false

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(continuation, coroutineScope) as LockedTaskLambda).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return LockedTaskLambda(
            owner,
            actionFlow,
            sink,
            timeoutMs,
            continuation,
        ).also { it.scope = value }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val host = owner
        val mutex = host.lock
        var cancellation: CancellationException? = null

        // Clears the host flags and unlocks with the cancellation that ended the task, if any
        fun release() {
            // Reads cancellation at call time, so each catch block sets it before calling release
            // for unlock to receive it.
            host.busy = false
            mutex.unlock(cancellation)
            host.scheduled = false
        }

        if (started) {
            try {
                // A failure of the task body surfaces here on resumption and still releases the
                // host before propagating.
                throwOnFailure(result)
            } catch (error: CancellationException) {
                cancellation = error
                release()
                throw error
            } catch (error: Throwable) {
                release()
                throw error
            }
        } else {
            throwOnFailure(result)
            val job = jobOf((scope as CoroutineScope).coroutineContext)
            val outcome = try {
                host.busy = true
                val runner = host.runner
                val priority = TaskPriority.Default
                val task = LockedTaskBody(actionFlow, host, sink, timeoutMs, job, null)
                started = true
                runner.mutate(priority, task, this)
            } catch (error: CancellationException) {
                cancellation = error
                release()
                throw error
            } catch (error: Throwable) {
                release()
                throw error
            }
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        try {
            // Reached both on the direct path and after resumption; a commit failure also releases
            // before rethrowing.
            mutex.commit()
        } catch (error: CancellationException) {
            cancellation = error
            release()
            throw error
        } catch (error: Throwable) {
            release()
            throw error
        }
        release()
        return Unit
    }
}
