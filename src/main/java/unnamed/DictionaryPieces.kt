package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.norrezo.bonavortaro.R

/** The composable bodies behind DictionaryComposables' content lambdas (called from the Java lambda classes). */
object DictionaryPieces {
    /** The text of a chip: a badge's text or a headword chip's label. */
    @JvmStatic
    @Composable
    fun ChipText(text: String) {
        // Horizontal padding wider than vertical gives the chip its pill shape around a single
        // label line.
        Text(text, Modifier.padding(horizontal = 10.dp, vertical = 4.dp), style = MaterialTheme.typography.labelLarge)
    }

    /** The popup of DictionaryComposables.TitleRow: the title on an inverse surface. */
    @JvmStatic
    @Composable
    fun TitlePopup(title: String) {
        // Setting contentColor lets the inner Text pick up inverseOnSurface, so the title stays
        // readable on the inverse background.
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.inverseSurface,
            contentColor = MaterialTheme.colorScheme.inverseOnSurface,
            shadowElevation = 4.dp,
        ) {
            Text(title, Modifier.padding(horizontal = 12.dp, vertical = 8.dp), style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** The confirm button of InfoCard's dialog: closes it. */
    @JvmStatic
    @Composable
    fun CloseButton(shown: MutableState<Any?>) {
        // Only writes false and never reopens the dialog; the label is the platform's
        // android.R.string.ok, so no app string is needed.
        TextButton(onClick = { shown.value = false }) { Text(stringResource(android.R.string.ok)) }
    }

    /**
     * Body of DictionaryComposables.SubtitleText: the subtitle, cut to its preview (TextLayoutRenderer)
     * with the "more" link while truncated and collapsed, with a collapse label once expanded.
     */
    @JvmStatic
    @Composable
    fun Subtitle(
        showMore: Boolean, toggle: (Boolean) -> Any?, subtitle: CharSequence, onClick: (Any?) -> Any?,
        truncated: MutableState<Any?>, moreLabel: String, color: Long, expanded: Boolean, collapse: () -> Unit,
    ) {
        Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
            // Null until a cut preview has been stored; while it is null the full subtitle is
            // shown even if showMore is set.
            val preview = truncated.value as ParsedText?
            val shown = if (showMore && preview != null) preview.text else subtitle
            // The renderer always gets the full subtitle, not the shown text, so it can cut the
            // preview again from the whole string.
            DictionaryComposables.StyledTextBlock(
                shown, MaterialTheme.typography.bodyMedium, color, Modifier.fillMaxWidth(), onClick,
                TextLayoutRenderer(subtitle, moreLabel, color, truncated, toggle),
                null, currentComposer, 0, 0x40,
            )
            // The collapse label appears only when expanded; while collapsed the "more" link
            // inside the preview is the only toggle.
            if (expanded) {
                DictionaryComposables.SmallLabel(stringResource(R.string.definition_less), color, collapse, currentComposer, 0)
            }
        }
    }

    /**
     * Body of DictionaryComposables.ExampleSection's card: the related forms, then each word the
     * French word list lacks with its suggestions; tapping a word selects it.
     */
    @JvmStatic
    @Composable
    fun Examples(primaryColor: Long, select: (Any?) -> Any?, examples: State<*>, translations: State<*>) {
        // The Long carries Compose's packed colour value; toULong reinterprets its bits unchanged
        // rather than converting a number.
        val accent = Color(primaryColor.toULong())
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // examples must hold a List; any other value throws ClassCastException during
            // composition.
            for (form in examples.value as List<*>) {
                // select gets the form object itself, not its string.
                Text(form.toString(), Modifier.clickable { select(form) }, color = accent, style = MaterialTheme.typography.bodyMedium)
            }
            for (item in translations.value as List<*>) {
                // Every translations item must be a WordSuggestions; the word is a plain label and
                // only its suggestions, indented 12dp, are tappable.
                val suggestions = item as WordSuggestions
                Text(suggestions.word, style = MaterialTheme.typography.labelLarge)
                for (suggestion in suggestions.suggestions) {
                    Text(
                        suggestion.toString(), Modifier.padding(start = 12.dp).clickable { select(suggestion) },
                        color = accent, style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }

    /**
     * Body of DictionaryComposables.LanguageChipRow: the shown translation groups (EntryListContent,
     * which measures its box for the title placement). When the list was cut to the first groups,
     * a last row (chevron) shows or hides the rest.
     */
    @JvmStatic
    @Composable
    fun ChipRow(canCollapse: Boolean, allGroups: List<*>, filterExpanded: MutableState<Any?>, content: EntryListContent) {
        Column(Modifier.padding(horizontal = 10.dp, vertical = 4.dp)) {
            // BoxWithConstraints hands content its incoming constraints, which EntryListContent
            // needs to place the title.
            BoxWithConstraints { content.invoke(this, currentComposer, 0) }
            // && binds before ||. The chevron shows when collapsible with groups hidden, or when
            // expanded with more than 4 groups. Example: 6 groups, 4 shown, collapsed shows ▾;
            // expanded shows ▴.
            if (canCollapse && allGroups.size > content.sections.size || filterExpanded.value == true && allGroups.size > 4) {
                // The click toggles against this value read at composition, so it flips the state
                // that was drawn.
                val open = filterExpanded.value == true
                Text(
                    if (open) "\u25b4" else "\u25be",
                    Modifier.fillMaxWidth().clickable { filterExpanded.value = !open }.padding(vertical = 4.dp),
                    color = Color(content.highlightColor.toULong()),
                )
            }
        }
    }

    /** A button's content: its label. */
    @JvmStatic
    fun buttonLabel(label: String): @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(label) }
}
