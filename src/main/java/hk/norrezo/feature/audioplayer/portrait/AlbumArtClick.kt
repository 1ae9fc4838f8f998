package hk.norrezo.feature.audioplayer.portrait

import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.audioplayer.AudioPlayerClick
import hk.norrezo.feature.audioplayer.AudioPlayerUiState

/**
 * Forwards taps on the cover to onClick, but only while the cover is expanded.
 */
internal class AlbumArtClick(
    private val uiState: AudioPlayerUiState,
    private val onClick: (Click) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Only an expanded cover reacts to taps
        if (uiState.albumCoverUiState.expand) {
            onClick(AudioPlayerClick.AlbumArt)
        }
    }
}
