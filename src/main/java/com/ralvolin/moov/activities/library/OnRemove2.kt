/*
 * Passes the given index unchanged to the view model's onRemove as its own single-argument
 * function object.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class OnRemove2(private val viewModel: AudioPlayerViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.onRemove(index)
    }
}
