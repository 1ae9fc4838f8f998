/*
 * Forwards each invocation to the view model's onLyrics, so it can serve wherever a () -> Unit
 * callback is expected.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class OnLyrics(private val viewModel: AudioPlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onLyrics()
    }
}
