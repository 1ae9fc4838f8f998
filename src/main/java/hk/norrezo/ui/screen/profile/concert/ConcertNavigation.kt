/*
 * Registers the concert destination in the navigation graph, matching paths of the form
 * concert/{id}/{autoPlay}.
 */
package hk.norrezo.ui.screen.profile.concert

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavGraphBuilder.concertNavigation() {
    composable(
        route = "concert/{id}/{autoPlay}",
        arguments = listOf(
            navArgument("id") { },
            navArgument("autoPlay") { type = NavType.BoolType }
        ),
    ) {
        // ConcertRoute gets no arguments from this block.
        ConcertRoute()
    }
}
