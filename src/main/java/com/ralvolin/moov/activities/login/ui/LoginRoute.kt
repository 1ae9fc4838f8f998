/*
 * Hosts the login screen, feeding it the view model's state and callbacks and launching Facebook
 * login whenever the model emits that action.
 */
package com.ralvolin.moov.activities.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvolin.moov.activities.login.facebookLogin
import hk.norrezo.feature.account.login.LoginScreen
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun LoginRoute(
    model: LoginViewModel = hiltViewModel(),
) {
    val context = LocalContext.current

    // Collection pauses below the STARTED lifecycle state, so the screen recomposes from new state
    // only while it is visible.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // The key is a constant, so the collector starts once when this enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(true) {
        model.loginActionFlow.onEach { action ->
            if (action is LoginAction.FacebookLogin) {
                context.facebookLogin(model.facebookCallbackManager)
            }
        }.launchIn(this)
    }

    LoginScreen(
        state = uiState,
        webViewClient = model,
        jsBridge = model,
        onPageFinished = model::onPageFinished,
        onResume = model::resumeLoginSuccessFlow,
        onStartOver = model::startOver,
    )
}
