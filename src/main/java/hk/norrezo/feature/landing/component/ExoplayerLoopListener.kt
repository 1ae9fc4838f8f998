/*
 * Makes an ExoPlayer loop. When playback reaches the ended state, the listener seeks back to the
 * start and sets playback to resume.
 */
package hk.norrezo.feature.landing.component

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

internal class ExoplayerLoopListener(
    private val exoPlayer: ExoPlayer
): Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_ENDED) {
            exoPlayer.seekTo(0)
            exoPlayer.playWhenReady = true
        }
    }
}
