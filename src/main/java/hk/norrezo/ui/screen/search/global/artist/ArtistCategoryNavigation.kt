/*
 * Adds the artist category list and its detail screen to a navigation graph as string-routed
 * destinations.
 */
package hk.norrezo.ui.screen.search.global.artist

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import hk.norrezo.ui.screen.search.global.artist.detail.ArtistCategoryDetailRoute
import hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryRoute

fun NavGraphBuilder.artistCategoryNavigation() {
    composable("search/artist-category") { ArtistCategoryRoute() }
    // Both id and title come from path segments, but only id is declared as an argument, with no
    // type or default set.
    composable(
        route = "search/region-artist/{id}/{title}",
        arguments = listOf(navArgument(name = "id") { })
    ) { ArtistCategoryDetailRoute() }
}
