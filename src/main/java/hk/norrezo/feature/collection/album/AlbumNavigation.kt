/*
 * Registers the favourite-album screen and its edit screen under fixed route strings, each with
 * its own route composable.
 */
package hk.norrezo.feature.collection.album

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.feature.collection.album.edit.AlbumEditRoute
import hk.norrezo.feature.collection.album.main.AlbumRoute

fun NavGraphBuilder.albumNavigation() {
    composable("collection/favourite-album") {
        AlbumRoute()
    }
    // Callers must navigate with this exact string, or the edit screen stays unreachable.
    composable("collection/favourite-album/edit") {
        AlbumEditRoute()
    }
}
