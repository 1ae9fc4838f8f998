package hk.norrezo.feature.account.member

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun MemberRoute(model: MemberViewModel = hiltViewModel()) {
    // Read during composition because LocalContext is only reachable inside a composable; the
    // captured context is handed to viewServicePlan in the lambda below, since the view model
    // cannot look it up itself.
    val context = LocalContext.current
    ChangeSystemBarIcon()
    // Collection pauses while the lifecycle is below STARTED, so the screen stops receiving state
    // when hidden and resumes from the latest value.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Arguments are named, so each of MemberScreen's rows gets the action it names; the view
    // model's actions that the screen has no row for are not passed.
    MemberScreen(
        onNavigation = model::onNavigation,
        onDialogState = model::dialog,
        uiState = state,
        onManageSubscriptionClick = { model.viewServicePlan(context) },
        onWatchOnClick = model::manageLoggedInDevice,
        onLogoutClick = model::logout,
        onDeleteAccount = model::requestDeleteAccount,
        onSubscribeNowClick = model::onUpgrade,
        onRedeemNowClick = model::onRedeem,
        onEditUsernameClick = model::editUser,
        onClick = model::onClick,
    )
}
