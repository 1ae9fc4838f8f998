/*
 * Hands the given ids to the view model's add-to-download-queue use case and suspends until that
 * call returns.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

internal class AddToDownloadQueueAction(
    private val model: UserPlaylistViewModel,
) {
    suspend operator fun invoke(ids: List<String>) {
        model.addToDownloadQueueUseCase(ids)
    }
}
