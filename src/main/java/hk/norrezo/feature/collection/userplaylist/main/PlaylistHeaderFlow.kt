/*
 * Maps each playlist value from the source flow to a header state, taking the zh_HK title, the
 * thumbnail and the description.
 */
package hk.norrezo.feature.collection.userplaylist.main

import hk.norrezo.core.model.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaylistHeaderFlow(
    private val source: Flow<Any>,
) : Flow<UserPlaylistUiState.HeaderUiState.Success> {
    override suspend fun collect(collector: FlowCollector<UserPlaylistUiState.HeaderUiState.Success>) {
        source.collect { data ->
            val playlist = data as Profile.UserPlaylist
            collector.emit(
                value = UserPlaylistUiState.HeaderUiState.Success(
                    title = playlist.title.zh_HK,
                    image = playlist.thumbnail,
                    description = playlist.description
                )
            )
        }
    }
}
