/*
 * Adapts a no-argument callback to the view model's next action, with no navigation involved.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class AudioPlayerRouteNext(
    private val viewModel: AudioPlayerViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onNext()
    }
}
