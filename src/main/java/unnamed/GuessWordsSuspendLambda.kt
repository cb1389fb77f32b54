package unnamed

import android.content.Context
import java.util.NoSuchElementException

// Variant 0 forwards the latest channel item to a launched block;
// variant 1 fills in guessed words when an Esperanto search found nothing.
class GuessWordsSuspendLambda : SuspendBlock, TwoArgFunction {
    @JvmField var started: Boolean = false
    @JvmField var scope: Any? = null
    @JvmField var pending: Any? = null
    @JvmField val variant: Byte
    @JvmField val input: Any?
    @JvmField val argument: Any?
    @JvmField val state: StateHolder
    @JvmField val extra: Any?

    constructor(channel: EventChannel, emitter: FlowEmitter, state: StateHolder, holder: StateHolder, completion: CoroutineContinuation?) : super(2, completion) {
        variant = 0
        input = channel
        argument = emitter
        this.state = state
        extra = holder
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> {
                val taskScope = o as TaskScope
                return (create(o1 as CoroutineContinuation?, taskScope) as GuessWordsSuspendLambda).invokeSuspend(unit)
            }
            else -> {
                val producer = o as ValueProducerScope
                return (create(o1 as CoroutineContinuation?, producer) as GuessWordsSuspendLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * Each run gets a fresh copy holding the same fields, with the receiver scope stored in scope.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val variant = this.variant
        val extra = this.extra
        val argument = this.argument
        val input = this.input
        when (variant.toInt()) {
            0 -> {
                val copy = GuessWordsSuspendLambda(input as EventChannel, argument as FlowEmitter, state, extra as StateHolder, completion)
                copy.scope = value
                return copy
            }
            else -> {
                val copy = GuessWordsSuspendLambda(input as String, argument as String, extra as Context, state, completion)
                copy.scope = value
                return copy
            }
        }
    }

    /**
     * Resumable state machine: the first call (started false) runs setup and may suspend; a later
     * resume reuses the cursor or producer saved in pending and reads the awaited value from
     * result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var unit: Any? = UnitValue.INSTANCE
        val input = this.input
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val argument = this.argument
        val extra = this.extra
        when (variant.toInt()) {
            0 -> {
                val channel = input as EventChannel
                val started = this.started
                val cursor: ChannelCursor
                val taskScope: TaskScope?
                var hasNext: Any?
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cursor = pending as ChannelCursor
                    taskScope = this.scope as TaskScope?
                    Results.throwOnFailure(result)
                    hasNext = result
                } else {
                    Results.throwOnFailure(result)
                    taskScope = this.scope as TaskScope?
                    cursor = channel.iterator()
                    this.scope = taskScope
                    this.pending = cursor
                    this.started = true
                    hasNext = cursor.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                // Loops without suspending while hasNext answers at once; only a suspended hasNext
                // leaves the loop, returning the suspended marker so the next resume re-enters
                // through the started branch.
                do {
                    if (!(hasNext as Boolean)) {
                        return unit
                    }
                    val next = cursor.next()
                    // A ClosedResult from poll means nothing newer is available, so it is dropped
                    // and the item just taken from the cursor is forwarded instead.
                    var latest = channel.poll()
                    if (latest is ClosedResult) {
                        latest = null
                    }
                    // prefer the newest queued item over the one just received
                    val item = latest ?: next
                    val emitter = argument as FlowEmitter
                    val holder = extra as StateHolder
                    val state = this.state
                    // Each item gets its own launched block, so forwarding never blocks the loop;
                    // several blocks may be running at once.
                    Coroutines.launch(taskScope, null, ForwardItemBlock(item, emitter, state, holder, null), 3)
                    // Scope and cursor are saved before hasNext because hasNext may suspend and
                    // resume this object later.
                    this.scope = taskScope
                    this.pending = cursor
                    this.started = true
                    hasNext = cursor.hasNext(this)
                } while (hasNext !== suspended)
                unit = suspended
                return unit
            }
            else -> {
                val context = extra as Context
                val word = argument as String
                var producer = this.scope as ValueProducerScope?
                val started = this.started
                val guessed: Any?
                if (started) {
                    if (!started) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    producer = pending as ValueProducerScope?
                    Results.throwOnFailure(result)
                    guessed = result
                } else {
                    Results.throwOnFailure(result)
                    val value = state.getValue() as List<*>?
                    if (value == null || !value.isEmpty() || !Checks.areEqual(input as String, "eo")) {
                        return unit
                    }
                    // An empty word throws rather than returning quietly, since the first
                    // character is read next.
                    if (word.length == 0) {
                        throw NoSuchElementException("Char sequence is empty.")
                    }
                    // Words starting with an uppercase letter are left as they are and get no
                    // guesses.
                    if (Character.isUpperCase(word[0])) {
                        return unit
                    }
                    // The "guessWords" preference defaults to true, so guessing is on until it is
                    // switched off.
                    if (!context.getSharedPreferences("BonaVortaro", 0).getBoolean("guessWords", true)) {
                        return unit
                    }
                    val defaultDispatcher: BaseDispatcher = DispatcherRegistry.defaultDispatcher
                    val io = IoDispatcher.INSTANCE
                    val block = GuessWordsBlock(context, word, null, 0.toByte())
                    // The producer is kept in pending across the withContext call, because a
                    // resume reads it back from there and not from scope.
                    this.scope = null
                    this.pending = producer
                    this.started = true
                    // The guessing block runs on the IO dispatcher; its result either arrives
                    // directly or through result on resume.
                    guessed = Coroutines.withContext(io, block, this)
                    if (guessed === suspended) {
                        return suspended
                    }
                }
                // Both the direct and the resumed path end here with the guessed value written to
                // the producer.
                producer!!.setValue(guessed)
                return unit
            }
        }
    }

    /**
     * Variant 1 stores languageCode in input, word in argument and context in extra; create casts
     * them back in that same order.
     */
    constructor(languageCode: String, word: String, context: Context, state: StateHolder, completion: CoroutineContinuation?) : super(2, completion) {
        variant = 1
        input = languageCode
        argument = word
        extra = context
        this.state = state
    }
}
