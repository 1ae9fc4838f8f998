/*
 * Registers the two local-search destinations in a navigation graph, mapping each typed route to
 * its screen composable.
 */
package hk.norrezo.ui.screen.search.local

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.search.local.collection.CollectionLocalSearchRoute
import hk.norrezo.ui.screen.search.local.playlist.PlaylistLocalSearchRoute

fun NavGraphBuilder.localSearchNavigation() {
    // Destinations are keyed by the route type, not by a string.
    composable<Route.Search.Collections> {
        CollectionLocalSearchRoute()
    }
    composable<Route.Search.Playlist> {
        PlaylistLocalSearchRoute()
    }
}
