/*
 * Forwards the given string list unchanged to the view model's add-to-playlist use case.
 */
package hk.norrezo.ui.screen.download.queue

internal class QueueViewModelOnAddToPlaylist(private val viewModel: QueueViewModel) : suspend (List<String>) -> Unit {
    override suspend fun invoke(p1: List<String>) {
        viewModel.addToPlaylistUseCase.invoke(p1)
    }
}
