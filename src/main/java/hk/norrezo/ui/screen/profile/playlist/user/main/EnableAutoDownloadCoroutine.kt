/*
 * Turns auto-download on for the given ids under this user playlist's UPL key through the view
 * model's use case.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import hk.norrezo.core.model.Key

internal class EnableAutoDownloadCoroutine(
    private val viewModel: UserPlaylistViewModel
) {
    suspend operator fun invoke(ids: List<String>) {
        viewModel.autoDownloadUseCase(Key("UPL", viewModel.id.value), true, ids)
    }
}
