/*
 * Forwards each invocation to the view model's onPlayOrPause, usable as a no-argument callback.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class OnPlayOrPause(private val viewModel: AudioPlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onPlayOrPause()
    }
}
