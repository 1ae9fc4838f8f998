/*
 * Logs a marker, then forwards a redirect URL to the model's redirect-URL flow.
 */
package hk.norrezo.ui.screen.account.login

import android.util.Log

class RedirectUrlFlowBlock(
    private val model: LoginViewModel
) {
    suspend fun run(redirectUrl: String) {
        Log.e("LoginViewModel", "external-login-flow, redirect-url")
        model.redirectUrlFlow(redirectUrl)
    }
}
