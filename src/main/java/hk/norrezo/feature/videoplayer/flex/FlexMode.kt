/*
 * Chooses which of three composable layouts the video player shows, from the requested mode, the
 * folding feature's table-top posture and the window width class. The folding feature is read
 * through collectAsState, so the choice recomposes whenever the posture changes. Any mode value
 * other than MODE_FULL_SCREEN falls back to the normal or table-top layout.
 */
package hk.norrezo.feature.videoplayer.flex

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import hk.norrezo.core.ui.LocalDisplayFeatureProvider
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.isTableTopMode

/**
 * 分屏模式鍵
 */
internal const val MODE_FULL_SCREEN = 2

/**
 * Flex模式布局
 */
@Composable
fun FlexMode(
    mode: Int,
    normalMode: @Composable () -> Unit,
    fullScreenMode: @Composable () -> Unit,
    tableTopMode: @Composable () -> Unit,
) {
    val displayFeatureProvider = LocalDisplayFeatureProvider.current
    val windowSizeProvider = LocalWindowSizeProvider.current

    if (displayFeatureProvider.foldingFeature.collectAsState().value.isTableTopMode()) {
        // Table-top
        when (mode) {
            MODE_FULL_SCREEN -> {
                // Example: in table-top posture with mode 2, a Compact width still shows
                // fullScreenMode, while any wider class keeps the table-top layout.
                when (windowSizeProvider.widthSizeClass) {
                    WindowWidthSizeClass.Compact -> fullScreenMode()
                    else -> tableTopMode()
                }
            }

            else -> tableTopMode()
        }
    } else {
        // Normal
        when (mode) {
            MODE_FULL_SCREEN -> fullScreenMode()
            else -> normalMode()
        }
    }
}
