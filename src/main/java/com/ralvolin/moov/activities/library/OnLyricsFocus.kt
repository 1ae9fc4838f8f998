/*
 * Forwards each invocation to the view model's onLyricsFocus as a no-argument function object.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class OnLyricsFocus(private val viewModel: AudioPlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onLyricsFocus()
    }
}
