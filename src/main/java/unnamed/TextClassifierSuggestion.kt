/*
 * One suspend lambda class with two behaviours, chosen by the constructor used. Variant 0 casts
 * its argument to a TextClassifier and asks the wrapper to classify the sequence with amount.
 * Variant 1 casts its argument to a ScrollHandle. It then calls AnimationRunner.animate with 0,
 * amount converted to the logic's axis, a spring spec, and a FlingUpdate built from the holder,
 * logic and handle.
 */
package unnamed

import android.view.textclassifier.TextClassifier

class TextClassifierSuggestion private constructor(
    val variant: Byte,
    val source: Any,
    val payload: Any,
    val amount: Long
) : suspend (Any?) -> Unit {

    constructor(amount: Long, wrapper: TextClassifierWrapper, sequence: CharSequence) :
        this(0, wrapper, sequence, amount)

    constructor(logic: ScrollLogic, amount: Long, holder: FloatHolder) :
        this(1, logic, holder, amount)

    override suspend fun invoke(argument: Any?) {
        when (variant) {
            0.toByte() -> {
                val classifier = argument as TextClassifier
                val wrapper = source as TextClassifierWrapper
                val sequence = payload as CharSequence
                wrapper.classify(sequence, amount, classifier)
            }
            else -> {
                val logic = source as ScrollLogic
                val handle = argument as ScrollHandle
                val target = logic.toAxis(amount)
                val holder = payload as FloatHolder
                val update = FlingUpdate(holder, logic, handle, 9.toByte())
                AnimationRunner.animate(
                    0.0f,
                    target,
                    0.0f,
                    SpringSpecs.spring(0.0f, 0.0f, null, 7),
                    update
                )
            }
        }
    }
}
