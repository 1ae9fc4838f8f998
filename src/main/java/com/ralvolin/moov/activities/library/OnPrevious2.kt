/*
 * Forwards each invocation to the view model's onPrevious as a separate () -> Unit instance.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class OnPrevious2(private val viewModel: AudioPlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onPrevious()
    }
}
