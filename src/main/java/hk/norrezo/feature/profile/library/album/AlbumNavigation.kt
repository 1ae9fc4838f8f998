/*
 * Registers the album route in a navigation graph with a string id argument and an autoPlay
 * argument parsed as a boolean, then shows AlbumNavigation.
 */
package hk.norrezo.feature.profile.library.album

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavGraphBuilder.albumNavigation() {
    composable(
        route = "album/{id}/{autoPlay}",
        arguments = listOf(
            navArgument("id") { },
            navArgument("autoPlay") { type = NavType.BoolType },
        ),
    ) { AlbumNavigation() }
}
