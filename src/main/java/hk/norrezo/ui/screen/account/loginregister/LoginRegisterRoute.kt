/*
 * Entry point for the combined login and sign-up screen. It logs the screen view, then reuses the
 * login UI with a Hilt-provided view model.
 */
package hk.norrezo.ui.screen.account.loginregister

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import hk.norrezo.ui.ext.ScreenView
import hk.norrezo.ui.screen.account.login.LoginRoute

@Composable
fun LoginRegisterRoute(
    model: LoginRegisterViewModel = hiltViewModel(),
) {
    ScreenView("login_sign_up")
    LoginRoute(model)
}
