/*
 * Shows a video row as VideoListItem inside a Box filled with the theme's surface colour, as
 * TextRow does.
 */
package hk.norrezo.ui.screen.profile.components.row

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.list.video.VideoListItem

@Composable
fun VideoRow(
    uiState: ModuleUiState.VideoRowUiState,
    onClick: (Click) -> Unit
) {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // The row adds no click logic of its own; each Click from VideoListItem goes straight to
        // the caller's onClick.
        VideoListItem(
            uiState = uiState.uiState,
            onClick = onClick
        )
    }
}
