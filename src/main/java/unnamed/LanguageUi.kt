@file:JvmName("LanguageUi")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import io.github.norrezo.bonavortaro.R
import io.github.norrezo.bonavortaro.SelectLanguageActivity

// Bridges for the Java composables of the language and settings screens: the material3 and layout
// calls whose JVM names are mangled (inline-class parameters), in the forms the Java code uses.
// Colours pass as the long bits of Color, Dp as float, TextUnit as its packed long.

private fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

/**
 * Colours cross to Java as Color's 64 bits stored in a Long, and color() turns them back. 0 stands
 * for no colour and becomes Color.Unspecified, so a component's default applies.
 */
fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

fun surfaceContainerHighest(scheme: ColorScheme): Long = scheme.surfaceContainerHighest.value.toLong()

fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

/**
 * Reads the content colour of the calling composition, so the result depends on where it is
 * called.
 */
@Composable
fun contentColor(): Long = androidx.compose.material3.LocalContentColor.current.value.toLong()

/**
 * Gives the bits of Color.Transparent in the same Long form as the other colour getters.
 */
fun transparent(): Long = Color.Transparent.value.toLong()

@Composable
fun Checkbox(checked: Boolean, modifier: Modifier, enabled: Boolean, colors: CheckboxColors?) {
    // Without onCheckedChange the box only shows its state, so taps go to the enclosing element,
    // for example a toggleable row. Null colors means the default colours.
    Checkbox(checked = checked, onCheckedChange = null, modifier = modifier, enabled = enabled, colors = colors ?: CheckboxDefaults.colors())
}

@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    onValueChangeFinished: (() -> Unit)?,
    colors: SliderColors?,
) {
    // Null colors falls back to SliderDefaults.colors(). Steps 0 gives a continuous slider over
    // valueRange.
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = onValueChangeFinished,
        colors = colors ?: SliderDefaults.colors(),
    )
}

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable () -> Unit) {
    // The composable content becomes the button's row content unchanged.
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) { content() }
}

/**
 * The filter field of the language list: a single-line TextField with transparent containers, the
 * given content colour for its text and the IME action by its number (1 = Default, 3 = Search).
 */
@Composable
fun FilterField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    label: @Composable () -> Unit,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    imeAction: Int,
    shape: Shape,
    contentColor: Long,
) {
    // A contentColor of 0 becomes Unspecified, which leaves the TextField's own text colours.
    val content = color(contentColor)
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        singleLine = true,
        shape = shape,
        keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
            imeAction = when (imeAction) {
                // The numbers follow ImeAction's own values. 1, and any number not listed, gives
                // Default.
                0 -> ImeAction.None
                2 -> ImeAction.Go
                3 -> ImeAction.Search
                4 -> ImeAction.Send
                5 -> ImeAction.Previous
                6 -> ImeAction.Next
                7 -> ImeAction.Done
                else -> ImeAction.Default
            }
        ),
        colors = TextFieldDefaults.colors(
            focusedTextColor = content,
            unfocusedTextColor = content,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
        ),
    )
}

// ---- the dictionary-languages screen (SelectLanguageActivity) ----

/** Top bar: the screen title; later visits (not the first start) get a back arrow that finishes. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguagesTopBar(firstStart: Boolean, onBack: () -> Unit) {
    // The title always shows; only the navigation slot depends on firstStart.
    TopAppBar(
        title = { androidx.compose.material3.Text(stringResource(R.string.languages_title)) },
        navigationIcon = {
            if (!firstStart) {
                IconButton(onClick = onBack) {
                    androidx.compose.material3.Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
                }
            }
        },
    )
}

/** Bottom bar: on first start, the button that confirms the choice (only with a language ticked). */
@Composable
fun LanguagesBottomBar(firstStart: Boolean, chosen: List<*>, onFooterClick: () -> Unit) {
    // After the first start there is no bottom bar at all.
    if (firstStart) {
        // The button stays disabled while chosen is empty, so first start cannot be confirmed with
        // no language.
        Button(
            onClick = onFooterClick,
            enabled = chosen.isNotEmpty(),
            modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp),
        ) {
            androidx.compose.material3.Text(stringResource(R.string.languages_continue))
        }
    }
}

/**
 * The list of the languages screen: the filter field, then the rows LanguageSettingsKt.LanguageList
 * adds. A tick goes through the activity's check (label 15) before onChoose; picking a filtered
 * row clears the filter.
 */
