/*
 * Picks the composable that draws a grid cell from the concrete type of its UI state, and wraps it
 * in a clickable column. The state goes through a type check that hands it, already cast, to the
 * matching item composable. A tap asks the same state for its Click and passes that to the caller.
 * A state type with no branch draws nothing, but it still takes up the padded box and stays
 * clickable.
 */
package hk.norrezo.core.ui.grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.grid.AlbumGridItemUiState
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.core.model.ui.grid.CannedLyricGridItemUiState
import hk.norrezo.core.model.ui.grid.CategoryGridItemUiState
import hk.norrezo.core.model.ui.grid.ChartGridItemUiState
import hk.norrezo.core.model.ui.grid.ConcertGridItemUiState
import hk.norrezo.core.model.ui.grid.IGridItemUiState
import hk.norrezo.core.model.ui.grid.PlaylistGridItemUiState
import hk.norrezo.core.model.ui.grid.RunDetailGridItemUiState
import hk.norrezo.core.model.ui.grid.SharedPlaylistGridItemUiState
import hk.norrezo.core.model.ui.grid.UserPlaylistGridItemUiState
import hk.norrezo.core.model.ui.grid.VideoGridItemUiState

/**
 * Grid item that renders the content matching the type of [uiState];
 * a click reports the item's own click to [onClick].
 */
@Composable
fun GridItem(
    modifier: Modifier = Modifier,
    uiState: IGridItemUiState,
    onClick: (Click) -> Unit,
) {
    // The caller's modifier comes before clickable, so any padding or size it sets lies outside
    // the tap area and its ripple.
    Column(
        modifier = modifier.clickable {
            // The Click is built from the state when the tap happens, so the state, not this
            // composable, decides what a tap means.
            onClick(uiState.itemClick())
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Grid items content
        Box(modifier = Modifier.padding(bottom = 8.dp), Alignment.TopStart) {
            // Kotlin takes the first matching is check, so a state type that extends another
            // listed type must sit above it; each branch gets uiState smart-cast to its type.
            when (uiState) {
                is AlbumGridItemUiState -> AlbumGridItem(uiState = uiState)
                is ConcertGridItemUiState -> ConcertGridItem(uiState = uiState)
                is ArtistGridItemUiState -> ArtistGridItem(uiState = uiState)
                is PlaylistGridItemUiState -> PlaylistGridItem(uiState = uiState)
                is ChartGridItemUiState -> ChartGridItem(uiState = uiState)
                is SharedPlaylistGridItemUiState -> SharePlaylistGridItem(uiState = uiState)
                is UserPlaylistGridItemUiState -> UserPlaylistGridItem(uiState = uiState)
                is RunDetailGridItemUiState -> RunDetailGridItem(uiState = uiState)
                is CategoryGridItemUiState -> CategoryGridItem(uiState = uiState)
                is VideoGridItemUiState -> VideoGridItem(uiState = uiState)
                is CannedLyricGridItemUiState -> CannedLyricGridItem(uiState = uiState)
                else -> {
                    // Do nothing
                }
            }

        }
    }
}
