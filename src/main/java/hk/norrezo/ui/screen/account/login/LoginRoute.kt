/*
 * Composable entry point for the login screen. It reads the view model's UI state with lifecycle
 * awareness and passes the screen's URL handling, interception and button callbacks straight to
 * the view model. Separately, it listens for one-off actions and starts the Facebook login with
 * the view model's callback manager when asked.
 */
package hk.norrezo.ui.screen.account.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.ui.screen.account.facebookLogin
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun LoginRoute(
    model: LoginViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val state by model.uiState.collectAsStateWithLifecycle()

    // View Action
    LaunchedEffect(true) {
        // The constant key starts this collection once when the route enters composition, so
        // recomposition does not restart it. launchIn ties the collection to the effect's scope.
        model.loginActionFlow
            .onEach {
                // Only FacebookLogin triggers work here; None is ignored.
                when (it) {
                    is LoginAction.FacebookLogin -> context.facebookLogin(model.facebookCallbackManager)
                    else -> Unit
                }
            }.launchIn(this)
    }

    LoginScreen(
        uiState = state,
        urlHandler = model,
        interceptor = model,
        onPageFinished = model::onPageFinished,
        onConfirmSwitchAccount = model::resumeLoginSuccessFlow,
        onCancelSwitchAccount = model::startOver,
        onClose = model::onClose
    )
}
