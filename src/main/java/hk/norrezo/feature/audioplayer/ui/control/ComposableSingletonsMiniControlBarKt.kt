/*
 * Keeps one composable lambda that renders MiniControlBar for a fixed sample track, passing the
 * current MaterialTheme primary colour as an ARGB Int for appPrimaryColor.
 */
package hk.norrezo.feature.audioplayer.ui.control

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import hk.norrezo.feature.audioplayer.model.PlayerUiState

internal object `ComposableSingletons$MiniControlBarKt` {
    /**
     * Both callbacks are empty lambdas, so invoking them has no effect.
     */
    internal val miniControlBarWithSampleTrack: @Composable () -> Unit = {
        MiniControlBar(
            PlayerUiState(
                "(足本完整版)MOOV LIVE DEAR JANE x C ALLSTAR",
                "C AllStar",
                appPrimaryColor = MaterialTheme.colors.primary.toArgb()
            ),
            {},
            {}
        )
    }
}
