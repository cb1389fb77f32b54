/*
 * Runs one of two coroutine bodies, chosen by the variant byte that the constructor sets. invoke
 * asks create for a fresh copy that carries the same captured values plus the receiver in scope,
 * then starts that copy's invokeSuspend with Unit. invokeSuspend is a resumable state machine: the
 * first call works up to a suspension point, saving what it needs in scope and pending and setting
 * started, and a later call with the resumed result picks up from those fields. Variant 1 reads
 * the search results from state, and only when they are an empty list does it compute guesses on
 * the IO dispatcher and publish them through the produce-state receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import java.util.NoSuchElementException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Variant 0 forwards the latest channel item to a launched block;
// variant 1 fills in guessed words when an Esperanto search found nothing.
class GuessWordsSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set just before the suspending call, so the next invokeSuspend call reads the resumed result
     * instead of running the first step again.
     */
    @JvmField var started: Boolean = false
    /**
     * Receiver handed to create: a CoroutineScope in variant 0, a ProduceStateScope in variant 1.
     */
    @JvmField var scope: Any? = null
    /**
     * Value kept across a suspension: the channel iterator in variant 0, the produce-state
     * receiver in variant 1.
     */
    @JvmField var pending: Any? = null
    /**
     * 0 or 1, fixed by whichever constructor was used; it picks the branch in invoke, create and
     * invokeSuspend.
     */
    @JvmField val variant: Byte
    /**
     * Holds the channel in variant 0 and the language code in variant 1; argument holds the flow
     * collector or the searched word.
     */
    @JvmField val input: Any?
    @JvmField val argument: Any?
    @JvmField val state: State<*>
    /**
     * Holds the holder State in variant 0 and the Context in variant 1.
     */
    @JvmField val extra: Any?

    constructor(channel: ReceiveChannel<Any?>, emitter: FlowCollector<Any?>, state: State<*>, holder: State<*>, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 0
        input = channel
        argument = emitter
        this.state = state
        extra = holder
    }

    /**
     * The receiving instance is never run itself: each call builds a fresh copy through create, so
     * one instance can be started many times, and the copy's first step returns either its
     * finished value or COROUTINE_SUSPENDED.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        when (variant.toInt()) {
            0 -> {
                val taskScope = o as CoroutineScope
                return (create(taskScope, o1 as Continuation<*>) as GuessWordsSuspendLambda).invokeSuspend(kotlin.Result.success(unit))
            }
            else -> {
                val producer = o as ProduceStateScope<Any?>
                return (create(producer, o1 as Continuation<*>) as GuessWordsSuspendLambda).invokeSuspend(kotlin.Result.success(unit))
            }
        }
    }

    /**
     * Copies the captured values into a new instance bound to completion and stores value, the
     * receiver, in its scope. The casts pick the constructor that matches the variant, so the
     * field types must match what that constructor set.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val variant = this.variant
        val extra = this.extra
        val argument = this.argument
        val input = this.input
        when (variant.toInt()) {
            0 -> {
                val copy = GuessWordsSuspendLambda(input as ReceiveChannel<Any?>, argument as FlowCollector<Any?>, state, extra as State<*>, completion as Continuation<Any?>)
                copy.scope = value
                return copy as Continuation<Unit>
            }
            else -> {
                val copy = GuessWordsSuspendLambda(input as String, argument as String, extra as Context, state, completion as Continuation<Any?>)
                copy.scope = value
                return copy as Continuation<Unit>
            }
        }
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val variant = this.variant
        var unit: Any? = Unit
        val input = this.input
        val suspended = COROUTINE_SUSPENDED
        val argument = this.argument
        val extra = this.extra
        when (variant.toInt()) {
            0 -> {
                val channel = input as ReceiveChannel<Any?>
                val started = this.started
                val cursor: ChannelIterator<Any?>
                val taskScope: CoroutineScope?
                var hasNext: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after hasNext suspended: the iterator and scope come back from the
                    // fields saved before the call, and the result is the Boolean that hasNext
                    // produced.
                    cursor = pending as ChannelIterator<Any?>
                    taskScope = this.scope as CoroutineScope?
                    hasNext = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    taskScope = this.scope as CoroutineScope?
                    cursor = channel.iterator()
                    // Scope and iterator are saved, and started is set, before hasNext runs,
                    // because if it suspends this same instance is resumed and must find them.
                    this.scope = taskScope
                    this.pending = cursor
                    this.started = true
                    // Runs hasNext with this as its continuation, so a suspended hasNext later
                    // re-enters invokeSuspend through the started branch.
                    hasNext = (suspend { cursor.hasNext() }).startCoroutineUninterceptedOrReturn(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                do {
                    // False means the channel is closed with nothing left, which ends the block
                    // with Unit.
                    if (!(hasNext as Boolean)) {
                        return unit
                    }
                    val next = cursor.next()
                    // A failed or closed poll means nothing newer is available, so the item just
                    // taken from the cursor is forwarded instead.
                    val latest = channel.tryReceive().getOrNull()
                    // prefer the newest queued item over the one just received
                    val item = latest ?: next
                    val emitter = argument as FlowCollector<Any?>
                    val holder = extra as State<*>
                    val state = this.state
                    // Each item gets its own launched block, so forwarding never blocks the loop;
                    // several blocks may be running at once.
                    // Variant 0 is library code merged into this class; nothing in the app
                    // constructs it and the launched block was not recovered, so it is kept as
                    // written and not run:
                    // Coroutines.launch(taskScope, null, ForwardItemBlock(item, emitter, state, holder, null), 3)
                    throw UnsupportedOperationException("GuessWordsSuspendLambda variant 0 is library code that the app does not run")
                    this.scope = taskScope
                    this.pending = cursor
                    this.started = true
                    hasNext = (suspend { cursor.hasNext() }).startCoroutineUninterceptedOrReturn(this)
                } while (hasNext !== suspended)
                unit = suspended
                return unit
            }
            else -> {
                val context = extra as Context
                val word = argument as String
                var producer = this.scope as ProduceStateScope<Any?>?
                val started = this.started
                val guessed: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after the IO work suspended: the receiver comes back from pending,
                    // and the result is the guessed value.
                    producer = pending as ProduceStateScope<Any?>?
                    guessed = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Guessing goes ahead only when the results are an empty list and the language
                    // code is eo; a null value or any result leaves the state untouched. For
                    // example, an empty list with code eo passes, while the same list with any
                    // other code returns Unit at once.
                    val value = state.value as List<*>?
                    if (value == null || !value.isEmpty() || input as String != "eo") {
                        return unit
                    }
                    // An empty word throws here, before its first character is read.
                    if (word.length == 0) {
                        throw NoSuchElementException("Char sequence is empty.")
                    }
                    // A word that starts with an upper-case letter is not guessed; it returns Unit
                    // without reading the preferences.
                    if (Character.isUpperCase(word[0])) {
                        return unit
                    }
                    // The guessWords setting defaults to true, so guessing runs unless it has been
                    // turned off in the app's preferences.
                    if (!context.getSharedPreferences("BonaVortaro", Context.MODE_PRIVATE).getBoolean("guessWords", true)) {
                        return unit
                    }
                    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
                    val io = Dispatchers.IO
                    // GuessWordsBlock does the guessing, run on Dispatchers.IO by the withContext
                    // call below; its result becomes the produced value.
                    val block = GuessWordsBlock(context, word, null, 0.toByte())
                    // The receiver moves from scope to pending before the call, so the resume
                    // branch can restore it.
                    this.scope = null
                    this.pending = producer
                    this.started = true
                    guessed = (suspend { withContext(io, block as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                    if (guessed === suspended) {
                        return suspended
                    }
                }
                // Reached either directly, when the IO work finished without suspending, or on
                // resume; it publishes the guesses as the new state value.
                producer!!.value = guessed
                return unit
            }
        }
    }

    /**
     * Builds a variant 1 block: languageCode is checked against eo, word is what gets guessed, and
     * state holds the search results.
     */
    constructor(languageCode: String, word: String, context: Context, state: State<*>, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 1
        input = languageCode
        argument = word
        extra = context
        this.state = state
    }
}
