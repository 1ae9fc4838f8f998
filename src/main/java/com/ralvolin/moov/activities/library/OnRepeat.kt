/*
 * Forwards each invocation to the view model's onRepeat, usable as a no-argument callback.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class OnRepeat(private val viewModel: AudioPlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onRepeat()
    }
}
