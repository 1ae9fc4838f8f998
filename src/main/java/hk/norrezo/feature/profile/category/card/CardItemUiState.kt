/*
 * Holds the state for the two kinds of profile card. A Chart needs only a key and a title, and
 * defaults to no thumbnail and an empty list.
 */
package hk.norrezo.feature.profile.category.card

import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.list.audio.AudioListItemUiState

sealed class CardItemUiState {
    data class Chart(
        val key: Key,
        val title: String,
        val thumbnail: String? = null,
        val list: List<String> = emptyList(),
    ) : CardItemUiState()

    data class MusicAwards(
        val date: String,
        val list: List<AudioListItemUiState>,
    ) : CardItemUiState()
}
