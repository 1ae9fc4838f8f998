/*
 * Draws one audio module row by placing the shared audio list item on a surface-coloured box and
 * passing its clicks straight to the caller.
 */
package hk.norrezo.ui.screen.profile.components.row

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.list.audio.AudioListItem

@Composable
fun AudioRow(
    uiState: ModuleUiState.AudioRowUiState,
    values: PaddingValues = PaddingValues(start = 68.dp, end = 16.dp),
    onClick: (click: Click) -> Unit,
) {
    Box(
        modifier = Modifier.background(color = MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.TopStart
    ) {
        // The values padding (by default 68dp at the start, 16dp at the end) reaches the item only
        // as its progressPadding, and the box gets no padding of its own.
        AudioListItem(
            uiState = uiState.uiState,
            progressPadding = values,
            onClick = onClick
        )
    }
}
