/*
 * Registers the three favourite-video destinations in a navigation graph, each route type bound to
 * the composable screen shown for it.
 */
package hk.norrezo.ui.screen.collection.video

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.collection.video.edit.VideoEditRoute
import hk.norrezo.ui.screen.collection.video.main.VideoRoute
import hk.norrezo.ui.screen.collection.video.reorder.VideoReorderRoute

fun NavGraphBuilder.videoNavigation() {
    composable<Route.Collections.FavouriteVideo> {
        VideoRoute()
    }
    composable<Route.Collections.FavouriteVideo.Edit> {
        VideoEditRoute()
    }
    // Type-safe destinations match by route class, so the nested Edit and Reorder types each need
    // their own entry.
    composable<Route.Collections.FavouriteVideo.Reorder> {
        VideoReorderRoute()
    }
}
