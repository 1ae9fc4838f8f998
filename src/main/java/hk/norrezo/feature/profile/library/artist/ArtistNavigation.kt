/*
 * Registers the artist destination, matching routes like artist/{id} and rendering ArtistRoute.
 */
package hk.norrezo.feature.profile.library.artist

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import hk.norrezo.feature.profile.library.artist.main.ArtistRoute

fun NavGraphBuilder.artistNavigation() {
    composable(
        route = "artist/{id}",
        arguments = listOf(
            navArgument("id") {
            },
        ),
    ) {
        // With no arguments passed, hiltViewModel scopes the view model to this back-stack entry.
        ArtistRoute()
    }
}
