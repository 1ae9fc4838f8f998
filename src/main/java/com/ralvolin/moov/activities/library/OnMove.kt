/*
 * Passes the from and to indices unchanged, in that order, to the view model's onMove on each
 * invocation.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class OnMove(private val viewModel: AudioPlayerViewModel) : (Int, Int) -> Unit {
    override fun invoke(fromIndex: Int, toIndex: Int) {
        viewModel.onMove(fromIndex, toIndex)
    }
}
