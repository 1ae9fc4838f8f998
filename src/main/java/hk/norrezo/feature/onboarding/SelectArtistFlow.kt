/*
 * Maps each emitted artist list to selection UI state, converting every artist into a grid item
 * that uses the artist's name as its title.
 */
package hk.norrezo.feature.onboarding

import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.onboarding.artist.select.SelectArtistUiState
import hk.norrezo.feature.onboarding.source.ArtistsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private fun Flow<List<ArtistsResponse.Item>>.selectArtistFlow(): Flow<SelectArtistUiState> {
    return map { artists ->
        SelectArtistUiState(
            list = artists.map { item ->
                GridItemUiState.Artist(
                    id = item.id,
                    image = item.image,
                    title = item.name,
                    hasSuperAccount = false
                )
            }
        )
    }
}
