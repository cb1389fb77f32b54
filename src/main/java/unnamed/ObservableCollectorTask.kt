package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext

/**
 * One collector type for several behaviours; kind picks how target, scope and handler are cast and
 * used. Kind 2 (the article's scroll requests): each derivation id scrolls the list (handler) to
 * its position in target's map; the other kinds are library code the app does not run.
 */
class ObservableCollectorTask(
    val target: Any?,
    val scope: Any?,
    val handler: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {

    // Kind 5's constructor (library code the app does not run), kept as first written:
    /*
    /**
     * Kind 5: values are forwarded to downstream under the given context with its thread state.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        threadStateOf(context),
        TaskLambda(downstream, null, 24),
        5,
    )
    */

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                throw UnsupportedOperationException("ObservableCollectorTask kind 0: library code the app does not run")
                /*
                val state = target as TaskState
                val previousJob = state.value as Job?
                if (previousJob != null) {
                    previousJob.cancel(PreviousJobCancellation())
                    previousJob.join()
                }
                val source = scope as CoroutineScope
                state.value = startJob(
                    source,
                    null,
                    HandlerLambda(handler as Function2<Any?, Any?, Any?>, value, source, null, 1),
                    1,
                )
                */
            }
            1 -> {
                throw UnsupportedOperationException("ObservableCollectorTask kind 1: library code the app does not run")
                /*
                val changed = value as Boolean
                val state = scope as StateFlowHolder
                val combined = target as MutableState<Any?>
                // A false value resets the state to false without calling the stored function.
                combined.value = when {
                    changed -> ((handler as ReadableState).value as Function2<Any?, Any?, Any?>).invoke(
                        state.getValue(),
                        state.delegate.value,
                    ) as Boolean
                    else -> false
                }
                */
            }
            2 -> {
                val index = (value as Number).toInt()
                val number = ((target as State<*>).value as Map<*, *>)[index] as Int?
                if (number != null) {
                    val source = scope as CoroutineScope
                    val scroller = handler as LazyListState
                    val position: Int = number
                    source.launch { scroller.animateScrollToItem(position) }
                }
            }
            3 -> {
                throw UnsupportedOperationException("ObservableCollectorTask kind 3: library code the app does not run")
                /*
                val event = value as Event
                // Holds events still in progress; each ending event removes the event that started
                // it, and the latest remaining one is handed to the handler, or null when none
                // remain.
                val retainedTarget = target as ArrayList<Any?>
                when (event) {
                    is EnterEvent -> {
                        retainedTarget.add(event)
                    }
                    is ExitEvent -> {
                        retainedTarget.remove(event.enter)
                    }
                    is FocusEvent -> {
                        retainedTarget.add(event)
                    }
                    is UnfocusEvent -> {
                        retainedTarget.remove(event.focus)
                    }
                    is PressEvent -> {
                        retainedTarget.add(event)
                    }
                    is ReleaseEvent -> {
                        retainedTarget.remove(event.press)
                    }
                    is CancelEvent -> {
                        retainedTarget.remove(event.press)
                    }
                }
                val latest = lastItem(retainedTarget) as Event?
                startJob(
                    scope as CoroutineScope,
                    null,
                    TaskLambda(handler as EventHandler, latest, null, 11),
                    3,
                )
                */
            }
            4 -> {
                throw UnsupportedOperationException("ObservableCollectorTask kind 4: library code the app does not run")
                /*
                val latestValue = target as Flag
                // Once set, the flag lets every later value pass without testing.
                if (latestValue.value) {
                    (scope as FlowCollector<Any?>).emit(value)
                    return
                }
                val predicate = handler as SuspendPredicate
                // Values are dropped until the predicate first fails, then everything passes
                if (!(predicate.test(value) as Boolean)) {
                    latestValue.value = true
                    (scope as FlowCollector<Any?>).emit(value)
                }
                */
            }
            else -> {
                throw UnsupportedOperationException("ObservableCollectorTask kind 5: library code the app does not run")
                /*
                emitUndispatched(
                    target as CoroutineContext,
                    value,
                    scope,
                    handler as TaskLambda,
                )
                */
            }
        }
    }
}
