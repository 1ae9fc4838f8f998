package hk.norrezo.ui.screen.landing.component

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

/**
 * Removes the observer and releases the exoplayer when the view is disposed.
 */
private fun RememberExoplayerDisposable(
    lifecycleOwner: LifecycleOwner,
    lifecycleObserver: LifecycleEventObserver,
    exoPlayer: ExoPlayer
) = object : DisposableEffectResult {
    // Removes the observer before release so no lifecycle event reaches the player after it is
    // released.
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        exoPlayer.release()
    }
}
