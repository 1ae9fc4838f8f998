/*
 * Registers three user playlist screens on a navigation graph. Each route carries an id path
 * segment.
 */
package hk.norrezo.feature.collection.userplaylist

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import hk.norrezo.feature.collection.userplaylist.edit.info.UserPlaylistEditInfoRoute
import hk.norrezo.feature.collection.userplaylist.edit.list.UserPlaylistEditRoute
import hk.norrezo.feature.collection.userplaylist.main.UserPlaylistRoute

fun NavGraphBuilder.userPlaylistNavigation() {
    // This is the only route that declares id explicitly, and its builder is empty, so the
    // argument's type and default are left to the library.
    composable(
        route = "user-playlist/{id}",
        arguments = listOf(
            navArgument("id") {},
        ),
    ) {
        UserPlaylistRoute()
    }
    // The literal edit segments come before {id}, so this path stays distinct from
    // user-playlist/{id}.
    composable(route = "user-playlist/edit/info/{id}") {
        UserPlaylistEditInfoRoute()
    }
    composable(route = "user-playlist/edit/list/{id}") {
        UserPlaylistEditRoute()
    }
}
