/*
 * Builds the collection part of the navigation graph: the "collection" route shows MainRoute, and
 * each sub-feature extension below adds its own destinations to the same builder.
 */
package hk.norrezo.feature.collection

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import hk.norrezo.feature.collection.album.albumNavigation
import hk.norrezo.feature.collection.artist.artistNavigation
import hk.norrezo.feature.collection.audio.audioNavigation
import hk.norrezo.feature.collection.concert.concertNavigation
import hk.norrezo.feature.collection.main.MainRoute
import hk.norrezo.feature.collection.playlist.playlistNavigation
import hk.norrezo.feature.collection.userplaylist.userPlaylistNavigation
import hk.norrezo.feature.collection.video.videoNavigation

fun NavGraphBuilder.collectionNavigation() {
    // Callers must navigate to this exact "collection" string to reach MainRoute.
    composable(route = "collection") {
        MainRoute()
    }
    artistNavigation()
    albumNavigation()
    audioNavigation()
    concertNavigation()
    playlistNavigation()
    videoNavigation()
    userPlaylistNavigation()
}
