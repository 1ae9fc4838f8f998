/*
 * Registers two search destinations in a navigation graph: a fixed artist-category route and a
 * detail route whose path holds an id and a title segment.
 */
package hk.norrezo.feature.search.global.artist

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import hk.norrezo.feature.search.global.artist.detail.ArtistCategoryDetailRoute
import hk.norrezo.feature.search.global.artist.main.ArtistCategoryRoute

fun NavGraphBuilder.artistCategoryNavigation() {
    composable("search/artist-category") {
        ArtistCategoryRoute()
    }
    composable(
        "search/region-artist/{id}/{title}",
        arguments = listOf(
            navArgument("id") { },
        ),
    ) {
        ArtistCategoryDetailRoute()
    }
}
