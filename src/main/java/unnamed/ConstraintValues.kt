@file:JvmName("ConstraintValues")

package unnamed

import androidx.compose.ui.unit.Constraints

/** Constraints equality for two packed constraint longs. */
fun isEqual(a: Long, b: Long): Boolean = Constraints(a) == Constraints(b)

/** Constraints' toString for a packed constraint long. */
fun asString(value: Long): String = Constraints(value).toString()
