/*
 * Forwards each invocation to the view model's onAlbumArtClick, so it can serve wherever a () ->
 * Unit is expected.
 */
package com.ralvolin.moov.activities.library

import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

internal class OnAlbumArtClick(private val viewModel: AudioPlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onAlbumArtClick()
    }
}
