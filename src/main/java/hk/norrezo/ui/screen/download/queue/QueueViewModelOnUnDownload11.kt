/*
 * Passes the given string list unchanged to the view model's un-download use case.
 */
package hk.norrezo.ui.screen.download.queue

internal class QueueViewModelOnUnDownload(private val viewModel: QueueViewModel) : suspend (List<String>) -> Unit {
    override suspend fun invoke(p1: List<String>) {
        viewModel.unDownloadUseCase.invoke(p1)
    }
}
