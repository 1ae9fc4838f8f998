/*
 * Passes the given index unchanged to the view model's onRemove as a single-argument function
 * object.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class OnRemove(private val viewModel: AudioPlayerViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.onRemove(index)
    }
}
