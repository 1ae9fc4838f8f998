/*
 * Passes the Long seek value unchanged to the view model's onSeekTo as another separate callable.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class OnSeekTo3(private val viewModel: AudioPlayerViewModel) : (Long) -> Unit {
    override fun invoke(seek: Long) {
        viewModel.onSeekTo(seek)
    }
}
