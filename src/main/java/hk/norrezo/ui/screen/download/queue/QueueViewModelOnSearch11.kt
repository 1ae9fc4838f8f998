/*
 * Calls viewModel.list with a QueueViewModelOnSearch1 callback, which stores the received strings
 * and opens playlist search.
 */
package hk.norrezo.ui.screen.download.queue

import kotlinx.coroutines.CoroutineScope

internal class QueueViewModelOnSearch(private val viewModel: QueueViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.list(QueueViewModelOnSearch1(viewModel))
    }
}
