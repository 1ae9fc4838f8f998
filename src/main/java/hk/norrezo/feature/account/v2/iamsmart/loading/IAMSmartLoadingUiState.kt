/*
 * Outcome of a link attempt: Loading until it ends, then exactly one of Success, Fail or Linked.
 */
package hk.norrezo.feature.account.v2.iamsmart.loading

sealed interface IAMSmartLoadingUiState {
    data object Loading : IAMSmartLoadingUiState
    data object Success : IAMSmartLoadingUiState
    data object Fail : IAMSmartLoadingUiState
    data object Linked : IAMSmartLoadingUiState
}
