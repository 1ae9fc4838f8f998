/*
 * Adapts an integer callback to the view model's portrait page update, passing the page index
 * through unchanged.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class AudioPlayerRoutePortraitPageIndex(
    private val viewModel: AudioPlayerViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.updatePortraitPageIndex(index)
    }
}
