package hk.norrezo.ui.screen.download.queue

import hk.norrezo.ui.screen.download.queue.QueueUiState.AlertUiState

internal class QueueViewModelAlertUiState : suspend (Boolean, Boolean, Boolean, Boolean, Boolean) -> AlertUiState {
    override suspend operator fun invoke(
        p1: Boolean,
        p2: Boolean,
        p3: Boolean,
        p4: Boolean,
        p5: Boolean,
    ): AlertUiState {
        // Arguments are reordered, not passed through: the fifth input goes third and the third
        // and fourth shift to fourth and fifth.
        return AlertUiState(p1, p2, p5, p3, p4)
    }
}
