/*
 * Adds the given strings to the download queue again, passing "force" to the add-to-download-queue
 * use case.
 */
package hk.norrezo.ui.screen.download.queue

internal class QueueViewModelOnReDownload(private val viewModel: QueueViewModel) : suspend (List<String>) -> Unit {
    override suspend fun invoke(p1: List<String>) {
        viewModel.addToDownloadQueueUseCase.invoke(p1, "force")
    }
}
