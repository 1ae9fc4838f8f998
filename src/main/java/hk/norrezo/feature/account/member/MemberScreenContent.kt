/*
 * Renders the member account screen as a scrolling list of rows, then overlays at most one dialog
 * and an optional bottom sheet on top of it. The isSupport checks on MemberUiState decide which
 * optional rows appear, while the card, plan, delete-account, cancel-subscription and footer rows
 * are always added. Every action goes back through callbacks, so the caller owns the state:
 * dialogs are chosen from uiState.dialogUiState and closed by passing DialogUiState.None to
 * onDialog. The bottom sheet's visibility lives in the caller's MutableState, which planItem also
 * receives, and the sheet clears it when dismissed.
 */
package hk.norrezo.feature.account.member

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.core.ui.list.m3.IconListItem1
import hk.norrezo.core.ui.text.m3.HintText
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.member.component.AccountDeletionFail
import hk.norrezo.feature.account.member.component.AccountDeletionSuccess
import hk.norrezo.feature.account.member.component.ConfirmAccountDeletion
import hk.norrezo.feature.account.member.component.ConfirmCancelSubscription
import hk.norrezo.feature.account.member.component.ConfirmLogout
import hk.norrezo.feature.account.member.component.air.AirBottomSheet

/**
 * The only value this function reads besides uiState is showBottomSheet.value, so a change to
 * either one recomposes the list and the overlays.
 */
@Composable
fun MemberScreenContent(
    paddingValues: PaddingValues,
    uiState: MemberUiState,
    onCard: () -> Unit,
    onUpgrade: () -> Unit,
    onRedeem: () -> Unit,
    onEditUser: () -> Unit,
    onManageLoggedInDevice: () -> Unit,
    onViewServicePlan: () -> Unit,
    onRefreshPlan: () -> Unit,
    onFamilyPlan: () -> Unit,
    onChangePaymentMethod: () -> Unit,
    onCollectionMigration: () -> Unit,
    onViuBundle: () -> Unit,
    onLogout: () -> Unit,
    onDialog: (MemberUiState.DialogUiState) -> Unit,
    onCancelDeleteAccount: () -> Unit,
    onCancelSubscription: () -> Unit,
    onDeleteAccount: () -> Unit,
    onClick: (Click) -> Unit,
    showBottomSheet: MutableState<Boolean>,
) {
    // The scaffold padding is applied to the list only; the dialogs and the bottom sheet below are
    // emitted outside the LazyColumn.
    LazyColumn(modifier = Modifier.padding(paddingValues)) {
        item {
            memberCardItem(uiState = uiState) { onCard() }
        }
        item {
            // planItem receives the same showBottomSheet state that decides, at the end of this
            // function, whether AirBottomSheet is shown.
            planItem(uiState, onUpgrade, onRedeem, showBottomSheet)
        }
        // Each optional row is added only when its isSupport check on uiState returns true, so a
        // false check leaves no gap or placeholder in the list.
        if (uiState.isSupportEditUser()) {
            item {
                editUserItem { onEditUser() }
            }
        }
        if (uiState.isSupportManageLoggedInDevice()) {
            item {
                loggedInDeviceItem { onManageLoggedInDevice() }
            }
        }
        if (uiState.isSupportViewServicePlan()) {
            item {
                viewServicePlanItem { onViewServicePlan() }
            }
        }
        if (uiState.isSupportRefreshPlan()) {
            item {
                refreshPlanItem { onRefreshPlan() }
            }
        }
        if (uiState.isSupportFamilyPlan()) {
            item {
                familyPlanItem { onFamilyPlan() }
            }
        }
        if (uiState.isSupportChangePaymentMethod()) {
            item {
                paymentMethodItem { onChangePaymentMethod() }
            }
        }
        if (uiState.isSupportCollectionMigration()) {
            // The icon row, divider, 16 dp spacer and hint text are built inline as one lazy item,
            // so they always show or hide together.
            item {
                IconListItem1(
                    icon = painterResource(id = R.drawable.ic_revise_save),
                    headline = stringResource(id = R.string.account_restore_collection),
                    onClick = onCollectionMigration
                )
                HorizontalDivider()
                Spacer(modifier = Modifier.height(16.dp))
                HintText(
                    text = stringResource(id = R.string.account_restore_collection_message)
                )
            }
        }
        if (uiState.isSupportViuBundle()) {
            item {
                viuBundleItem { onViuBundle() }
            }
        }
        // The same onLogout is also passed to the ConfirmLogout dialog below, so it runs from
        // either path.
        if (uiState.isSupportLogout()) {
            item {
                logoutItem { onLogout() }
            }
        }
        // This row receives onDialog, the same callback the dialogs below use to set dialogUiState
        // back to None.
        item {
            deleteAccountItem(
                uiState = uiState,
                onDialog = onDialog,
                onCancelDeleteAccount = onCancelDeleteAccount
            )
        }
        item {
            cancelSubscriptionItem(
                uiState = uiState,
                onCancelSubscription = onCancelSubscription
            )
        }
        item {
            footerItem()
        }
    }
    // Exactly one branch matches the current dialogUiState, and the None branch draws nothing.
    // Each other branch dismisses by sending None to onDialog. Confirming deletion only calls
    // onDeleteAccount, so within this function the state stays ConfirmDeleteAccount until the
    // caller changes it.
    when (val dialogUiState = uiState.dialogUiState) {
        is MemberUiState.DialogUiState.ConfirmCancelSubscription -> ConfirmCancelSubscription(
            uiState = dialogUiState,
            onDismissRequest = { onDialog(MemberUiState.DialogUiState.None) }
        )

        is MemberUiState.DialogUiState.ConfirmDeleteAccount -> ConfirmAccountDeletion(
            onConfirm = onDeleteAccount,
            onDismissRequest = { onDialog(MemberUiState.DialogUiState.None) }
        )

        is MemberUiState.DialogUiState.DeleteAccountSuccess -> AccountDeletionSuccess(
            title = dialogUiState.title,
            message = dialogUiState.message,
            onDismissRequest = { onDialog(MemberUiState.DialogUiState.None) }
        )

        is MemberUiState.DialogUiState.DeleteAccountFail -> AccountDeletionFail(
            title = dialogUiState.title,
            message = dialogUiState.message,
            onDismissRequest = { onDialog(MemberUiState.DialogUiState.None) }
        )

        is MemberUiState.DialogUiState.ConfirmLogout -> ConfirmLogout(
            onLogout = onLogout,
            onDismissRequest = { onDialog(MemberUiState.DialogUiState.None) }
        )

        is MemberUiState.DialogUiState.None -> {}
    }

    // The sheet is composed only while the flag is true. Dismissing it writes false back to the
    // shared state, which removes it on the next recomposition.
    if (showBottomSheet.value) {
        AirBottomSheet(
            uiState = uiState.airConnectUiState,
            onDismissRequest = {
                showBottomSheet.value = false
            },
            onClick = onClick
        )
    }
}
