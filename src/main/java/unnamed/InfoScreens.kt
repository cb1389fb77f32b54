@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.github.norrezo.bonavortaro.R

/** Composables of the information screens (About, Name, Guide, officiality levels) for their Java content classes. */
object InfoScreens {

    /** A screen with a top bar (back button running onBack, then the title) around content. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun screen(titleRes: Int, onBack: () -> Unit, content: @Composable (PaddingValues) -> Unit) {
        // Scaffold hands content the space its top bar takes; content has to apply that padding or
        // its first lines sit under the bar.
        Scaffold(topBar = { topBar(titleRes, onBack) }, content = content)
    }

    /** A top bar: a back button running onBack, then the title. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun topBar(titleRes: Int, onBack: () -> Unit) {
        TopAppBar(
            title = { Text(stringResource(titleRes)) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                }
            },
        )
    }

    /**
     * The guide's body (OptionGroups.renderGroup's content): each group of OptionGroups.groups, its
     * title, then each of its (title, text) pairs.
     */
    @JvmField
    val guideGroups: @Composable (PaddingValues) -> Unit = { padding ->
        Column(
            Modifier.fillMaxWidth().padding(padding).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp),
        ) {
            // The cast is unchecked: each group has to be (title string id, list of (title id,
            // text id) pairs), and a wrong element type only fails when the loop reads it.
            for (group in OptionGroups.groups as List<Pair<Int, List<Pair<Int, Int>>>>) {
                // The gap goes above each group title, so the top of the list and the space
                // between groups look the same.
                Spacer(Modifier.height(16.dp))
                Text(stringResource(group.first), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleLarge)
                // Each pair is a string id for the item's title, then a string id for its text.
                for ((title, text) in group.second) {
                    Spacer(Modifier.height(12.dp))
                    Text(stringResource(title), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(text), style = MaterialTheme.typography.bodyLarge)
                }
            }
            // Leaves 32 dp below the last text when the list is scrolled to the end.
            Spacer(Modifier.height(32.dp))
        }
    }

    /**
     * A page of text under a back top bar: paragraphs[i] in order, each under headings[i] when that
     * is not 0.
     */
    @JvmStatic
    @Composable
    fun textPage(titleRes: Int, headings: IntArray, paragraphs: IntArray, onBack: () -> Unit) {
        screen(titleRes, onBack) { padding ->
            Column(
                Modifier.fillMaxWidth().padding(padding).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp),
            ) {
                // paragraphs sets the count. A shorter headings array leaves the later paragraphs
                // without a heading, and extra headings are ignored.
                for (i in paragraphs.indices) {
                    Spacer(Modifier.height(16.dp))
                    // For example, headings [a, 0] with three paragraphs gives heading a over the
                    // first paragraph and no heading over the second or third.
                    val heading = headings.getOrElse(i) { 0 }
                    // 0 is never a resource id, so it marks a paragraph with no heading.
                    if (heading != 0) {
                        Text(
                            stringResource(heading),
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Spacer(Modifier.height(4.dp))
                    }
                    Text(stringResource(paragraphs[i]), style = MaterialTheme.typography.bodyLarge)
                }
                Spacer(Modifier.height(32.dp))
            }
        }
    }

    /**
     * The officiality levels screen: YearSelectorUi's top bar (back runs onBack), its header (title,
     * explanation and a link to accessUrl) and the list of the 11 levels with their counts.
     */
    @JvmStatic
    @Composable
    fun officialityScreen(onBack: () -> Unit, accessUrl: String) {
        // The Java-side composables take the composer and their changed flags explicitly.
        // currentComposer is this composition's composer, and 0 claims nothing is known about the
        // arguments.
        Scaffold(topBar = { YearSelectorUi.TopBar(onBack, currentComposer, 0) }) { padding ->
            Column(
                Modifier.fillMaxWidth().padding(padding).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp),
            ) {
                YearSelectorUi.Header(R.string.officiality_header_title, R.string.officiality_header_text, accessUrl, currentComposer, 0)
                YearSelectorUi.YearList(0, currentComposer)
                Spacer(Modifier.height(32.dp))
            }
        }
    }
}
