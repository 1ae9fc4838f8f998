/*
 * Maps each emitted list of popular songs to playlist UI state, converting every song into an
 * audio list item keyed by its product id.
 */
package hk.norrezo.feature.onboarding

import hk.norrezo.core.ui.list.audio.AudioListItemUiState
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.onboarding.playlist.PlaylistUiState
import hk.norrezo.feature.onboarding.source.PopularSongResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private fun Flow<List<PopularSongResponse.Item>>.playlistFlow(): Flow<PlaylistUiState> {
    return map { list ->
        val initState = if (list.isEmpty()) LoadUiState.Loading else LoadUiState.Success
        // Every item is built with downloads enabled.
        val newList = list.map { item ->
            AudioListItemUiState(
                id = item.productId,
                image = item.image,
                title = item.productTitle,
                subTitle = item.artistName,
                downloadDisabled = false
            )
        }
        PlaylistUiState(
            list = newList,
            loadState = initState
        )
    }
}
