/*
 * Routes a HeaderUiState to the header composable for its concrete subtype, so callers need only
 * one entry point for every library header.
 */
package hk.norrezo.feature.profile.library.component.header

import androidx.compose.runtime.Composable
import hk.norrezo.feature.profile.library.component.header.HeaderUiState.AlbumHeaderUiState
import hk.norrezo.feature.profile.library.component.header.HeaderUiState.AnnualHeaderUiState
import hk.norrezo.feature.profile.library.component.header.HeaderUiState.ArtistHeaderUiState
import hk.norrezo.feature.profile.library.component.header.HeaderUiState.ChartHeaderUiState
import hk.norrezo.feature.profile.library.component.header.HeaderUiState.GenreHeaderUiState
import hk.norrezo.feature.profile.library.component.header.HeaderUiState.PlaylistHeaderUiState

@Composable
fun Header(
    uiState: HeaderUiState,
    onArtist: () -> Unit = {},
    onBadges: () -> Unit = {},
) {
    // Only the album header receives onArtist and onBadges, and the other branches never call
    // them; any subtype not listed falls into the empty else branch and draws nothing.
    when (uiState) {
        is AlbumHeaderUiState -> AlbumHeader(uiState, onArtist, onBadges)
        is ArtistHeaderUiState -> ArtistHeader(uiState)
        is ChartHeaderUiState -> ChartHeader(uiState)
        is PlaylistHeaderUiState -> PlaylistHeader(uiState)
        is GenreHeaderUiState -> GenreHeader(uiState)
        is AnnualHeaderUiState -> AnnualHeader(uiState)
        else -> {}
    }
}
