/*
 * Wraps an audio list item's state with a checked flag and an optional database id, so the item
 * can serve as an ICheckable.
 */
package hk.norrezo.core.ui.list.audio

import hk.norrezo.core.model.ICheckable
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.ui.list.AudioListItemUiState

data class CheckedAudioListItemUiState(
    override val checked: Boolean,
    val uiState: AudioListItemUiState,
    val databaseId: Int? = null,
) : ICheckable {
    /**
     * Computed from the wrapped state on each read, so toggling checked or changing databaseId
     * never changes the key.
     */
    override val key: Key
        get() = uiState.key
}
