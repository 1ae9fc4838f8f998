/*
 * Packs five download-queue error flags into an AlertUiState, exposed as a suspend function of
 * five Booleans.
 */
package hk.norrezo.ui.screen.download.queue

import hk.norrezo.ui.screen.download.queue.QueueUiState.AlertUiState

internal class QueueViewModelAlertUiState : suspend (Boolean, Boolean, Boolean, Boolean, Boolean) -> AlertUiState {
    override suspend operator fun invoke(
        errorOfflineMode: Boolean,
        errorWifiDownloadOnly: Boolean,
        errorFreeMember: Boolean,
        errorCancel24bit: Boolean,
        errorOverLimit: Boolean,
    ): AlertUiState {
        // Arguments go in a different order from the parameters: overLimit comes third, before
        // free-member and 24-bit.
        return AlertUiState(errorOfflineMode, errorWifiDownloadOnly, errorOverLimit, errorFreeMember, errorCancel24bit)
    }
}
