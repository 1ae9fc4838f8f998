/*
 * Holds the queue entries, but only PlayQueueListItemUiState entries render.
 */
package hk.norrezo.feature.audioplayer

internal data class PlayQueueUiState(
    val list: List<Any>
)
