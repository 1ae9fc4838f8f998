/*
 * Holds a Facebook login result and passes it to the model's success flow.
 */
package hk.norrezo.ui.screen.account.login

import com.facebook.login.LoginResult

class FacebookSuccessBlock(
    private val model: LoginViewModel,
    private val result: LoginResult
) {
    suspend fun run() {
        model.loginFacebookSuccessFlow(result)
    }
}
