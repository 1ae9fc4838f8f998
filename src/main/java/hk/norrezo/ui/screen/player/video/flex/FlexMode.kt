/*
 * Chooses which of three player layouts to compose from the orientation passed in as mode, the
 * device's fold posture and the window width class. Only the chosen slot lambda is called, so the
 * other two are not composed at all.
 */
package hk.norrezo.ui.screen.player.video.flex

import android.content.res.Configuration
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import hk.norrezo.core.ui.LocalDisplayFeatureProvider
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.isTableTopMode

@Composable
internal fun FlexMode(
    mode: Int,
    normalMode: @Composable () -> Unit,
    fullScreenMode: @Composable () -> Unit,
    tableTopMode: @Composable () -> Unit,
) {
    val foldingFeatureProvider = LocalDisplayFeatureProvider.current
    val windowSizeProvider = LocalWindowSizeProvider.current
    // collectAsState subscribes to the folding-feature state flow, so a change in fold posture
    // recomposes this function and can swap the layout.
    val foldingFeature = foldingFeatureProvider.foldingFeature.collectAsState().value
    if (foldingFeature.isTableTopMode) {
        // landscape is the full screen player
        if (mode == Configuration.ORIENTATION_LANDSCAPE) {
            // When the device is half-folded and in landscape, a compact width falls back to the
            // full-screen layout and any wider class keeps the table-top layout.
            if (windowSizeProvider.widthSizeClass == WindowWidthSizeClass.Compact) {
                fullScreenMode()
            } else {
                tableTopMode()
            }
        } else {
            // Every mode other than landscape is shown in the table-top layout while the device is
            // half-folded.
            tableTopMode()
        }
    } else {
        if (mode == Configuration.ORIENTATION_LANDSCAPE) {
            fullScreenMode()
        } else {
            normalMode()
        }
    }
}
