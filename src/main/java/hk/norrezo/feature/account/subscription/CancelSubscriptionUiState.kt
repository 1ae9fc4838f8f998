/*
 * None hides the cancel card; Text supplies its button label and description.
 */
package hk.norrezo.feature.account.subscription

sealed class CancelSubscriptionUiState {
    object None : CancelSubscriptionUiState()
    data class Text(val text: String, val description: String) : CancelSubscriptionUiState()
}
