/*
 * Text supplies the button label and caption; None hides the card.
 */
package hk.norrezo.feature.account.member.component

sealed class CancelSubscriptionUiState {
    data class Text(val text: String, val description: String) : CancelSubscriptionUiState()
    data object None : CancelSubscriptionUiState()
}
