/*
 * Adapts a no-argument callback to the view model's album action, passing it a navigator that
 * opens an album by id.
 */
package com.ralvolin.moov.activities.library

import androidx.navigation.NavController

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class AudioPlayerRouteAlbum(
    private val viewModel: AudioPlayerViewModel,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        viewModel.onAlbum(AudioPlayerRouteAlbumRoute(navController))
    }
}
