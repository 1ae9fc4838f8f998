/*
 * Composable for the redemption screen: records a "redemption" screen view, then renders the
 * shared login UI with a Hilt-provided RedemptionViewModel.
 */
package hk.norrezo.ui.screen.account.redemption

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import hk.norrezo.ui.ext.ScreenView
import hk.norrezo.ui.screen.account.login.LoginRoute

@Composable
fun RedemptionRoute(model: RedemptionViewModel = hiltViewModel()) {
    ScreenView("redemption")
    LoginRoute(model)
}
