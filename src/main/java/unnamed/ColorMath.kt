/*
 * Every colour goes in as Color(bits.toULong()) and comes out as .value.toLong(), so a round trip
 * keeps all 64 bits. A Long with the sign bit set is still a valid colour, because toLong and
 * toULong only reinterpret the bits. Alongside these conversions, the object changes a colour's
 * alpha, swaps the selection colours of a TextFieldColors, builds a full TextFieldColors from 43
 * arguments and animates a colour. It also draws a text field's background and indicator line.
 * producer and background work together: producer wraps a property read in a ColorProducer, and
 * background calls it on each draw.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import kotlin.reflect.KProperty0

/*
 * Java callers of Color and TextFieldColors members whose JVM names are mangled. Colours pass as
 * the ULong bits of Color.
 */
object ColorMath {
    /** The colour with its alpha replaced. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** A copy of colors with only the selection colours replaced. */
    @JvmStatic
    fun withSelectionColors(colors: TextFieldColors, selection: TextSelectionColors): TextFieldColors =
        colors.copy(textSelectionColors = selection)

    /**
     * Returns the focused container colour as packed bits. For a TextFieldColors built by
     * textFieldColors, this is exactly its fifth argument, because the Long goes to ULong and back
     * without change.
     */
    @JvmStatic
    fun focusedContainerColor(colors: TextFieldColors): Long = colors.focusedContainerColor.value.toLong()

    /**
     * Takes the same bits path as focusedContainerColor, this time for the unfocused container,
     * which is the sixth argument of textFieldColors.
     */
    @JvmStatic
    fun unfocusedContainerColor(colors: TextFieldColors): Long = colors.unfocusedContainerColor.value.toLong()

    /**
     * Returns the disabled container colour, the seventh argument of textFieldColors. The returned
     * Long can go straight back into withAlpha, animate or ColorUtilsKt.toArgb, each of which
     * rebuilds the Color from the same bits.
     */
    @JvmStatic
    fun disabledContainerColor(colors: TextFieldColors): Long = colors.disabledContainerColor.value.toLong()

    /** animateColorAsState towards the colour, as a State of Color. */
    @JvmStatic
    @Composable
    fun animate(color: Long, spec: AnimationSpec<Color>): State<Color> = animateColorAsState(Color(color.toULong()), spec)

    /** A ColorProducer reading a property holding a Color (read at draw time). */
    @JvmStatic
    fun producer(property: KProperty0<*>): ColorProducer = ColorProducer { property.get() as Color }

    /** TextFieldDefaults.indicatorLine with the default thicknesses and no error. */
    @JvmStatic
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun indicatorLine(enabled: Boolean, interactionSource: InteractionSource, colors: TextFieldColors): Modifier =
        with(TextFieldDefaults) { Modifier.indicatorLine(enabled, false, interactionSource, colors) }

    /** TextFieldColors from 43 values in the constructor's order (colours as ULong bits). */
    @JvmStatic
    fun textFieldColors(
        focusedText: Long,
        unfocusedText: Long,
        disabledText: Long,
        errorText: Long,
        focusedContainer: Long,
        unfocusedContainer: Long,
        disabledContainer: Long,
        errorContainer: Long,
        cursor: Long,
        errorCursor: Long,
        selection: TextSelectionColors,
        focusedIndicator: Long,
        unfocusedIndicator: Long,
        disabledIndicator: Long,
        errorIndicator: Long,
        focusedLeadingIcon: Long,
        unfocusedLeadingIcon: Long,
        disabledLeadingIcon: Long,
        errorLeadingIcon: Long,
        focusedTrailingIcon: Long,
        unfocusedTrailingIcon: Long,
        disabledTrailingIcon: Long,
        errorTrailingIcon: Long,
        focusedLabel: Long,
        unfocusedLabel: Long,
        disabledLabel: Long,
        errorLabel: Long,
        focusedPlaceholder: Long,
        unfocusedPlaceholder: Long,
        disabledPlaceholder: Long,
        errorPlaceholder: Long,
        focusedSupporting: Long,
        unfocusedSupporting: Long,
        disabledSupporting: Long,
        errorSupporting: Long,
        focusedPrefix: Long,
        unfocusedPrefix: Long,
        disabledPrefix: Long,
        errorPrefix: Long,
        focusedSuffix: Long,
        unfocusedSuffix: Long,
        disabledSuffix: Long,
        errorSuffix: Long,
    ): TextFieldColors = TextFieldColors(
        Color(focusedText.toULong()),
        Color(unfocusedText.toULong()),
        Color(disabledText.toULong()),
        Color(errorText.toULong()),
        Color(focusedContainer.toULong()),
        Color(unfocusedContainer.toULong()),
        Color(disabledContainer.toULong()),
        Color(errorContainer.toULong()),
        Color(cursor.toULong()),
        Color(errorCursor.toULong()),
        selection,
        Color(focusedIndicator.toULong()),
        Color(unfocusedIndicator.toULong()),
        Color(disabledIndicator.toULong()),
        Color(errorIndicator.toULong()),
        Color(focusedLeadingIcon.toULong()),
        Color(unfocusedLeadingIcon.toULong()),
        Color(disabledLeadingIcon.toULong()),
        Color(errorLeadingIcon.toULong()),
        Color(focusedTrailingIcon.toULong()),
        Color(unfocusedTrailingIcon.toULong()),
        Color(disabledTrailingIcon.toULong()),
        Color(errorTrailingIcon.toULong()),
        Color(focusedLabel.toULong()),
        Color(unfocusedLabel.toULong()),
        Color(disabledLabel.toULong()),
        Color(errorLabel.toULong()),
        Color(focusedPlaceholder.toULong()),
        Color(unfocusedPlaceholder.toULong()),
        Color(disabledPlaceholder.toULong()),
        Color(errorPlaceholder.toULong()),
        Color(focusedSupporting.toULong()),
        Color(unfocusedSupporting.toULong()),
        Color(disabledSupporting.toULong()),
        Color(errorSupporting.toULong()),
        Color(focusedPrefix.toULong()),
        Color(unfocusedPrefix.toULong()),
        Color(disabledPrefix.toULong()),
        Color(errorPrefix.toULong()),
        Color(focusedSuffix.toULong()),
        Color(unfocusedSuffix.toULong()),
        Color(disabledSuffix.toULong()),
        Color(errorSuffix.toULong()),
    )

    /** The text field's container background: the shape's outline filled with color() at draw time. */
    @JvmStatic
    fun background(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape, color: ColorProducer): Modifier =
        modifier.drawWithCache {
            // createOutline runs in the cache block of drawWithCache, so the outline is recomputed
            // only when that cache is invalidated, for example when the size changes, and not on
            // every frame.
            val outline = shape.createOutline(size, layoutDirection, this)
            // color() is called inside onDrawBehind on each draw, so a ColorProducer made by
            // producer supplies the property's current colour without recomputing the cached
            // outline. drawOutline fills rectangle, rounded and path outlines alike.
            onDrawBehind { drawOutline(outline, color = color()) }
        }
}
