/*
 * Wraps the view model's exitQueueFullScreen call as a no-argument callable and forwards each
 * invocation.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class ExitQueueFullScreen(private val viewModel: AudioPlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.exitQueueFullScreen()
    }
}
