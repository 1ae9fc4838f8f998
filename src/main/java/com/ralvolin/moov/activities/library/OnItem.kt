/*
 * Passes an index and a type string unchanged, in that order, to the view model's onItem as a
 * two-argument function object.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class OnItem(private val viewModel: AudioPlayerViewModel) : (Int, String) -> Unit {
    override fun invoke(index: Int, type: String) {
        viewModel.onItem(index, type)
    }
}
