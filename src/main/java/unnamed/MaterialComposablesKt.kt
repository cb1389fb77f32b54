/*
 * Builds the settings screen in Compose. preferenceScreen and languagePicker each show a Scaffold,
 * with a back-arrow top bar over a LazyColumn, and the private and public row helpers below lay
 * out the individual settings. No setting state is kept here: the rows show the values passed in
 * and report changes through the given callbacks, and the caller must store the new values and
 * recompose for the rows to change. parseMarkup is a plain string helper that turns
 * marker-delimited runs into bold spans.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import io.github.norrezo.bonavortaro.R

/** The settings screen (PreferenceActivity): its main page, the translation-language picker and their rows. */
object MaterialComposablesKt {

    /**
     * The main page: theme, font size, the four switches (keep history with a button that deletes
     * the history now), translation languages (opens the picker), dictionary languages (opens
     * their list), version; the top bar's up button calls onFinish.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun preferenceScreen(
        theme: ThemeMode,
        onTheme: (ThemeMode) -> Unit,
        fontSize: Int,
        onFontSize: (Int) -> Unit,
        keepHistory: Boolean,
        onKeepHistory: (Boolean) -> Unit,
        onDeleteHistory: () -> Unit,
        guessWords: Boolean,
        onGuessWords: (Boolean) -> Unit,
        unfoldExamples: Boolean,
        onUnfoldExamples: (Boolean) -> Unit,
        showSources: Boolean,
        onShowSources: (Boolean) -> Unit,
        translationSummary: String,
        onOpenTranslationPicker: () -> Unit,
        languagesSummary: String?,
        onOpenLanguages: () -> Unit,
        version: String,
        onFinish: () -> Unit,
    ) {
        // Scaffold hands its content the space taken by the top bar as padding, and the LazyColumn
        // applies it so the first section is not hidden under the bar.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.settings_title)) },
                    navigationIcon = {
                        IconButton(onClick = onFinish) {
                            // The auto-mirrored arrow flips to point the other way in
                            // right-to-left layouts.
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                        }
                    },
                )
            },
        ) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                // Each item holds a whole section together with its closing divider, so the list
                // scrolls and recycles by section, not by row.
                item {
                    sectionTitle(stringResource(R.string.theme_title))
                    // Options follow ThemeMode's declaration order. Exactly one is marked
                    // selected, the one equal to theme, because themeOption's exhaustive when
                    // shows these are all the values.
                    for (mode in ThemeMode.values()) {
                        themeOption(mode, mode == theme, onTheme)
                    }
                    HorizontalDivider()
                }
                item {
                    // Called as a plain JVM method with the current composer and changed flags 0.
                    // Flags of 0 give it no knowledge about its arguments, so it compares them
                    // itself before deciding to skip.
                    LanguageSettingsKt.FontSizeSetting(fontSize, onFontSize, currentComposer, 0)
                    HorizontalDivider()
                }
                item {
                    // Each ComposeLambdaSwitch gets one flag, its callback and a distinct kind
                    // byte, 0 to 3, in the order the rows appear.
                    switchRow(ComposeLambdaSwitch(unfoldExamples, onUnfoldExamples, 0.toByte()))
                    switchRow(ComposeLambdaSwitch(showSources, onShowSources, 1.toByte()))
                    switchRow(ComposeLambdaSwitch(guessWords, onGuessWords, 2.toByte()))
                    switchRow(ComposeLambdaSwitch(keepHistory, onKeepHistory, 3.toByte()))
                    // The delete button sits under the keep-history switch and is shown whatever
                    // that switch's value is.
                    TextButton(onClick = onDeleteHistory, modifier = Modifier.padding(horizontal = 8.dp)) {
                        Text(stringResource(R.string.history_clear))
                    }
                    HorizontalDivider()
                }
                item {
                    // With trailing null these rows show no control, and a tap only calls the open
                    // callback. A null languagesSummary makes SettingRow leave out the summary
                    // line.
                    SettingRow(stringResource(R.string.translation_languages_title), translationSummary, onOpenTranslationPicker, null)
                    SettingRow(stringResource(R.string.languages_title), languagesSummary, onOpenLanguages, null)
                }
                // The lambda expects a LazyItemScope receiver, so it is called directly with this
                // item's scope, the current composer and changed flags 0.
                item {
                    // The version row: ScreenContentLambda kind 6 (version, source-code link).
                    @Suppress("UNCHECKED_CAST")
                    (ScreenContentLambda(LocalContext.current, version) as Function3<LazyItemScope, Composer, Int, Unit>)
                        .invoke(this, currentComposer, 0)
                }
            }
        }
    }

    /**
     * The translation-language picker: every offered language (LanguageItems) with a checkbox ticked
     * when its code is in selected; a tick or untick hands the new codes, in the offered order, to
     * onChange. The up button calls onClose.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun languagePicker(languages: List<*>, selected: List<*>, onChange: (List<String>) -> Unit, onClose: () -> Unit) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.translation_languages_title)) },
                    navigationIcon = {
                        IconButton(onClick = onClose) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                        }
                    },
                )
            },
        ) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                // Every element of languages must be a LanguageItem, since the map casts each one.
                // selected is compared against the items' code values, so it must hold codes.
                items(languages.map { it as LanguageItem }) { language ->
                    val checked = selected.contains(language.code)
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .toggleable(value = checked, role = Role.Checkbox) { tick ->
                                val codes = languages.map { (it as LanguageItem).code }
                                    .filter { if (it == language.code) tick else selected.contains(it) }
                                // The new list is rebuilt from languages rather than edited from
                                // selected, so it keeps the offered order and drops selected codes
                                // that are not offered. For example, with [de, en, fr] offered and
                                // [fr, de] selected, ticking en gives [de, en, fr].
                                onChange(codes)
                            }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null onCheckedChange leaves the checkbox without click handling of its
                        // own, so the row's toggleable takes the tap and the whole row is read as
                        // one checkbox.
                        Checkbox(checked = checked, onCheckedChange = null)
                        Spacer(Modifier.width(16.dp))
                        Text(language.name, style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
        }
    }

    /** A setting with a switch: title, subtitle, and the switch that calls onChange. */
    @JvmStatic
    @Composable
    fun SwitchSettingRow(title: String, subtitle: String?, checked: Boolean, onChange: (Boolean) -> Unit) {
        // toggleable calls onChange with the negation of checked. The switch only moves once the
        // caller passes the new value back in.
        Row(
            Modifier
                .fillMaxWidth()
                .toggleable(value = checked, role = Role.Switch, onValueChange = onChange)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column the width left over after the switch, so a long
            // title wraps instead of pushing the switch off the row.
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                if (subtitle != null) {
                    Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            Spacer(Modifier.width(16.dp))
            Switch(checked = checked, onCheckedChange = null)
        }
    }

    /** A setting row: title, optional summary, optional trailing content; clickable when onClick is given. */
    @JvmStatic
    @Composable
    fun SettingRow(title: String, summary: String?, onClick: (() -> Unit)?, trailing: (@Composable () -> Unit)?) {
        // Without onClick the row gets no clickable modifier, so it shows no ripple and is not
        // exposed as a clickable element.
        val clickable = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
        Row(
            Modifier
                .fillMaxWidth()
                .then(clickable)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                if (summary != null) {
                    Text(summary, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            // The spacer is only added together with trailing content, so a row without it has no
            // trailing gap.
            if (trailing != null) {
                Spacer(Modifier.width(16.dp))
                trailing()
            }
        }
    }

    /** The switch alone (trailing content of a SettingRow). */
    @JvmStatic
    @Composable
    fun settingSwitch(checked: Boolean, onChange: (Boolean) -> Unit) {
        // This switch takes its own taps through onCheckedChange, unlike the row switches above,
        // whose handler is null and whose row takes the click.
        Switch(checked = checked, onCheckedChange = onChange)
    }

    @Composable
    private fun sectionTitle(text: String) {
        Text(
            text,
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 4.dp),
        )
    }

    @Composable
    private fun themeOption(mode: ThemeMode, selected: Boolean, onTheme: (ThemeMode) -> Unit) {
        // The when covers every ThemeMode, so adding a mode makes it non-exhaustive and
        // compilation fails until a label is given here.
        val label = when (mode) {
            ThemeMode.SYSTEM -> R.string.theme_system
            ThemeMode.LIGHT -> R.string.theme_light
            ThemeMode.DARK -> R.string.theme_dark
        }
        // selectable puts the click on the whole row and reports the radio state to accessibility.
        // Tapping the option that is already selected still calls onTheme.
        Row(
            Modifier
                .fillMaxWidth()
                .selectable(selected = selected, role = Role.RadioButton) { onTheme(mode) }
                .padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = selected, onClick = null)
            Spacer(Modifier.width(16.dp))
            Text(stringResource(label), style = MaterialTheme.typography.bodyLarge)
        }
    }

    /** Runs a ComposeLambdaSwitch row (a ColumnScope content lambda) in a Column. */
    @Composable
    private fun switchRow(row: ComposeLambdaSwitch) {
        // The Column supplies the ColumnScope receiver that the content lambda needs, and the
        // lambda is called directly with the current composer and changed flags 0.
        Column {
            @Suppress("UNCHECKED_CAST")
            (row as Function3<ColumnScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
        }
    }

    /**
     * text with the parts between two marker characters shown bold, the markers dropped ("a *b* c"
     * with '*' gives "a b c", b bold); a marker left unpaired is kept as it is (the About
     * credits, ScreenContentLambda kind 0).
     */
    @JvmStatic
    fun parseMarkup(text: String, marker: Char): androidx.compose.ui.text.AnnotatedString =
        androidx.compose.ui.text.buildAnnotatedString {
            // i marks the start of the text not yet copied. Each pass copies up to the next marker
            // pair, or copies the rest when no pair remains.
            var i = 0
            while (i < text.length) {
                val open = text.indexOf(marker, i)
                val close = if (open < 0) -1 else text.indexOf(marker, open + 1)
                // With no closing marker, the rest of the text is copied unchanged, a lone opening
                // marker included, so "a *b" stays "a *b".
                if (close < 0) {
                    append(text.substring(i))
                    break
                }
                append(text.substring(i, open))
                pushStyle(androidx.compose.ui.text.SpanStyle(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold))
                // Markers cannot be escaped, and an adjacent pair adds an empty bold run, so
                // "a**b" becomes "ab".
                append(text.substring(open + 1, close))
                pop()
                // The next search starts past the closing marker, so "*a* *b*" bolds a and b
                // separately and reads "a b".
                i = close + 1
            }
        }
}
