/*
 * Queue screen state: optional key and title plus rows, each with its own key, two texts, optional
 * thumbnail and playing flag.
 */
package hk.norrezo.feature.audioplayer.ui

import hk.norrezo.core.model.Key

data class QueueUiState(
    val key: Key? = null,
    val title: String? = null,
    val list: List<ItemUiState> = emptyList(),
) {
    data class ItemUiState(
        val key: Key,
        val thumbnail: String? = null,
        val text1: String,
        val text2: String,
        val playing: Boolean = false,
    )
}
