/*
 * Registers the four user playlist screens on a navigation graph, pairing each route type with the
 * composable that draws it.
 */
package hk.norrezo.ui.screen.profile.playlist.user

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.profile.playlist.user.edit.info.UserPlaylistEditInfoRoute
import hk.norrezo.ui.screen.profile.playlist.user.edit.list.UserPlaylistEditRoute
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistRoute
import hk.norrezo.ui.screen.profile.playlist.user.reorder.UserPlaylistReorderRoute

fun NavGraphBuilder.userPlaylistNavigation() {
    // Each destination is keyed by its route class, so navigating with an instance of that type
    // opens the paired screen; none of the screen composables here receives arguments.
    composable<Route.Profile.UserPlaylist> {
        UserPlaylistRoute()
    }
    composable<Route.Profile.UserPlaylist.EditInfo> {
        UserPlaylistEditInfoRoute()
    }
    composable<Route.Profile.UserPlaylist.Edit> {
        UserPlaylistEditRoute()
    }
    composable<Route.Profile.UserPlaylist.Reorder> {
        UserPlaylistReorderRoute()
    }
}
