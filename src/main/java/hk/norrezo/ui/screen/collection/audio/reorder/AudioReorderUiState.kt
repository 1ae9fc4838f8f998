package hk.norrezo.ui.screen.collection.audio.reorder

import hk.norrezo.core.model.ui.list.AudioListItemUiState

/**
 * UI state for audio reorder.
 *
 * Contains the reorderable list of user collected audios.
 *
 * @property list collected audios wrapped as [AudioListItemUiState]
 */
data class AudioReorderUiState(
    val list: List<AudioListItemUiState> = listOf(),
)
