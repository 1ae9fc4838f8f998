package hk.norrezo.ui.screen.landing.component

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * Listens for player state changes and restarts video when it has ended.
 */
private fun RememberExoplayerListener(exoPlayer: ExoPlayer) = object : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // Auto play the video again when it is ended
        if (playbackState == Player.STATE_ENDED) {
            // Rewinds to the start and sets playWhenReady so an ended video loops indefinitely.
            exoPlayer.seekTo(0)
            exoPlayer.playWhenReady = true
        }
    }
}
