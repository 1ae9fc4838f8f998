/*
 * Forwards each invocation to the view model's onFavourite, so it can be passed as a plain
 * callback.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class OnFavourite(private val viewModel: AudioPlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onFavourite()
    }
}
