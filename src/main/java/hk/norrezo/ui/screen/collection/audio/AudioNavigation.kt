/*
 * Registers the three favourite-audio destinations on a navigation graph, each matched by its
 * route type and rendering its route composable with no arguments.
 */
package hk.norrezo.ui.screen.collection.audio

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.collection.audio.edit.AudioEditRoute
import hk.norrezo.ui.screen.collection.audio.main.AudioRoute
import hk.norrezo.ui.screen.collection.audio.reorder.AudioReorderRoute

fun NavGraphBuilder.audioNavigation() {
    // Navigating to this exact route type opens the main audio screen.
    composable<Route.Collections.FavouriteAudio> {
        AudioRoute()
    }
    composable<Route.Collections.FavouriteAudio.Edit> {
        AudioEditRoute()
    }
    composable<Route.Collections.FavouriteAudio.Reorder> {
        AudioReorderRoute()
    }
}
