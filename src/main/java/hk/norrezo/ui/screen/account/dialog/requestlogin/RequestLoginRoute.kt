/*
 * Connects the request-login screen to its Hilt-provided view model, so that the free-trial button
 * calls onSignUp while login and dismiss reach their own handlers.
 */
package hk.norrezo.ui.screen.account.dialog.requestlogin

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun RequestLoginRoute(
    model: RequestLoginViewModel = hiltViewModel()
) {
    RequestLoginScreen(
        onFreeTrial = model::onSignUp,
        onLogin = model::onLogin,
        onDismiss = model::onDismiss
    )
}
