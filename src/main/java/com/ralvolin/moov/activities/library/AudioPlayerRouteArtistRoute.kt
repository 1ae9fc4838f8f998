/*
 * Opens the route Nav.artist builds from an artist id, with options that take the audio player off
 * the back stack.
 */
package com.ralvolin.moov.activities.library

import androidx.navigation.NavController

import hk.norrezo.core.model.Nav

internal class AudioPlayerRouteArtistRoute(
    private val navController: NavController,
) : (String) -> Unit {
    override fun invoke(artistId: String) {
        navController.navigate(Nav.artist(artistId), AudioPlayerRouteArtistNavOptions)
    }
}
