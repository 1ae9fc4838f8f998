/*
 * Handles a Facebook login error by restarting the model's login flow.
 */
package hk.norrezo.ui.screen.account.login

class FacebookErrorBlock(
    private val model: LoginViewModel
) {
    suspend fun run() {
        model.loginFlow()
    }
}
