/*
 * Adds the favourite-album screens to a navigation graph under typed routes. The list, edit and
 * reorder routes each map to their own route composable, so navigating with one of those Route
 * types shows that screen.
 */
package hk.norrezo.ui.screen.collection.album

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.collection.album.edit.AlbumEditRoute
import hk.norrezo.ui.screen.collection.album.main.AlbumRoute
import hk.norrezo.ui.screen.collection.album.reorder.AlbumReorderRoute

fun NavGraphBuilder.albumNavigation() {
    // Define navigation composables
    composable<Route.Collections.FavouriteAlbum> {
        AlbumRoute()
    }
    composable<Route.Collections.FavouriteAlbum.Edit> {
        AlbumEditRoute()
    }
    composable<Route.Collections.FavouriteAlbum.Reorder> {
        AlbumReorderRoute()
    }
}
