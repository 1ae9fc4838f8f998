/*
 * Adds the favourite-artist screens to the navigation graph, pairing each typed route with the
 * composable that renders it.
 */
package hk.norrezo.ui.screen.collection.artist

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.collection.artist.edit.ArtistEditRoute
import hk.norrezo.ui.screen.collection.artist.main.ArtistRoute
import hk.norrezo.ui.screen.collection.artist.reorder.ArtistReorderRoute

fun NavGraphBuilder.artistNavigation() {
    // The route class given as the type argument is what a navigate call must pass to reach this
    // destination; no arguments are read here.
    composable<Route.Collections.FavouriteArtist> {
        ArtistRoute()
    }
    composable<Route.Collections.FavouriteArtist.Edit> {
        ArtistEditRoute()
    }
    composable<Route.Collections.FavouriteArtist.Reorder> {
        ArtistReorderRoute()
    }
}
