/*
 * Turns each incoming user playlist into a successful header state that carries the zh_HK text of
 * its title, its thumbnail and its description.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

import hk.norrezo.core.model.Profile.UserPlaylist
import hk.norrezo.ui.screen.collection.userplaylist.main.UserPlaylistUiState.HeaderUiState

import kotlinx.coroutines.flow.FlowCollector

class UserPlaylistHeaderCollector<T>(
    private val collector: FlowCollector<HeaderUiState.Success>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value is not type-checked before this cast, so a null or any value that is not a
        // UserPlaylist throws here instead of being skipped.
        val playlist = value as UserPlaylist
        collector.emit(
            HeaderUiState.Success(
                title = playlist.title.zh_HK,
                thumbnail = playlist.thumbnail,
                description = playlist.description,
            )
        )
    }
}
