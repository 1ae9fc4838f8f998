/*
 * Tears down a player's lifecycle hookup when returned from a Compose disposable effect: dispose
 * first detaches the observer from the owner, then releases the player.
 */
package hk.norrezo.feature.landing.component

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

internal class ExoplayerDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: LifecycleEventObserver,
    private val exoPlayer: ExoPlayer
): DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        exoPlayer.release()
    }
}
