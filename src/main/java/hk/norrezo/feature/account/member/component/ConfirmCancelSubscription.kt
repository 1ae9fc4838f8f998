package hk.norrezo.feature.account.member.component

import androidx.compose.runtime.Composable
import hk.norrezo.feature.account.member.MemberUiState

/**
 * Dialog state carrying only a message string.
 */
private val lambda1: @Composable () -> Unit = {
    ConfirmCancelSubscription(
        uiState = MemberUiState.DialogUiState.ConfirmCancelSubscription(
            message = "message"
        )
    )
}
