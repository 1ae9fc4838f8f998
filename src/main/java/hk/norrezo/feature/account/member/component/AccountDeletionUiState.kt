/*
 * Account deletion states: none, init, or pending with a request time and message, both kept as
 * strings.
 */
package hk.norrezo.feature.account.member.component

internal sealed interface AccountDeletionUiState {
    data object None : AccountDeletionUiState

    data object Init : AccountDeletionUiState

    data class Pending(val requestTime: String, val message: String) : AccountDeletionUiState
}
