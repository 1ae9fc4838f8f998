/*
 * Renders the run detail by passing uiState and onClick unchanged to RunScreen, so the detail and
 * main views share one layout; if onClick is omitted, clicks are ignored.
 */
package hk.norrezo.feature.profile.library.run.detail

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.profile.library.run.RunUiState
import hk.norrezo.feature.profile.library.run.main.RunScreen

@Composable
fun RunDetailScreen(
    uiState: RunUiState,
    onClick: (Click) -> Unit = {},
) {
    RunScreen(
        uiState = uiState,
        onClick = onClick,
    )
}
