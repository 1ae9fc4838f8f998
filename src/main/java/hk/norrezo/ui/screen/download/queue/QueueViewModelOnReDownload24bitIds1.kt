/*
 * Returns the download queue repository's 24-bit-only id list, shaped as a suspend function of a
 * CoroutineScope.
 */
package hk.norrezo.ui.screen.download.queue

import kotlinx.coroutines.CoroutineScope

internal class QueueViewModelOnReDownload24bitIds(private val viewModel: QueueViewModel) :
    suspend (CoroutineScope) -> List<String> {
    override suspend fun invoke(p1: CoroutineScope): List<String> {
        return viewModel.downloadQueueRepository.getOnly24BitId()
    }
}
