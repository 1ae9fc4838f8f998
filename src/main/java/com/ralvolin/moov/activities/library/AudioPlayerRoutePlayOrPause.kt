/*
 * Adapts a no-argument callback to the view model's play-or-pause action, with no navigation
 * involved.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class AudioPlayerRoutePlayOrPause(
    private val viewModel: AudioPlayerViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onPlayOrPause()
    }
}
