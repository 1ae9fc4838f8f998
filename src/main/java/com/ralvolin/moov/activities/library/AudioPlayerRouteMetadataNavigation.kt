/*
 * Opens the fixed audio-player metadata route without popping anything, so back returns to the
 * player.
 */
package com.ralvolin.moov.activities.library

import androidx.navigation.NavController

internal class AudioPlayerRouteMetadataNavigation(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("audio-player/metadata")
    }
}
