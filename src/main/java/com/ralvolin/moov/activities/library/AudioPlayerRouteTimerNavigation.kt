/*
 * Opens the fixed audio-player timer route without popping anything, so back returns to the
 * player.
 */
package com.ralvolin.moov.activities.library

import androidx.navigation.NavController

internal class AudioPlayerRouteTimerNavigation(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("audio-player/timer")
    }
}
