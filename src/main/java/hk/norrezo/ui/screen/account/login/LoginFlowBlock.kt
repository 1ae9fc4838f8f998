/*
 * Logs a marker at error level, then starts the model's standard login flow.
 */
package hk.norrezo.ui.screen.account.login

import android.util.Log

class LoginFlowBlock(
    private val model: LoginViewModel
) {
    suspend fun run() {
        Log.e("LoginViewModel", "login-flow")
        model.loginFlow()
    }
}
