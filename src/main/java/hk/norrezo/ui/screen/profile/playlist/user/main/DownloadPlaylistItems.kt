/*
 * Passes the given product ids unchanged to addToDownloadQueueUseCase.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

internal suspend fun UserPlaylistViewModel.downloadPlaylistItems(productIds: List<String>) {
    addToDownloadQueueUseCase(productIds)
}
