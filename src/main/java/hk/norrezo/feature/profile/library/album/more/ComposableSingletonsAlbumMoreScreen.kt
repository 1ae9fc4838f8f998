/*
 * Provides a composable preview that renders AlbumMoreScreen with a sample album name, artist and
 * a quality icon state supporting both.
 */
package hk.norrezo.feature.profile.library.album.more

import androidx.compose.runtime.Composable

import hk.norrezo.core.ui.icon.QualitiesIconUiState
import hk.norrezo.feature.profile.library.model.AlbumMoreUiState

/**
 * No callbacks are passed, so the preview relies on AlbumMoreScreen's default handlers.
 */
internal object ComposableSingletonsAlbumMoreScreen {
    // Preview content with sample album data
    val albumMorePreview: @Composable () -> Unit = {
        AlbumMoreScreen(
            uiState = AlbumMoreUiState(
                albumName = "一人之境",
                albumArtistName = "林家謙",
                qualitiesIconState = QualitiesIconUiState.SupportBoth,
            ),
        )
    }
}