@Composable
fun LanguagesList(
    padding: PaddingValues,
    scrollState: LazyListState,
    firstStart: Boolean,
    filter: MutableState<String>,
    languages: List<*>,
    chosen: List<*>,
    onChoose: (List<*>) -> Unit,
    dragState: DragState,
    activity: SelectLanguageActivity,
    focusManager: FocusManager,
) {
    // Keyed on activity, so a new activity instance gets a check bound to itself rather than to
    // the old one.
    val check = remember(activity) {
        ResultContinuation2(1, activity, SelectLanguageActivity::class.java, "check", "check(Ljava/util/List;)Z", 0, 15.toByte())
    }
    // Keyed on both inputs, so the action always clears the current filter state and uses the
    // current focus manager.
    val clear = remember(focusManager, filter) { ClearSearchAction(focusManager, filter, 1.toByte()) }
    // Reading filter here makes the list recompose on every change to the filter text.
    val query = filter.value
    LazyColumn(state = scrollState, contentPadding = padding, modifier = Modifier.fillMaxSize()) {
        // The fixed key keeps the filter field's item in place while the rows below are filtered
        // or reordered.
        item(key = "filter") {
            // Typing writes the text straight into filter, which refilters the rows on the next
            // composition.
            LanguageSettingsKt.SettingsCard(
                filter.value,
                { text: Any? -> filter.value = text as String; Unit },
                stringResource(R.string.languages_filter),
                Modifier.fillMaxWidth(),
                1,
                null,
                null,
                currentComposer,
                0,
                48,
            )
        }
        // The rows are added to this same LazyColumn after the filter item.
        LanguageSettingsKt.LanguageList(
            this,
            languages,
            chosen,
            onChoose,
            query,
            dragState,
            R.string.languages_order_help,
            check,
            clear,
        )
    }
}

/** onDrag of the language rows: moves the dragged row by the drag's vertical part. */
class DragMoveAction(
    private val state: DragState,
    private val order: State<*>,
    private val onMove: State<*>,
    kind: Byte,
) : (PointerInputChange, Offset) -> Unit {
    /**
     * Runs for each drag event, so a row moves in steps of the vertical offset of each event.
     */
    override fun invoke(change: PointerInputChange, offset: Offset) {
        // Consuming the change keeps the drag from also scrolling the list.
        change.consume()
        // order and onMove are read at each event, so a drag picks up the latest order and
        // callback. order has to hold Strings, or the unchecked cast fails in drag.
        @Suppress("UNCHECKED_CAST")
        state.drag(offset.y, order.value as List<String>, onMove.value as Function1<Any?, Any?>)
    }
}

/** The graphics layer of a language row: a dragged row follows the finger. */
class DragOffsetLayer(private val dragged: Boolean, private val state: DragState) :
    (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.graphics.GraphicsLayerScope) {
        // translationY moves only the drawing, not the layout, so the other rows keep their places
        // while one row is dragged.
        if (dragged) scope.translationY = state.offset.floatValue
    }
}


/**
 * copy keeps every other attribute of style and changes only the weight.
 */
fun withWeight(style: TextStyle, weight: FontWeight): TextStyle = style.copy(fontWeight = weight)

/** Modifier.toggleable with the Role given by its number (0 Button, 1 Checkbox, 2 Switch, ...). */
fun toggleable(modifier: Modifier, value: Boolean, role: Int, onValueChange: (Boolean) -> Unit): Modifier =
    modifier.toggleable(
        value = value,
        role = when (role) {
            // 1, and any number not listed, gives Checkbox.
            0 -> Role.Button
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            else -> Role.Checkbox
        },
        onValueChange = onValueChange,
    )

/** The hint under the ticked languages (string resource textId). */
@Composable
fun OrderHelp(textId: Int) {
    androidx.compose.material3.Text(
        stringResource(textId),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
        color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/** A text field's label. */
@Composable
fun Label(text: String) {
    androidx.compose.material3.Text(text)
}

/** A text field's trailing clear button, shown while the field holds text. */
@Composable
fun ClearButton(text: String, onValueChange: (String) -> Unit) {
    // With empty text there is no button, which leaves the trailing slot empty.
    if (text.isNotEmpty()) {
        // Clearing goes through onValueChange, so the owner's state changes just as it does for
        // typing.
        IconButton(onClick = { onValueChange("") }) {
            androidx.compose.material3.Icon(Icons.Filled.Clear, stringResource(R.string.clear))
        }
    }
}

// Default contents (Defaults.noOp, cardContent, leadingIcon, resetContent, noResultsItem, othersHeader).

@JvmField
val noOp: @Composable () -> Unit = {}

/**
 * Empty content for callers that need a card body but have none.
 */
@JvmField
val cardContent: @Composable () -> Unit = {}

/**
 * The null description marks the search icon as decorative; the field's label says what it is for.
 */
@JvmField
val leadingIcon: @Composable () -> Unit = { androidx.compose.material3.Icon(Icons.Filled.Search, null) }

@JvmField
val resetContent: @Composable () -> Unit = { androidx.compose.material3.Text(stringResource(R.string.reset)) }

/**
 * Shown in place of the rows when the filter matches no language.
 */
@JvmField
val noResultsItem: @Composable LazyItemScope.() -> Unit = {
    androidx.compose.material3.Text(
        stringResource(R.string.languages_none),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/**
 * Heading above the languages that are not ticked.
 */
@JvmField
val othersHeader: @Composable LazyItemScope.() -> Unit = {
    LanguageSettingsKt.Caption(stringResource(R.string.languages_others), Modifier, currentComposer, 48)
}

/** LazyItemScope.animateItem with its default animations (the row slides when the order changes). */
fun animateItem(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
