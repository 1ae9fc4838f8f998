/*
 * Passes the Long seek value unchanged to the view model's onSeekTo on each invocation.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class OnSeekTo(private val viewModel: AudioPlayerViewModel) : (Long) -> Unit {
    override fun invoke(seek: Long) {
        viewModel.onSeekTo(seek)
    }
}
