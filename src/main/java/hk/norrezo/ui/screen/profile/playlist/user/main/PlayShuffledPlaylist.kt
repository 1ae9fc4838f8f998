/*
 * Starts shuffled playback of the current user playlist using the active filter state.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import hk.norrezo.core.constant.mediaId

private suspend fun UserPlaylistViewModel.playShuffledPlaylist() {
    val mediaId = mediaId {
        userPlaylist(this@playShuffledPlaylist.id.value)
        shuffle = (true)
        // Offline mode alone sets download-only, whatever the filter says.
        downloadOnly = (filterUiState.value.downloadOnly || offlineModeProvider.offlineMode())
        sortBy = (filterUiState.value.sortBy.value)
    }
    playUseCase(mediaId)
}
