@file:JvmName("ColorValues")

package unnamed

import androidx.compose.ui.graphics.Color

/** Color's toString for a colour passed from Java as its packed long bits. */
fun describe(value: Long): String = Color(value.toULong()).toString()
