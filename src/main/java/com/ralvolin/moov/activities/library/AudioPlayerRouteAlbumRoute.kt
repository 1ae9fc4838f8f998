/*
 * Opens the route Nav.album builds from an album id, with options that take the audio player off
 * the back stack.
 */
package com.ralvolin.moov.activities.library

import androidx.navigation.NavController

import hk.norrezo.core.model.Nav

internal class AudioPlayerRouteAlbumRoute(
    private val navController: NavController,
) : (String) -> Unit {
    override fun invoke(albumId: String) {
        navController.navigate(Nav.album(albumId), AudioPlayerRouteAlbumNavOptions)
    }
}
