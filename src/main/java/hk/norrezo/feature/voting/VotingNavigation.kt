/*
 * Registers the voting screen at a route with an index segment, which is not passed to
 * VotingScreen.
 */
package hk.norrezo.feature.voting

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavGraphBuilder.votingNavigation() {
    composable(
        route = "voting/main/{index}",
        arguments = listOf(navArgument("index") {}),
    ) {
        VotingScreen()
    }
}
