/*
 * Draws a text module row: the row state's text goes to ExpandableText inside a Box painted with
 * the theme's surface color and anchored top-start.
 */
package hk.norrezo.feature.profile.library.component.row

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.text.ExpandableText

@Composable
fun TextRow(
    uiState: ModuleUiState.TextRowUiState,
) {
    Box(
        modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding is set only on start and end, each 16dp, so the text gets no top or bottom
        // padding.
        ExpandableText(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            text = uiState.text,
        )
    }
}
