/*
 * Provides a composable lambda that renders Header with a sample state whose title is "Title".
 */
package hk.norrezo.feature.profile.library.playlist.component

import androidx.compose.runtime.Composable
import hk.norrezo.feature.profile.library.playlist.PlaylistUiState

val headerPreview = @Composable {
    Header(headerUiState = PlaylistUiState.HeaderUiState(title = "Title"))
}
