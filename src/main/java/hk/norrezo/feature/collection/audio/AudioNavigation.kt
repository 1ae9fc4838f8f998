/*
 * Registers the favourite-audio list screen and its edit screen as two destinations in the
 * navigation graph.
 */
package hk.norrezo.feature.collection.audio

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.feature.collection.audio.edit.AudioEditRoute
import hk.norrezo.feature.collection.audio.main.AudioRoute

fun NavGraphBuilder.audioNavigation() {
    composable("collection/favourite-audio") {
        AudioRoute()
    }
    // Edit is its own destination, so callers must navigate using this exact route string.
    composable("collection/favourite-audio/edit") {
        AudioEditRoute()
    }
}
