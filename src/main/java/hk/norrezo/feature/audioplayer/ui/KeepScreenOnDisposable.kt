/*
 * Turns the view's keep-screen-on flag off when the Compose effect that returned this result is
 * disposed.
 */
package hk.norrezo.feature.audioplayer.ui

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

class KeepScreenOnDisposable(private val view: View) : DisposableEffectResult {
    override fun dispose() {
        view.keepScreenOn = false
    }
}
