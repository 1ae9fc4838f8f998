/*
 * Registers three user-playlist destinations in the navigation graph, each keyed by an id path
 * segment, and calls each route composable without arguments.
 */
package hk.norrezo.ui.screen.collection.userplaylist

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import hk.norrezo.ui.screen.collection.userplaylist.edit.info.UserPlaylistEditInfoRoute
import hk.norrezo.ui.screen.collection.userplaylist.edit.list.UserPlaylistEditRoute
import hk.norrezo.ui.screen.collection.userplaylist.main.UserPlaylistRoute

fun NavGraphBuilder.userPlaylistNavigation() {
    // Only this route declares the id argument explicitly, and with no type set it is read as a
    // string.
    composable(
        route = "user-playlist/{id}",
        arguments = listOf(
            navArgument("id") { },
        )
    ) {
        UserPlaylistRoute()
    }
    // The edit routes rely on the id placeholder in the pattern alone.
    composable(
        route = "user-playlist/edit/info/{id}"
    ) {
        UserPlaylistEditInfoRoute()
    }
    composable(
        route = "user-playlist/edit/list/{id}"
    ) {
        UserPlaylistEditRoute()
    }
}
