/*
 * Registers the playlist destination, which reads type, id and autoPlay from path segments.
 */
package hk.norrezo.ui.screen.profile.playlist

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavGraphBuilder.playlistNavigation() {
    // Every segment is required, so a route missing one does not match, and autoPlay must parse as
    // true or false.
    composable(
        route = "playlist/{type}/{id}/{autoPlay}",
        arguments = listOf(
            navArgument("type", builder = { type = NavType.StringType }),
            navArgument("id", builder = { type = NavType.StringType }),
            navArgument("autoPlay", builder = { type = NavType.BoolType })
        ),
    ) {
        PlaylistRoute()
    }
}
