/*
 * Registers two navigation destinations: the favourite-artist screen and its edit screen, whose
 * route extends the same path.
 */
package hk.norrezo.feature.collection.artist

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.feature.collection.artist.edit.ArtistEditRoute
import hk.norrezo.feature.collection.artist.main.ArtistRoute

fun NavGraphBuilder.artistNavigation() {
    composable(
        route = "collection/favourite-artist",
    ) {
        ArtistRoute()
    }
    // Each route string must match exactly what callers navigate to.
    composable(
        route = "collection/favourite-artist/edit",
    ) {
        ArtistEditRoute()
    }
}
