/*
 * Immutable state for the top-50 song list, defaulting to not loading and empty.
 */
package hk.norrezo.feature.voting

import kotlin.collections.emptyList

data class Top50UiState(
    val isLoading: Boolean = false,
    val date: String = "",
    val songs: List<Top50ListItemUiState> = emptyList(),
    val targetIndex: String = ""
)
