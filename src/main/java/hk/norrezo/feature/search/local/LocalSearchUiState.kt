/*
 * Holds local search screen state: an active flag, the keyword and the list content, which starts
 * out waiting for input.
 */
package hk.norrezo.feature.search.local

import hk.norrezo.core.ui.list.ProductListItemUiState

data class LocalSearchUiState(
  val active: Boolean = false,
  val keyword: String = "",
  val listUiState: ListUiState = ListUiState.WaitingForInput
) {
  /**
   * NoResult stands apart from WaitingForInput, so a search that found nothing can be shown
   * differently from one not yet run.
   */
  sealed class ListUiState {
    data object WaitingForInput : ListUiState()
    data object NoResult : ListUiState()
    data class Success(val list: List<ProductListItemUiState>) : ListUiState()
  }
}
