/*
 * Starts playback of the current user playlist from the chosen item, with the filter values read
 * at the moment of the call.
 */
package hk.norrezo.feature.collection.userplaylist.main

import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.model.Key

internal class PlayUserPlaylistAction(
    private val model: UserPlaylistViewModel,
    private val key: Key,
) {
    suspend operator fun invoke() {
        model.actionDispatcher.play {
            userPlaylist(model.id.value)
            target = key.id
            // Download-only applies if the filter asks for it or offline mode is on, so a filter
            // set to off with offline mode on gives true.
            setDownloadOnly(
                model.filterUiState.value.downloadOnly || model.offlineModeProvider.offlineMode()
            )
            setSortBy(model.filterUiState.value.sortBy.value)
        }
    }
}
