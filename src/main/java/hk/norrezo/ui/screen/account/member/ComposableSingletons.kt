/*
 * Holds two composable lambdas as fields of nested singleton objects, so each is built once and
 * the same instance is reused. One draws a fixed-height spacer inside a lazy list item; the other
 * draws the member screen with a hard-coded preview state.
 */
package hk.norrezo.ui.screen.account.member

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.ui.screen.account.member.component.AccountDeletionUiState
import hk.norrezo.ui.screen.account.member.component.CancelSubscriptionUiState

internal object ComposableSingletons {
    internal object MemberScreenKt {

        /**
         * Typed as a LazyItemScope extension, so it can be passed directly as an item body of a
         * lazy list.
         */
        val lambda1: @Composable LazyItemScope.() -> Unit = { renderItemContent() }
        val lambda2: @Composable () -> Unit = { renderPreviewScreen() }

        @Composable
        fun LazyItemScope.renderItemContent() {
            Spacer(modifier = Modifier.height(200.dp))
        }

        @Composable
        fun renderPreviewScreen() {
            // Every section starts collapsed, no dialog or loading indicator shows, and the user
            // is logged in with a local subscription.
            MemberScreen(
                uiState = MemberUiState(
                    isTermsOfUsePrivacyPolicyCollapsed = true,
                    isInfoCollapsed = true,
                    isTermsOfUseCollapsed = true,
                    isPrivacyPolicyCollapsed = true,
                    isAutoRenewDia = true,
                    isLoading = false,
                    isErrorDialogVisible = false,
                    isCancelSubscriptionDialogVisible = false,
                    isAccountDeletionDialogVisible = false,
                    isAirEnabled = true,
                    accountDeletionUiState = AccountDeletionUiState.Init,
                    cancelSubscriptionUiState = CancelSubscriptionUiState.None,
                    hasLocalSubscription = true,
                    isLoggedIn = true,
                ),
            )
        }
    }
}
