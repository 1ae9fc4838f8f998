/*
 * Registers the playlist destination, whose route carries type and id as string path segments and
 * autoPlay as a boolean segment, and shows PlaylistRoute, which is called with no parameters.
 */
package hk.norrezo.feature.profile.library.playlist

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavGraphBuilder.playlistNavigation() {
    composable(
        route = "playlist/{type}/{id}/{autoPlay}",
        arguments = listOf(
            navArgument("type") {
                type = NavType.StringType
            },
            navArgument("id") {
                type = NavType.StringType
            },
            navArgument("autoPlay") {
                // The fourth segment must parse as a boolean, as in "playlist/album/42/true".
                type = NavType.BoolType
            }
        )
    ) {
        PlaylistRoute()
    }
}
