@file:JvmName("YearSelectorBars")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.norrezo.bonavortaro.R

/** YearSelectorUi.TopBar's bar: material3 CenterAlignedTopAppBar with the default colours. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topBar(title: @Composable () -> Unit) {
    CenterAlignedTopAppBar(title = title, colors = TopAppBarDefaults.centerAlignedTopAppBarColors())
}

/** TopBar's title: a back button running onClick, then the title of the levels screen. */
@Composable
fun topBarTitle(onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The description comes from a string resource, so screen readers announce the button in
        // the user's language.
        IconButton(onClick = onClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back)) }
        Text(stringResource(R.string.officiality_levels))
    }
}

/** The mark inside a YearGrid circle: "*" for level 0, else the level number. */
@Composable
fun levelMark(index: Int) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Level 0 shows a star rather than the digit 0.
        Text(if (index == 0) "*" else index.toString(), style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * YearDialog's body: the level grid (tapping a level selects it), the selected level's cell, and a
 * button that closes the sheet through onConfirm.
 */
@Composable
fun yearDialogBody(enabledYears: Set<*>, selection: MutableState<Any?>, onConfirm: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        // A tap writes the tapped index into selection. That recomposes this body, so the grid and
        // the cell below show the new level.
        YearSelectorUi.YearGrid(selection.value as Int?, { index: Any? -> selection.value = index; Unit }, enabledYears, currentComposer, 0, 0)
        val selected = selection.value as Int?
        if (selected != null) YearSelectorUi.YearCell(selected, 0, currentComposer, true)
        // onConfirm is called without the selection; callers read it from their own state.
        TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) }
    }
}
