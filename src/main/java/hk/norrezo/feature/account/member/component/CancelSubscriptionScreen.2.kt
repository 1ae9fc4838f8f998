package hk.norrezo.feature.account.member.component

import androidx.compose.runtime.Composable

/**
 * Text state with placeholder text and description strings.
 */
private val lambda1: @Composable () -> Unit = {
    CancelSubscriptionScreen(
        CancelSubscriptionUiState.Text(
            text = "text",
            description = "description"
        )
    )
}
