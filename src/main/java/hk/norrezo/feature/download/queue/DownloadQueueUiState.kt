/*
 * Immutable download queue screen state holding load and error status, the listed audio items and
 * a filter flag.
 */
package hk.norrezo.feature.download.queue

import hk.norrezo.core.ui.list.audio.AudioListItemUiState
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.download.ui.DownloadErrorUiState

data class DownloadQueueUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val errorUiState: DownloadErrorUiState = DownloadErrorUiState(),
    val list: kotlin.collections.List<AudioListItemUiState> = emptyList(),
    val enableFilter: Boolean = false,
) {
    /**
     * Count and emptiness are computed from list on every read, so they always match the items
     * held.
     */
    val count: Int
        get() = list.size

    val isEmpty: Boolean
        get() = list.isEmpty()
}
