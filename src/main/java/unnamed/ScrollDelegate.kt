/*
 * Nested-scroll connection that passes only leftover scroll and fling to a ScrollLogic, and only
 * while enabled. The pre-phases consume nothing. postScroll converts the offset to the logic's
 * axis and adjusts its direction. It then lets the scroll state consume it and converts the
 * consumed amount back. It returns 0 while the state is busy.
 */
package unnamed

class ScrollDelegate(
    val delegate: ScrollLogic,
    var enabled: Boolean
) : ScrollFlinger {

    override suspend fun preFling(available: Long): ScrollMath {
        return ScrollMath(0L)
    }

    override fun preScroll(source: Int, available: Long): Long {
        return 0L
    }

    override fun postScroll(source: Int, consumed: Long, available: Long): Long {
        if (enabled) {
            val logic = delegate
            if (!logic.scrollState.isBusy()) {
                return logic.toOffset(
                    logic.adjustDirection(
                        logic.scrollState.consume(logic.adjustDirection(logic.toAxis(available)))
                    )
                )
            }
        }
        return 0L
    }

    override suspend fun postFling(consumed: Long, available: Long): ScrollMath {
        var result = 0L

        if (enabled) {
            // Velocity left over after the fling; nothing is consumed while a fling is already running.
            var remaining = 0L
            if (!delegate.flinging) {
                remaining = delegate.fling(available).packedValue
            }
            // Reports consumed velocity as available minus what the fling left over. For example,
            // 500 available with 120 left gives 380.
            result = ScrollMath.subtract(available, remaining)
        }

        return ScrollMath(result)
    }
}
