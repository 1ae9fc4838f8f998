package hk.norrezo.ui.screen.profile.playlist.user.main

import hk.norrezo.core.constant.mediaId

private suspend fun UserPlaylistViewModel.playShuffledPlaylist() {
    // Carries the current sort order, so playback follows the list as displayed.
    val mediaId = mediaId {
        userPlaylist(id.value)
        setShuffle(true)
        // Download-only applies when the filter asks for it or the app is offline.
        setDownloadOnly(filterUiState.value.downloadOnly || offlineModeProvider.offlineMode())
        setSortBy(filterUiState.value.sortBy.value)
    }
    playUseCase(mediaId)
}
