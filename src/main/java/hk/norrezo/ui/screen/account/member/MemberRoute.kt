/*
 * Connects a Hilt-provided MemberViewModel to MemberScreen: it calls ScreenView with "account" and
 * ChangeSystemBarIcon, reads the view model's state, and hands the screen that state plus the view
 * model's handlers as method references.
 */
package hk.norrezo.ui.screen.account.member

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.ui.ext.ScreenView

@Composable
fun MemberRoute(
    model: MemberViewModel = hiltViewModel()
) {
    ScreenView("account")
    ChangeSystemBarIcon()

    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition.
    val state by model.uiState.collectAsStateWithLifecycle()

    // Arguments are positional, so their order must match MemberScreen's parameters; swapping two
    // handlers of the same type would still compile but wire the wrong action.
    MemberScreen(
        model::onBack,
        model::dialog,
        state,
        model::rotate,
        model::onUpgrade,
        model::onRedeem,
        model::editUser,
        model::manageLoggedInDevice,
        model::viewServicePlan,
        model::refreshPlan,
        model::familyPlan,
        model::changePaymentMethod,
        model::collectionMigrate,
        model::logout,
        model::cancelSubscription,
        model::requestDeleteAccount,
        model::cancelDeleteAccount,
        model::onViuBundle,
        model::onDebug,
        model::onClick
    )
}
