/*
 * Adapts a no-argument callback to the view model's artist action, passing two navigators built on
 * the same controller: one for the artist picker, one for an artist by id.
 */
package com.ralvolin.moov.activities.library

import androidx.navigation.NavController

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class AudioPlayerRouteArtist(
    private val viewModel: AudioPlayerViewModel,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        viewModel.onArtist(
            AudioPlayerRouteArtistSelect(navController),
            AudioPlayerRouteArtistRoute(navController)
        )
    }
}
