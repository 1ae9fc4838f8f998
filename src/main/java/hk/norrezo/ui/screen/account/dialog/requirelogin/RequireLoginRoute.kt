/*
 * Entry point for the require-login dialog that logs a screen view and renders RequestLoginScreen
 * with the view model's handlers.
 */
package hk.norrezo.ui.screen.account.dialog.requirelogin

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import hk.norrezo.ui.ext.ScreenView
import hk.norrezo.ui.screen.account.dialog.requestlogin.RequestLoginScreen

@Composable
fun RequireLoginRoute(
    model: RequireLoginViewModel = hiltViewModel()
) {
    ScreenView("required_member_popup")
    // The free-trial action is routed to the view model's sign-up handler.
    RequestLoginScreen(
        onFreeTrial = model::onSignUp,
        onLogin = model::onLogin,
        onDismiss = model::onDismiss,
    )
}
