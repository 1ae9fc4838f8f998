/*
 * Adds one composable destination matching artist/ plus an id segment and renders ArtistRoute for
 * it.
 */
package hk.norrezo.ui.screen.profile.artist

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import hk.norrezo.ui.screen.profile.artist.main.ArtistRoute

/**
 * Registers the Artist screen destination, keyed by the artist id.
 */
fun NavGraphBuilder.artistNavigation() {
    composable(
        route = "artist/{id}",
        arguments = listOf(navArgument("id", idArgumentBuilder())),
    ) {
        ArtistRoute()
    }
}

/**
 * Returns an empty builder, so no type, nullability or default is set for id here.
 */
private fun idArgumentBuilder(): NavArgumentBuilder.() -> Unit = {
}
