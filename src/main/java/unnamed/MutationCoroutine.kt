/*
 * Runs `block` under a MutationGuard. It installs a new Mutator for the caller's job in
 * guard.current, cancels the job of any mutator it replaces, takes guard.lock, runs the block,
 * then removes its mutator and releases the lock. `step` records where to resume: 0 is a fresh
 * start, 1 is after the lock was acquired, 2 is after the block ran. The lock, mutator, guard and
 * block move across suspensions in heldLock, scope, savedRef and savedGuard. On success or failure
 * the mutator is cleared only if it is still current, and the lock is always unlocked before
 * returning or rethrowing.
 */
package unnamed

import java.util.concurrent.CancellationException

class MutationCoroutine(val guard: MutationGuard, val block: OneArgFunction, completion: ContinuationHandle?) :
    SuspendingLambda(2, completion), TwoArgFunction {
    var heldLock: SuspendLock? = null
    /**
     * Holds the block while step is 1 and the guard while step is 2. The cast on resume depends on
     * this pairing.
     */
    var savedRef: Any? = null
    var savedGuard: MutationGuard? = null
    /**
     * Any value other than 0, 1 or 2 leads to the illegal-state path.
     */
    var step: Byte = 0
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val taskScope = p1 as TaskScope?
        return (create(p2 as ContinuationHandle?, taskScope) as MutationCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val copy = MutationCoroutine(this.guard, block, completion)
        copy.scope = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val step = this.step
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val guard: MutationGuard
        val lock: SuspendLock
        val mutator: Mutator
        val action: OneArgFunction?
        var failure: Throwable? = null
        if (step.toInt() == 0) {
            ResultHelper.throwOnFailure(outcome)
            // The caller's scope must carry a TaskJob; the new Mutator records it so a later
            // mutation can cancel it.
            val element = (scope as TaskScope).getCoroutineContext().get(JobKeys.JOB)
            val job = element as TaskJob
            mutator = Mutator(job)
            guard = this.guard
            val current = guard.current
            // Installs the new mutator, cancelling the job of the one it replaces.
            replace@ while (true) {
                val previous = current.get() as Mutator?
                if (previous != null) {
                    val priority = Priority.Default
                    if (priority.compareTo(priority) < 0) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                }
                // The compareAndSet is retried only while current still holds `previous`. If
                // another mutator was installed in between, the outer loop reads it again.
                do {
                    if (current.compareAndSet(previous, mutator)) {
                        if (previous != null) {
                            // The replaced mutation is cancelled only after the swap succeeds, so
                            // exactly one caller cancels a given previous mutator.
                            previous.job.cancel(CancelException("Mutation interrupted", 1))
                        }
                        break@replace
                    }
                } while (current.get() === previous)
            }
            lock = guard.lock
            scope = mutator
            heldLock = lock
            action = this.block
            savedRef = action
            savedGuard = guard
            // Step 1 is set before locking, so a suspended lock call resumes with the state
            // restored from fields.
            this.step = 1
            if (lock.lock(this) === suspended) {
                return suspended
            }
        } else if (step.toInt() == 1) {
            guard = savedGuard as MutationGuard
            action = savedRef as OneArgFunction
            lock = heldLock as SuspendLock
            mutator = scope as Mutator
            ResultHelper.throwOnFailure(outcome)
        } else if (step.toInt() == 2) {
            // At step 2 the block has already run, so savedRef is read as the guard and no action
            // is kept.
            guard = savedRef as MutationGuard
            lock = heldLock as SuspendLock
            mutator = scope as Mutator
            action = null
            // A failure from the block is captured instead of thrown, so that the mutator and lock
            // cleanup below still runs.
            try {
                ResultHelper.throwOnFailure(outcome)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (step.toInt() != 2) {
            var next: Any? = null
            try {
                scope = mutator
                heldLock = lock
                // The guard moves into savedRef before the block runs, matching what the step 2
                // branch expects on resume.
                savedRef = guard
                savedGuard = null
                this.step = 2
                next = (action as OneArgFunction).invoke(this)
            } catch (e: Throwable) {
                failure = e
            }
            if (failure == null) {
                if (next === suspended) {
                    return suspended
                }
                outcome = next
            }
        }
        if (failure != null) {
            try {
                val current = guard.current
                // Clears the slot only while it still holds this mutator. If a newer mutation has
                // replaced it, the loop stops and leaves the newer one alone.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
                // Rethrown inside the try so that the catch below unlocks before the error leaves
                // the block.
                throw failure
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
        }
        // Success path: the mutator is cleared the same way, and the lock is released even if
        // clearing throws.
        try {
            val current = guard.current
            while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
            }
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        lock.unlock(null)
        // The block's own return value becomes the result of the whole mutation.
        return outcome
    }
}
