/*
 * Handles a cancelled Facebook login by restarting the model's login flow.
 */
package hk.norrezo.ui.screen.account.login

class FacebookCancelBlock(
    private val model: LoginViewModel
) {
    suspend fun run() {
        model.loginFlow()
    }
}
