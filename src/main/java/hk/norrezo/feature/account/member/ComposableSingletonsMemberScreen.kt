/*
 * Holds two composable lambdas kept as top-level values. The first renders MemberScreen with a
 * fully set MemberUiState: a logged-in, auto-renewing member, with every section shown, nothing
 * loading, no error, dialog or refresh, account deletion at Init and cancel-subscription at None.
 * The second is lazy-list item content that only adds blank vertical space.
 */
package hk.norrezo.feature.account.member

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.account.member.component.AccountDeletionUiState
import hk.norrezo.feature.account.member.component.CancelSubscriptionUiState

// Preview content: only the state is passed, the first three and the last state fields keep their defaults
internal val memberScreenSample: @Composable () -> Unit = {
    MemberScreen(
        state = MemberUiState(
            isLogin = true,
            isMember = true,
            isAutoRenew = true,
            isShowSubscription = true,
            isShowAccountDeletion = true,
            isLoading = false,
            isError = false,
            isDialogShow = false,
            isRefreshing = false,
            isShowLogout = true,
            accountDeletionUiState = AccountDeletionUiState.Init,
            cancelSubscriptionUiState = CancelSubscriptionUiState.None,
            isShowPrivacy = true,
            isShowTermsOfUse = true
        )
    )
}

/**
 * The LazyItemScope receiver lets this lambda be passed directly as item content in a lazy list,
 * where it adds a fixed 200.dp of empty height.
 */
internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(200.dp)) }
