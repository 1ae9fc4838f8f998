/*
 * Registers the collection destinations in a navigation graph: the collections route opens
 * MainRoute, and each media kind (artist, album, audio, concert, playlist, video, user playlist)
 * adds its own destinations through a separate extension on the same builder.
 */
package hk.norrezo.ui.screen.collection

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.collection.album.albumNavigation
import hk.norrezo.ui.screen.collection.artist.artistNavigation
import hk.norrezo.ui.screen.collection.audio.audioNavigation
import hk.norrezo.ui.screen.collection.concert.concertNavigation
import hk.norrezo.ui.screen.collection.main.MainRoute
import hk.norrezo.ui.screen.collection.playlist.playlistNavigation
import hk.norrezo.ui.screen.collection.video.videoNavigation
import hk.norrezo.ui.screen.profile.playlist.user.userPlaylistNavigation

fun NavGraphBuilder.collectionNavigation() {
    // The destination is matched by the Route.Collections type rather than a string route.
    composable<Route.Collections> {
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
