/*
 * Registers the favourite-video screen and its edit screen as two composable destinations on the
 * navigation graph.
 */
package hk.norrezo.feature.collection.video

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import hk.norrezo.feature.collection.video.edit.VideoEditRoute
import hk.norrezo.feature.collection.video.main.VideoRoute

fun NavGraphBuilder.videoNavigation() {
    composable("collection/favourite-video") {
        VideoRoute()
    }
    // Navigating here needs this exact route string, which takes no arguments.
    composable("collection/favourite-video/edit") {
        VideoEditRoute()
    }
}
