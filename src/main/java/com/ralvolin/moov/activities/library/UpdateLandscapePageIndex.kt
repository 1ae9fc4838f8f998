/*
 * Passes the given page index unchanged to the view model's updateLandscapePageIndex on each
 * invocation.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class UpdateLandscapePageIndex(private val viewModel: AudioPlayerViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.updateLandscapePageIndex(index)
    }
}
