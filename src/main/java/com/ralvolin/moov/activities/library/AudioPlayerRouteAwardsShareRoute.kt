/*
 * Navigates to whatever route string it receives, with no nav options, so the audio player stays
 * underneath.
 */
package com.ralvolin.moov.activities.library

import androidx.navigation.NavController

internal class AudioPlayerRouteAwardsShareRoute(
    private val navController: NavController,
) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.navigate(route)
    }
}
