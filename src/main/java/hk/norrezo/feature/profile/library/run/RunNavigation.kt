/*
 * Registers two destinations on a navigation graph, both taking an id path argument: run/{id}
 * shows RunRoute and run/{id}/detail shows RunDetailRoute.
 */
package hk.norrezo.feature.profile.library.run

import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import hk.norrezo.feature.profile.library.run.detail.RunDetailRoute
import hk.norrezo.feature.profile.library.run.main.RunRoute

fun NavGraphBuilder.runNavigation(){
    // The empty navArgument block sets no type and no default, so id is read as a string.
    composable(
        route = "run/{id}",
        arguments = listOf(
            navArgument("id"){ }
        )
    ) {
        RunRoute()
    }
    composable(
        route = "run/{id}/detail",
        arguments = listOf(
            navArgument("id"){ }
        )
    ) {
        RunDetailRoute()
    }
}
