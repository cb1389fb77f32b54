package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext

/**
 * One collector type for several behaviours; kind picks how target, scope and handler are cast and
 * used.
 */
class ObservableCollectorTask(
    val target: Any?,
    val scope: Any?,
    val handler: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Kind 5: values are forwarded to downstream under the given context with its thread state.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        threadStateOf(context),
        TaskLambda(downstream, null, 24),
        5,
    )

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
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
            }
            1 -> {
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
            }
            2 -> {
                val index = (value as Number).toInt()
                val number = ((target as ReadableState).value as Map<*, *>)[index] as Int?
                if (number != null) {
                    val source = scope as CoroutineScope
                    val scroller = handler as Scroller
                    val position: Int = number
                    startJob(source, null, ScrollerLambda(scroller, position, null, 0), 3)
                }
            }
            3 -> {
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
            }
            4 -> {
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
            }
            else -> {
                emitUndispatched(
                    target as CoroutineContext,
                    value,
                    scope,
                    handler as TaskLambda,
                )
            }
        }
    }
}
