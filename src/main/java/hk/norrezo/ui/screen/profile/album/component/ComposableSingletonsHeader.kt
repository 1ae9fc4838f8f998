/*
 * Stores one reusable composable lambda that renders Header from a HeaderUiState holding fixed
 * sample strings, with the title wrapped in MultiLanguage.
 */
package hk.norrezo.ui.screen.profile.album.component

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.ui.screen.profile.album.AlbumUiState

internal object ComposableSingletonsHeader {
    // Header filled with sample data
    val headerPreview: @Composable () -> Unit = {
        Header(
            AlbumUiState.HeaderUiState(
                title = MultiLanguage("Title"),
                artistName = "Artist Name",
            )
        )
    }
}
