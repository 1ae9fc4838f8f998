/*
 * Shows a text row: uiState.text goes through multiLanguageResource, and ExpandableText displays
 * the result inside a Box filled with the theme's surface colour.
 */
package hk.norrezo.ui.screen.profile.components.row

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.text.ExpandableText

@Composable
fun TextRow(
    uiState: ModuleUiState.TextRowUiState,
) {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // Padding is only horizontal, 16dp on each side; this row adds no vertical spacing.
        ExpandableText(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            text = multiLanguageResource(uiState.text)
        )
    }
}
