/*
 * Holds a local search's keyword and list state, which starts waiting for input, then shows
 * matching items or no result.
 */
package hk.norrezo.ui.screen.search.local

import hk.norrezo.core.model.ui.list.AudioListItemUiState

data class LocalSearchUiState(
    val keyword: String = "",
    val listUiState: ListUiState = ListUiState.WaitingForInput,
) {
    sealed class ListUiState {
        data object WaitingForInput: ListUiState()
        data class Success(val list: List<AudioListItemUiState>): ListUiState()
        data object NoResult: ListUiState()
    }
}
