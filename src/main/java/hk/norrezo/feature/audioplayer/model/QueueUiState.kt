/*
 * Immutable state for a queue list: an optional key and title, the items to show, and whether the
 * items can be dragged.
 */
package hk.norrezo.feature.audioplayer.model

import hk.norrezo.core.model.Key

data class QueueUiState(
  val key: Key? = null,
  val title: String? = null,
  val list: List<ItemUiState> = emptyList(),
  val draggable: Boolean = false,
) {
  data class ItemUiState(
    val windowIndex: Int = -1,
    val key: Key,
    val thumbnail: String? = null,
    val text1: String,
    val text2: String,
    val playing: Boolean = false,
  )
}
