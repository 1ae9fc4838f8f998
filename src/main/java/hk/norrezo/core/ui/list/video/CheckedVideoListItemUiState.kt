/*
 * Adds a checked flag to a video row's state, and takes the ICheckable key from the wrapped row so
 * both share one identity.
 */
package hk.norrezo.core.ui.list.video

import hk.norrezo.core.model.ICheckable
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.ui.list.VideoListItemUiState

data class CheckedVideoListItemUiState(
    override val checked: Boolean,
    val uiState: VideoListItemUiState,
    val databaseId: Int? = null,
) : ICheckable {
    override val key: Key get() = uiState.key
}
