/*
 * Starts shuffled playback by giving the play use case a download MediaId with shuffle on.
 */
package hk.norrezo.ui.screen.download.queue

import hk.norrezo.core.constant.mediaId
import kotlinx.coroutines.CoroutineScope

internal class QueueViewModelOnShuffle(private val viewModel: QueueViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.playUseCase.invoke(mediaId {
            download()
            shuffle = true
            // Offline mode is read when this runs, so downloadOnly matches the current setting.
            downloadOnly = viewModel.offlineModeProvider.offlineMode()
        })
    }
}
