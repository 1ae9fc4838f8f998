/*
 * Forwards each invocation to the view model's onNowPlaying, usable as a no-argument callback.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class OnNowPlaying(private val viewModel: AudioPlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onNowPlaying()
    }
}
