/*
 * Composable for the sign-up screen: records a "sign_up" screen view, then renders the shared
 * login UI with a Hilt-provided RegisterViewModel.
 */
package hk.norrezo.ui.screen.account.register

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import hk.norrezo.ui.ext.ScreenView
import hk.norrezo.ui.screen.account.login.LoginRoute

@Composable
fun RegisterRoute(model: RegisterViewModel = hiltViewModel()) {
    ScreenView("sign_up")
    LoginRoute(model)
}
