/*
 * Logs a marker at error level, then hands the token to the model's external login flow.
 */
package hk.norrezo.ui.screen.account.login

import android.util.Log

class ExternalLoginFlowBlock(
    private val model: LoginViewModel
) {
    suspend fun run(token: String) {
        Log.e("LoginViewModel", "external-login-flow")
        model.externalLoginFlow(token)
    }
}
