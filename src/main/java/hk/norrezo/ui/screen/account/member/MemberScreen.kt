package hk.norrezo.ui.screen.account.member

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.animation.Loading
import hk.norrezo.core.ui.button.IconButton1
import hk.norrezo.core.ui.button.RedButton
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.core.ui.list.m3.IconListItem1
import hk.norrezo.core.ui.text.m3.HintText
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.account.member.component.ConfirmLogout
import hk.norrezo.ui.screen.account.member.component.AccountDeletionFail
import hk.norrezo.ui.screen.account.member.component.AccountDeletionScreen
import hk.norrezo.ui.screen.account.member.component.AccountDeletionSuccess
import hk.norrezo.ui.screen.account.member.component.CancelSubscriptionScreen
import hk.norrezo.ui.screen.account.member.component.ConfirmAccountDeletion
import hk.norrezo.ui.screen.account.member.component.ConfirmCancelSubscription
import hk.norrezo.ui.screen.account.member.component.MemberBackdrop
import hk.norrezo.ui.screen.account.member.component.MemberCard
import hk.norrezo.ui.screen.account.member.component.ViuButton
import hk.norrezo.ui.screen.account.member.component.air.AirBottomSheet

/**
 * Account page: the member header, the plan buttons, one row per supported account action, the
 * Viu bundle, logout, account deletion and cancel subscription cards, then whichever dialog the
 * state asks for and the AiR sheet. MemberRoute passes the callbacks by position.
 */
