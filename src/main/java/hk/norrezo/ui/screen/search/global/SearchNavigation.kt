/*
 * Builds the search feature's nested navigation graph under the type-safe Route.Search class,
 * mapping each child route class to the composable that renders it.
 */
package hk.norrezo.ui.screen.search.global

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.search.global.artist.detail.ArtistCategoryDetailRoute
import hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryRoute
import hk.norrezo.ui.screen.search.global.main.SearchRoute
import hk.norrezo.ui.screen.search.global.shazam.ShazamRoute

fun NavGraphBuilder.searchNavigation() {
    // Navigating to Route.Search itself lands on Route.Search.Main, the graph's start destination.
    navigation<Route.Search>(
        startDestination = Route.Search.Main,
    ) {
        composable<Route.Search.Main> { SearchRoute() }
        composable<Route.Search.Shazam> { ShazamRoute() }
        composable<Route.Search.ArtistCategory> { ArtistCategoryRoute() }
        // The RegionArtist route leads to the artist category detail screen.
        composable<Route.Search.RegionArtist> { ArtistCategoryDetailRoute() }
    }
}
