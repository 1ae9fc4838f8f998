/*
 * Adapts a no-argument callback to the view model's awards-share action, passing it a navigator
 * that accepts a full route string.
 */
package com.ralvolin.moov.activities.library

import androidx.navigation.NavController

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class AudioPlayerRouteAwardsShare(
    private val viewModel: AudioPlayerViewModel,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        viewModel.onAwardsShare(AudioPlayerRouteAwardsShareRoute(navController))
    }
}
