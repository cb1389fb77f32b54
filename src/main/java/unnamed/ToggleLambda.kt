/*
 * A suspend lambda that takes a CoroutineScope and a continuation and whose label byte selects
 * between CoroutineUtils.expand and CoroutineUtils.partialExpand on the SheetState owner. create
 * only copies owner and label into a fresh instance, and invoke starts that instance with a
 * successful Unit result. The invoked flag is the only resume state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Two lambdas sharing one body: label 0 runs owner.runPrimary, any other label runs
 * owner.runSecondary. They are the bottom sheet's expand and collapse semantics actions
 * (scope.launch { sheetState.expand() } and scope.launch { sheetState.partialExpand() }).
 */
@OptIn(ExperimentalMaterial3Api::class)
class ToggleLambda(
    @JvmField val owner: SheetState,
    s: Continuation<Any?>?,
    @JvmField val label: Byte
) :
    SuspendLambda(2, s),
    Function2<Any?, Any?, Any?> {
    @JvmField var invoked: Boolean = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (label.toInt()) {
            0 -> (create(
                o as CoroutineScope,
                o1 as Continuation<Any?>
            ) as ToggleLambda).invokeSuspend(kotlin.Result.success(Unit))
            else -> (create(o as CoroutineScope, o1 as Continuation<Any?>) as ToggleLambda).invokeSuspend(kotlin.Result.success(Unit))
        }
    }

    /**
     * Unlike the other lambdas in this document, this create takes the argument first and the
     * continuation second, and it does not store the argument.
     */
    override fun create(
        argument: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        when (label.toInt()) {
            0 -> {
                return ToggleLambda(owner, completion as Continuation<Any?>?, 0) as Continuation<Unit>
            }
            else -> {
                return ToggleLambda(owner, completion as Continuation<Any?>?, 1) as Continuation<Unit>
            }
        }
    }

    override fun invokeSuspend(index: kotlin.Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when {
            !invoked -> {
                index.throwOnFailure()
                invoked = true

                // Example: label 0 awaits expand and label 1 awaits partialExpand. If the call
                // suspends, the later resume enters the last branch, which rethrows a failure or
                // completes with Unit.
                val outcome = when (label.toInt()) {
                    0 -> CoroutineUtils.expand(owner, this)
                    else -> CoroutineUtils.partialExpand(owner, this)
                }
                if (outcome === suspended) {
                    return suspended
                }

                Unit
            }
            !invoked -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> {
                index.throwOnFailure()
                Unit
            }
        }
    }
}
