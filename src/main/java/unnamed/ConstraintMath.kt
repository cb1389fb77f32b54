@file:JvmName("ConstraintMath")

package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp

/*
 * Java callers of value-class API (mangled JVM names): the maximum width of a
 * BoxWithConstraints scope, and a size in sp as pixels.
 */

/** The scope's constraints' maxWidth in pixels. */
fun width(scope: BoxWithConstraintsScope): Int = scope.constraints.maxWidth

/** sp.toPx() in the given density. */
fun spToPx(density: Density, sp: Float): Float = with(density) { sp.sp.toPx() }

/** The scope's maxHeight in dp (infinite when the height is unbounded). */
fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