@Composable
fun MemberScreen(
    onNavigation: () -> Unit = {},
    onDialog: (MemberUiState.DialogUiState) -> Unit = {},
    uiState: MemberUiState,
    onCard: () -> Unit = {},
    onUpgrade: () -> Unit = {},
    onRedeem: () -> Unit = {},
    onEditUser: () -> Unit = {},
    onManageLoggedInDevice: () -> Unit = {},
    onViewServicePlan: () -> Unit = {},
    onRefreshPlan: () -> Unit = {},
    onFamilyPlan: () -> Unit = {},
    onChangePaymentMethod: () -> Unit = {},
    onCollectionMigration: () -> Unit = {},
    onLogout: () -> Unit = {},
    onCancelSubscription: () -> Unit = {},
    onDeleteAccount: () -> Unit = {},
    onCancelDeleteAccount: () -> Unit = {},
    onViuBundle: () -> Unit = {},
    onDebug: () -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // Whether the AiR sheet shows is kept in this screen, not in uiState; remember loses it when
    // the activity is recreated.
    val showBottomSheet = remember { mutableStateOf(false) }
    // Keeps the toolbar and list clear of system bars and display cutouts.
    Column(modifier = Modifier.safeDrawingPadding().fillMaxSize()) {
        Toolbar(stringResource(R.string.account_title), onNavigation)
        LazyColumn {
            item {
                Column(Modifier.fillMaxWidth(), Arrangement.Top, Alignment.CenterHorizontally) {
                    // Until the header loads, a spinner sits centred in a box 1.6 times as wide as
                    // it is tall.
                    when (val headerUiState = uiState.headerUiState) {
                        is MemberUiState.HeaderUiState.None ->
                            Box(
                                Modifier.align(Alignment.CenterHorizontally).fillMaxWidth().aspectRatio(1.6f),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                Loading(Modifier.align(Alignment.Center))
                            }

                        is MemberUiState.HeaderUiState.Backdrop -> MemberBackdrop(headerUiState.uiState)

                        is MemberUiState.HeaderUiState.Card -> MemberCard(headerUiState, onCard)
                    }
                }
            }
            item {
                // Buttons share the row's width equally through weight(1f); the fewer are
                // supported, the wider each one is.
                Row(
                    modifier = Modifier.height(68.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    if (uiState.isSupportUpgrade)
                        IconButton1(
                            modifier = Modifier.weight(1f).fillMaxHeight().wrapContentSize(Alignment.TopCenter),
                            onClick = onUpgrade,
                            text = stringResource(R.string.account_upgrade),
                            icon = painterResource(R.drawable.ic_upgrade)
                        )
                    if (uiState.isSupportRedeem)
                        IconButton1(
                            modifier = Modifier.weight(1f).fillMaxWidth().wrapContentSize(Alignment.TopCenter),
                            onClick = onRedeem,
                            text = stringResource(R.string.account_redeem),
                            icon = painterResource(R.drawable.ic_redeem_code)
                        )
                    if (uiState.isSupportAiR)
                        // AiR opens the sheet held by this screen instead of calling back out.
                        IconButton1(
                            modifier = Modifier.weight(1f).fillMaxWidth().wrapContentSize(Alignment.TopCenter),
                            onClick = { showBottomSheet.value = true },
                            text = stringResource(R.string.air_button),
                            icon = painterResource(R.drawable.ic_air_link)
                        )
                }
                // The divider is drawn even when none of the three buttons is supported.
                HorizontalDivider()
            }
            // Each row's divider sits in the same item, so a hidden row takes its divider with it.
            if (uiState.isSupportEditUser) item {
                IconListItem1(painterResource(R.drawable.ic_edit), stringResource(R.string.account_edit_user), onEditUser)
                HorizontalDivider()
            }
            if (uiState.isSupportManageLoggedInDevice) item {
                IconListItem1(painterResource(R.drawable.ic_mobile), stringResource(R.string.account_manage_login_device), onManageLoggedInDevice)
                HorizontalDivider()
            }
            if (uiState.isSupportViewServicePlan) item {
                IconListItem1(painterResource(R.drawable.ic_doc), stringResource(R.string.account_view_service_plan), onViewServicePlan)
                HorizontalDivider()
            }
            // The hint text follows its row inside the same item, so both show or hide together.
            if (uiState.isSupportRefreshPlan) item {
                IconListItem1(painterResource(R.drawable.ic_status), stringResource(R.string.account_refresh), onRefreshPlan)
                HorizontalDivider()
                Spacer(Modifier.height(16.dp))
                HintText(text = stringResource(R.string.account_refresh_hint))
            }
            if (uiState.isSupportFamilyPlan) item {
                IconListItem1(painterResource(R.drawable.ic_group), stringResource(R.string.account_manage_family_plan), onFamilyPlan)
                HorizontalDivider()
            }
            if (uiState.isSupportChangePaymentMethod) item {
                IconListItem1(painterResource(R.drawable.ic_payment), stringResource(R.string.account_change_payment_method), onChangePaymentMethod)
                HorizontalDivider()
            }
            // Like refresh, the restore row carries its hint in the same item.
            if (uiState.isSupportCollectionMigration) item {
                IconListItem1(painterResource(R.drawable.ic_revise_save), stringResource(R.string.account_restore_collection), onCollectionMigration)
                HorizontalDivider()
                Spacer(Modifier.height(16.dp))
                HintText(text = stringResource(R.string.account_restore_collection_message))
            }
            if (uiState.isSupportViuBundle) item {
                Spacer(Modifier.height(20.dp))
                ViuButton(
                    text = stringResource(R.string.account_viu_bundle_button),
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                    onClick = onViuBundle,
                )
            }
            // The button calls onLogout directly; the ConfirmLogout dialog below calls the same
            // callback.
            if (uiState.isSupportLogout) item {
                Spacer(Modifier.height(20.dp))
                RedButton(
                    Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                    onClick = onLogout,
                    text = stringResource(R.string.account_logout),
                )
            }
            // Confirming deletion goes through the ConfirmDeleteAccount dialog first.
            item {
                // Always in the list; the deletion state decides what the card shows, and its
                // pending action cancels the deletion.
                AccountDeletionScreen(
                    uiState = uiState.accountDeletionUiState,
                    onInitClick = { onDialog(MemberUiState.DialogUiState.ConfirmDeleteAccount) },
                    onPendingClick = onCancelDeleteAccount,
                )
            }
            item {
                // Always in the list; what it shows comes from its state.
                CancelSubscriptionScreen(uiState.cancelSubscriptionUiState, onCancelSubscription)
            }
            // Trailing space so the last card can scroll clear of the bottom of the screen.
            item { Spacer(Modifier.height(200.dp)) }
        }
    }
    // Every dismiss sets the dialog back to None.
    when (val dialogUiState = uiState.dialogUiState) {
        is MemberUiState.DialogUiState.ConfirmCancelSubscription -> ConfirmCancelSubscription(
            dialogUiState = dialogUiState,
            onConfirm = { onDialog(MemberUiState.DialogUiState.None) }
        )

        is MemberUiState.DialogUiState.ConfirmDeleteAccount -> ConfirmAccountDeletion(
            onConfirm = onDeleteAccount,
            onDismiss = { onDialog(MemberUiState.DialogUiState.None) }
        )

        is MemberUiState.DialogUiState.DeleteAccountSuccess -> AccountDeletionSuccess(
            title = dialogUiState.title,
            text = dialogUiState.message,
            onDismiss = { onDialog(MemberUiState.DialogUiState.None) }
        )

        is MemberUiState.DialogUiState.DeleteAccountFail -> AccountDeletionFail(
            title = dialogUiState.title,
            text = dialogUiState.message,
            confirmButton = { onDialog(MemberUiState.DialogUiState.None) }
        )

        is MemberUiState.DialogUiState.ConfirmLogout -> ConfirmLogout(
            onLogout = onLogout,
            onDismiss = { onDialog(MemberUiState.DialogUiState.None) }
        )

        is MemberUiState.DialogUiState.None -> {}
    }
    // The sheet is drawn outside the list and hidden again on dismiss.
    if (showBottomSheet.value) {
        // Clicks inside the sheet go out through onClick.
        AirBottomSheet(
            uiState = uiState.airConnectUiState,
            onDismissRequest = { showBottomSheet.value = false },
            onClick = onClick
        )
    }
}
