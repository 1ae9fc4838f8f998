package hk.norrezo.feature.collection.playlist

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.feature.collection.playlist.edit.PlaylistEditRoute
import hk.norrezo.feature.collection.playlist.main.PlaylistRoute

/**
 * Both routes share the "collection/favourite-playlist" prefix; the edit screen is a separate
 * destination reached by navigating to the "/edit" path.
 */
fun NavGraphBuilder.playlistNavigation() {
    composable("collection/favourite-playlist") {
        PlaylistRoute()
    }
    composable("collection/favourite-playlist/edit") {
        PlaylistEditRoute()
    }
}
