/*
 * Holds one immutable snapshot of what the member account screen shows: which header variant
 * appears, which dialog is open, the progress of the AiR connect step, and a set of on/off flags
 * for each optional action. Updates come from copy(), which replaces only the named fields and
 * leaves the rest unchanged.
 */
package hk.norrezo.feature.account.member

import hk.norrezo.feature.account.member.component.AccountDeletionUiState
import hk.norrezo.feature.account.member.component.CancelSubscriptionUiState
import hk.norrezo.feature.account.member.component.MemberBackdropUiState
import hk.norrezo.feature.account.member.component.MemberCardUiState

/**
 * Every flag defaults to false and every nested state defaults to its idle variant, so a freshly
 * built state offers no optional actions until they are set.
 */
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
     * Because this is a single field, only one header variant can be active at a time; None shows
     * neither a backdrop nor a card.
     */
    sealed class HeaderUiState {
        data class Backdrop(val uiState: MemberBackdropUiState) : HeaderUiState()

        data class Card(
            val uiState: MemberCardUiState,
            val rotate: Boolean
        ) : HeaderUiState()

        data object None : HeaderUiState()
    }

    /**
     * Only one dialog can be active at once, so setting a new variant replaces the one currently
     * held.
     */
    sealed class DialogUiState {
        /**
         * Title and message are nullable, so the dialog must handle either one being absent.
         */
        data class DeleteAccountSuccess(
            val title: String?,
            val message: String?
        ) : DialogUiState()

        data class DeleteAccountFail(
            val title: String?,
            val message: String?
        ) : DialogUiState()

        /**
         * Unlike the other confirm variants, which carry no data, this one carries the text to
         * display.
         */
        data class ConfirmCancelSubscription(val text: String) : DialogUiState()

        data object ConfirmDeleteAccount : DialogUiState()

        data object ConfirmLogout : DialogUiState()

        data object None : DialogUiState()
    }

    /**
     * Starts at Input by default; of the four variants, only Error carries a message.
     */
    sealed interface AirConnectUiState {
        data object Input : AirConnectUiState

        data object Loading : AirConnectUiState

        data object Success : AirConnectUiState

        data class Error(val message: String) : AirConnectUiState
    }
}
