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
    // Arguments are positional, so their order must match MemberScreen's parameter list exactly.
    MemberScreen(
        model::onNavigation,
        model::dialog,
        state,
        model::rotate,
        model::onUpgrade,
        model::onRedeem,
        model::editUser,
        model::manageLoggedInDevice,
        { model.viewServicePlan(context) },
        model::refreshPlan,
        model::familyPlan,
        model::changePaymentMethod,
        model::collectionMigrate,
        model::logout,
        model::cancelSubscription,
        model::requestDeleteAccount,
        model::cancelDeleteAccount,
        model::onViuBundle,
        model::onClick,
    )
}
