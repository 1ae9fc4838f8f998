/*
 * Forwards the given ids to the view model's add-to-playlist use case.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

internal class AddToPlaylistCoroutine(
    private val viewModel: UserPlaylistViewModel
) {
    suspend operator fun invoke(ids: List<String>) {
        viewModel.addToPlaylistUseCase(ids)
    }
}
