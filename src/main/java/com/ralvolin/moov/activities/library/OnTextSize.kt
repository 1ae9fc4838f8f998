/*
 * Forwards each invocation to the view model's onTextSize, usable as a no-argument callback.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class OnTextSize(private val viewModel: AudioPlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onTextSize()
    }
}
