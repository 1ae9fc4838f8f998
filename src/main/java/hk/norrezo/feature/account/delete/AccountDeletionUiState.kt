/*
 * States for account deletion; only Pending carries data: request time and message.
 */
package hk.norrezo.feature.account.delete

sealed interface AccountDeletionUiState {
    object Init : AccountDeletionUiState
    object None : AccountDeletionUiState
    data class Pending(val requestTime: String, val message: String) : AccountDeletionUiState
}
