/*
 * Holds the immutable state of the member account screen: which header to draw, which dialog is
 * open, the stage of the AirConnect flow, and flags that switch individual account actions on or
 * off. Every field has a default, so MemberUiState() means no header, no dialog, the input stage
 * and every action off. As a data class, copy() can change single fields while keeping the rest.
 * The header, dialog and connect states are sealed, so a when over them can be exhaustive.
 */
package hk.norrezo.ui.screen.account.member

import hk.norrezo.ui.screen.account.member.component.AccountDeletionUiState
import hk.norrezo.ui.screen.account.member.component.CancelSubscriptionUiState
import hk.norrezo.feature.account.member.component.MemberBackdropUiState
import hk.norrezo.ui.screen.account.member.component.MemberCardUiState

data class MemberUiState(
    val headerUiState: HeaderUiState = HeaderUiState.None,
    val dialogUiState: DialogUiState = DialogUiState.None,
    val airConnectUiState: AirConnectUiState = AirConnectUiState.Input,
    val isSupportUpgrade: Boolean = false,
    val isSupportRedeem: Boolean = false,
    val isSupportEditUser: Boolean = false,
    val isSupportManageLoggedInDevice: Boolean = false,
    val isSupportViewServicePlan: Boolean = false,
    val isSupportRefreshPlan: Boolean = false,
    val isSupportFamilyPlan: Boolean = false,
    val isSupportChangePaymentMethod: Boolean = false,
    val isSupportCollectionMigration: Boolean = false,
    val isSupportLogout: Boolean = false,
    val accountDeletionUiState: AccountDeletionUiState = AccountDeletionUiState.None,
    val cancelSubscriptionUiState: CancelSubscriptionUiState = CancelSubscriptionUiState.None,
    val isSupportCancelSubscription: Boolean = false,
    val isSupportViuBundle: Boolean = false,
    val isSupportAiR: Boolean = false,
) {
    /**
     * Stages of the connect flow; only Error carries data, a message string.
     */
    sealed interface AirConnectUiState {
        data object Input : AirConnectUiState
        data object Loading : AirConnectUiState
        data object Success : AirConnectUiState
        data class Error(val message: String) : AirConnectUiState
    }

    /**
     * A header is either absent, a backdrop or a card, and only the card also carries a rotate
     * flag.
     */
    sealed class HeaderUiState {
        data object None : HeaderUiState()

        data class Backdrop(
            val uiState: MemberBackdropUiState,
        ) : HeaderUiState()

        data class Card(
            val uiState: MemberCardUiState,
            val rotate: Boolean,
        ) : HeaderUiState()
    }

    /**
     * The screen state holds a single DialogUiState, so at most one dialog is open at a time, and
     * None means no dialog.
     */
    sealed class DialogUiState {
        data object None : DialogUiState()
        data object ConfirmLogout : DialogUiState()
        data object ConfirmDeleteAccount : DialogUiState()
        data class ConfirmCancelSubscription(
            val text: String,
        ) : DialogUiState()

        /**
         * Title and message are nullable, so either text may be absent in the delete-account
         * result dialogs.
         */
        data class DeleteAccountSuccess(
            val title: String?,
            val message: String?,
        ) : DialogUiState()

        data class DeleteAccountFail(
            val title: String?,
            val message: String?,
        ) : DialogUiState()
    }
}
