/*
 * Binds the member account screen to its Hilt-provided view model. It collects the view model's UI
 * state with lifecycle awareness and passes it down, together with view model method references as
 * the screen's action callbacks. Back navigation simply pops the navigation controller's back
 * stack.
 */
package com.ralvolin.moov.activities.library.ui.setting.ui.member

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.WindowSize
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.feature.account.member.MemberScreen

/**
 * Both parameters have defaults: the controller comes from the composition local and the view
 * model from Hilt, so callers may pass their own instead.
 */
@Composable
fun MemberRoute(
    navController: NavController = LocalNavController.current,
    viewModel: MemberViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon(false)
    WindowSize {
        // Reading the collected state's value here makes each new uiState emission recompose this
        // route and hand fresh state to the screen. Collection pauses while the lifecycle is below
        // STARTED.
        MemberScreen(
            onBack = navController::popBackStack,
            dialog = viewModel::dialog,
            state = viewModel.uiState.collectAsStateWithLifecycle().value,
            rotate = viewModel::rotate,
            upgrade = viewModel::upgrade,
            offer = viewModel::offer,
            redeem = viewModel::redeem,
            manageAccount = viewModel::editUser,
            manageDevice = viewModel::manageLoggedInDevice,
            servicePlan = viewModel::viewServicePlan,
            refreshPlan = viewModel::refreshPlan,
            familyPlan = viewModel::familyPlan,
            manageService = viewModel::changePaymentMethod,
            migrate = viewModel::collectionMigrate,
            logout = viewModel::logout,
            cancelSubscription = viewModel::cancelSubscription,
            deleteAccount = viewModel::requestDeleteAccount,
            cancelDelete = viewModel::cancelDeleteAccount,
        )
    }
}
