/*
 * Shows the cancel-subscription section of the member list, passing its sub-state to
 * CancelSubscriptionScreen and sending a confirm straight to onCancelSubscription, with no dialog
 * step.
 */
package hk.norrezo.feature.account.member

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import hk.norrezo.feature.account.member.component.CancelSubscriptionScreen

@Suppress("NOTHING_TO_INLINE")
@Composable
private inline fun LazyItemScope.MemberScreenCancelSubscriptionItem(
    uiState: MemberUiState,
    noinline onCancelSubscription: () -> Unit,
) {
    CancelSubscriptionScreen(
        uiState = uiState.cancelSubscriptionUiState,
        onConfirm = onCancelSubscription,
    )
}
