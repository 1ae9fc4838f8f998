/*
 * UI states for account deletion: Init, None, or Pending with a request time and message.
 */
package hk.norrezo.ui.screen.account.member.component

sealed interface AccountDeletionUiState {
    data object Init : AccountDeletionUiState
    data object None : AccountDeletionUiState
    data class Pending(val requestTime: String, val message: String) : AccountDeletionUiState
}
