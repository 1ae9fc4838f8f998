/*
 * Keeps one composable lambda, built when the object is first used and shared by every reference
 * to it.
 */
package hk.norrezo.feature.ads

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import hk.norrezo.core.ui.icon.CloseIcon

object ComposableSingletonsAdsScreen {
    // Semi-transparent close icon
    val closeIcon: @Composable () -> Unit = {
        CloseIcon(color = Color(0x80EFEFEF))
    }
}
