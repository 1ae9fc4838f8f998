/*
 * Holds the concert rows shown for reordering, empty by default.
 */
package hk.norrezo.ui.screen.collection.concert.reorder

import hk.norrezo.core.model.ui.list.ConcertListItemUiState

data class ConcertReorderUiState(
    val list: List<ConcertListItemUiState> = emptyList(),
)
