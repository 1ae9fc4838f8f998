/*
 * Opens the fixed artist-picker route, removing the audio-player entry from the back stack through
 * its own nav options.
 */
package com.ralvolin.moov.activities.library

import androidx.navigation.NavController

internal class AudioPlayerRouteArtistSelect(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        val route = "artist/select"
        navController.navigate(route, AudioPlayerRouteArtistSelectNavOptions)
    }
}
