/*
 * Gives a pointer-input handler unit conversions and suspension points tied to one InputNode. Each
 * conversion goes to the owner node, either directly or through DensityMath. awaitEvent parks the
 * caller in waiter with the requested pass, and withTimeout can fail that waiter. As a
 * Continuation, the scope removes itself from the owner's handlers before it resumes the outer
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DensityScope(
    val owner: InputNode,
    val continuation: CancellableContinuation<Any?>
) : DensityProvider, Continuation<Any?> {

    /**
     * Continuation stored by awaitEvent; withTimeout resumes it with EventTimeoutException when
     * timeMillis is zero or negative.
     */
    var waiter: CancellableContinuation<Any?>? = null
    val densityOwner: InputNode = owner
    var pass: EventPass = EventPass.Main

    override fun roundSpToPx(value: Long): Int = densityOwner.roundSpToPx(value)

    override fun spToPx(value: Long): Float = DensityMath.spToPx(value, densityOwner)

    override fun roundDpToPx(value: Float): Int = DensityMath.roundDpToPx(value, densityOwner)

    override fun dpSizeToSize(value: Long): Long = DensityMath.dpSizeToSize(value, densityOwner)

    override fun spToDp(value: Long): Float = DensityMath.spToDp(value, densityOwner)

    suspend fun awaitEvent(pass: EventPass): Any? =
        suspendCancellableCoroutine { cont ->
            this.pass = pass
            waiter = cont
        }

    // Half of the amount by which the minimum touch target exceeds the node size, per axis.
    fun b(): Long {
        val node = owner
        val minSize = DensityMath.dpSizeToSize(Nodes.layoutNodeOf(node).viewConfiguration.minimumTouchTargetSize(), node)
        val size = node.size
        // Both longs are packed, with width in the high 32 bits and height in the low 32.
        // minSize's halves are float bits, while size's halves are ints. For example, a 48x48
        // target and a 40x30 node give (4, 9). A node wider than the target gives 0 on that axis.
        val horizontal = Math.max(0.0f, java.lang.Float.intBitsToFloat((minSize shr 32).toInt()) - (size shr 32).toInt()) / 2.0f
        val vertical = Math.max(0.0f, java.lang.Float.intBitsToFloat((minSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2.0f
        return (java.lang.Float.floatToRawIntBits(horizontal).toLong() shl 32) or
               (java.lang.Float.floatToRawIntBits(vertical).toLong() and 0xffffffffL)
    }

    override fun density(): Float = densityOwner.density()

    fun viewSettings(): ViewSettings = Nodes.layoutNodeOf(owner).viewConfiguration

    override val context: CoroutineContext
        get() = DefaultContext.instance

    override fun resumeWith(result: Result<Any?>) {
        val node = owner
        // Removal happens under the node's lock and before resuming, so the owner's handler list
        // no longer holds this scope when the outer continuation continues.
        synchronized(node.lock) {
            node.handlers.remove(this)
        }
        continuation.resumeWith(result)
    }

    override fun pxToSp(value: Float): Long = densityOwner.pxToSp(value)

    suspend fun withTimeout(timeMillis: Long, block: suspend DensityScope.() -> Any?): Any? {
        // A non-positive timeout fails any pending awaitEvent at once, and the block still runs
        // afterwards.
        if (timeMillis <= 0L) {
            waiter?.resumeWith(Result.failure(EventTimeoutException(timeMillis)))
        }
        val job = owner.coroutineScope().launch(block = TimeoutWatch(timeMillis, this, null))
        try {
            return block(this)
        } finally {
            // Cancels the launched TimeoutWatch job whether block returns or throws.
            job.cancel(CancelSignals.done)
        }
    }

    suspend fun withTimeoutOrNull(timeMillis: Long, block: suspend DensityScope.() -> Any?): Any? {
        return try {
            withTimeout(timeMillis, block)
        } catch (e: EventTimeoutException) {
            null
        }
    }

    override fun intPxToDp(value: Int): Float = densityOwner.intPxToDp(value)

    override fun fontScale(): Float = densityOwner.fontScale()

    /**
     * For example, at density 2.0, 10 px gives 5 dp; dpToPx below multiplies instead.
     */
    override fun pxToDp(value: Float): Float = value / densityOwner.density()

    override fun dpToSp(value: Float): Long = DensityMath.dpToSp(value, densityOwner)

    override fun sizeToDpSize(value: Long): Long = DensityMath.sizeToDpSize(value, densityOwner)

    override fun dpToPx(value: Float): Float = densityOwner.density() * value
}
