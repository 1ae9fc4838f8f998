/*
 * Wraps the view model's enterQueueFullScreen call as a no-argument function object for use as a
 * callback.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class EnterQueueFullScreen(private val viewModel: AudioPlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.enterQueueFullScreen()
    }
}
