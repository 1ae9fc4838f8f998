/*
 * None hides the cancel card, and Text carries its button label and description.
 */
package hk.norrezo.ui.screen.account.member.component

sealed class CancelSubscriptionUiState {
    data object None : CancelSubscriptionUiState()
    data class Text(val text: String, val description: String) : CancelSubscriptionUiState()
}
