/*
 * Drains a producer into an event sink. It calls producer.get() again and again and emits every
 * non-null value, stopping at the first null. For example, a producer that yields a, then b, then
 * null causes two emits and then returns Unit. If an emit suspends, the resume re-enters the loop
 * and keeps polling.
 */
package unnamed

class PollingValueEmitter(val producer: Producer, completion: ContinuationHandle?) :
    ContextSuspendLambda(completion), TwoArgFunction {
    /**
     * The last value handed to emit; a resume with it null returns Unit without polling again.
     */
    var pending: Any? = null
    var started = false
    /**
     * Holds the Event passed to invoke, set by create and restored from here after a suspended
     * emit.
     */
    var sink: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val event = p1 as Event?
        return (create(p2 as ContinuationHandle?, event) as PollingValueEmitter).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val copy = PollingValueEmitter(producer, completion)
        copy.sink = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        val sink: Event
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val pending = this.pending
            sink = this.sink as Event
            ResultHelper.throwOnFailure(result)
            if (pending == null) {
                return UnitValue.INSTANCE
            }
        } else {
            ResultHelper.throwOnFailure(result)
            sink = this.sink as Event
        }
        while (true) {
            val next = producer.get()
            if (next == null) break
            // The fields are stored before each emit because emit may suspend and resume this
            // continuation.
            this.sink = sink
            this.pending = next
            this.started = true
            // Suspends only when emit does; a value taken at once goes on to the next poll.
            if (sink.emit(next, this) === CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED
            }
        }
        return UnitValue.INSTANCE
    }
}
