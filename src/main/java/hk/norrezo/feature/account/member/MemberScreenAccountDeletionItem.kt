/*
 * Shows the account-deletion section of the member list, feeding its sub-state to
 * AccountDeletionScreen and turning a confirm into a ConfirmDeleteAccount dialog request.
 */
package hk.norrezo.feature.account.member

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import hk.norrezo.feature.account.member.component.AccountDeletionScreen

@Suppress("NOTHING_TO_INLINE")
@Composable
private inline fun LazyItemScope.MemberScreenAccountDeletionItem(
    uiState: MemberUiState,
    noinline onDialog: (MemberUiState.DialogUiState) -> Unit,
    noinline onCancelDeleteAccount: () -> Unit,
) {
    val state = uiState.accountDeletionUiState
    // Keyed on onDialog, so the same lambda instance is reused across recompositions until the
    // caller passes a different onDialog.
    val onConfirm = remember(onDialog) { { onDialog(MemberUiState.DialogUiState.ConfirmDeleteAccount) } }
    AccountDeletionScreen(
        uiState = state,
        onConfirm = onConfirm,
        onCancel = onCancelDeleteAccount,
    )
}
