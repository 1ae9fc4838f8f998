/*
 * Groups composable lambdas for the quality buttons. One stacks the four download states, and one
 * wraps that stack in a LocalColor provider taken from the theme's primary color. The third maps
 * each QualityBarUiState to an icon and a filled flag passed to Body. The provider has to sit
 * above any 16 bit button for that button's color to come from the theme.
 */
package hk.norrezo.feature.audioplayer.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.model.QualityBarUiState

object ComposableSingletonsQualityButtonKt {

    /**
     * The buttons are spaced 16 dp apart. Used alone, this stack's 16 bit button reads whatever
     * LocalColor holds at that point rather than the theme's primary.
     */
    internal val downloadQualityButtons: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            QualityButton(uiState = QualityBarUiState.Download128Kbps)
            QualityButton(uiState = QualityBarUiState.Download320Kbps)
            QualityButton(uiState = QualityBarUiState.Download16Bit)
            QualityButton(uiState = QualityBarUiState.Download24Bit)
        }
    }

    // Provides the theme's primary color as the local color for the buttons
    internal val themedDownloadQualityButtons: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalColor provides MaterialTheme.colorScheme.primary.toArgb(),
            content = downloadQualityButtons
        )
    }

    // Download states are drawn filled, stream states are not; 16 bit uses the local color
    internal val qualityButtonBody: @Composable (QualityBarUiState) -> Unit = { state ->
        when (state) {
            // The 128 and 320 kbps download states share their drawables with the matching stream
            // states below, and only the boolean differs, so changing an icon changes both.
            QualityBarUiState.Download128Kbps -> Body(painterResource(R.drawable.ic_128kbps), true)
            QualityBarUiState.Download320Kbps -> Body(painterResource(R.drawable.ic_320kbps), true)
            // Only the 16 bit states read LocalColor, so they need a provider above them, as
            // themedDownloadQualityButtons supplies.
            QualityBarUiState.Download16Bit -> Body(
                painterResource(R.drawable.ic_16bit),
                true,
                Color(LocalColor.current)
            )
            // 24 bit, like the kbps states, passes no color argument, so only the 16 bit states
            // depend on LocalColor.
            QualityBarUiState.Download24Bit -> Body(painterResource(R.drawable.ic_24bit), true)
            QualityBarUiState.Stream128Kbps -> Body(painterResource(R.drawable.ic_128kbps), false)
            QualityBarUiState.Stream320Kbps -> Body(painterResource(R.drawable.ic_320kbps), false)
            QualityBarUiState.Stream16Bit -> Body(
                painterResource(R.drawable.ic_16bit),
                false,
                Color(LocalColor.current)
            )
            QualityBarUiState.Stream24Bit -> Body(painterResource(R.drawable.ic_24bit), false)
            // None draws nothing, which keeps the when exhaustive without emitting a Body.
            QualityBarUiState.None -> Unit
        }
    }
}
