/*
 * Turns each untyped upstream value into a header success state, forwarding the playlist's zh_HK
 * title, thumbnail and description to the wrapped collector.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import hk.norrezo.core.model.Profile
import kotlinx.coroutines.flow.FlowCollector

class UserPlaylistHeaderCollector(
    private val downstream: FlowCollector<UserPlaylistUiState.HeaderUiState.Success>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any value of another type throws ClassCastException here, ending the collection.
        val playlist = value as Profile.UserPlaylist
        downstream.emit(
            UserPlaylistUiState.HeaderUiState.Success(
                playlist.title.zh_HK,
                playlist.thumbnail,
                playlist.description
            )
        )
    }
}
