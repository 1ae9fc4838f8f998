/*
 * Moves to the login/register screen through the view model's nav controller.
 */
package hk.norrezo.feature.voting

import androidx.navigation.NavController

private class LoginRegisterNavigation(private val viewModel: VotingViewModel) {

    suspend operator fun invoke() {
        viewModel.navController.run(NavController::navigateToLoginRegister)
    }
}

private fun NavController.navigateToLoginRegister() {
    // NavController.navigate throws if no destination in the graph matches this route string.
    navigate("session/loginRegister")
}
