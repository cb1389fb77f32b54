@file:JvmName("ColorValues")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Color's toString for a colour passed from Java as its packed long bits. */
fun describe(value: Long): String = Color(value.toULong()).toString()

/** Color.toArgb for a colour passed from Java as its packed long bits. */
fun toArgb(value: Long): Int = Color(value.toULong()).toArgb()
