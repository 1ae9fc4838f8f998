/*
 * Forwards each no-argument invocation to the view model's onLyricFullScreen, acting as a reusable
 * callback.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class OnLyricFullScreen(private val viewModel: AudioPlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onLyricFullScreen()
    }
}
