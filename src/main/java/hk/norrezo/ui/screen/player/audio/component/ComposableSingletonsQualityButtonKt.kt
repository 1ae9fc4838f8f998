/*
 * Shows the quality buttons and maps each quality state to a badge body.
 * previewQualityButtonsWithColor provides the theme's primary color through LocalColor, then draws
 * a column of the four download buttons. qualityBarContent reads LocalColor for the 16-bit states
 * only, so those badges take whatever color the nearest provider holds. Each stream state and its
 * download counterpart use the same icon and differ only in the download flag.
 */
package hk.norrezo.ui.screen.player.audio.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.ui.screen.player.audio.model.QualityBarUiState

@Composable
fun previewQualityButtonsWithColor() {
    // toArgb turns the Compose color into the Int that LocalColor carries. qualityBarContent turns
    // it back with Color(...).
    CompositionLocalProvider(LocalColor provides MaterialTheme.colorScheme.primary.toArgb()) {
        previewQualityButtonColumn()
    }
}

@Composable
fun previewQualityButtonColumn() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the four download states are listed here, so stream badges and None do not appear
        // in this column.
        QualityButton(uiState = QualityBarUiState.Download128Kbps)
        QualityButton(uiState = QualityBarUiState.Download320Kbps)
        QualityButton(uiState = QualityBarUiState.Download16Bit)
        QualityButton(uiState = QualityBarUiState.Download24Bit)
    }
}

@Composable
fun qualityBarContent(state: QualityBarUiState) {
    when (state) {
        QualityBarUiState.Download128Kbps -> Body(
            icon = painterResource(R.drawable.ic_128kbps),
            download = true,
        )

        QualityBarUiState.Download320Kbps -> Body(
            icon = painterResource(R.drawable.ic_320kbps),
            download = true,
        )

        // Only the 16-bit cases pass a color; every other case takes Body's default color.
        QualityBarUiState.Download16Bit -> Body(
            icon = painterResource(R.drawable.ic_16bit),
            download = true,
            color = Color(LocalColor.current),
        )

        QualityBarUiState.Download24Bit -> Body(
            icon = painterResource(R.drawable.ic_24bit),
            download = true,
        )

        QualityBarUiState.Stream128Kbps -> Body(
            icon = painterResource(R.drawable.ic_128kbps),
            download = false,
        )

        QualityBarUiState.Stream320Kbps -> Body(
            icon = painterResource(R.drawable.ic_320kbps),
            download = false,
        )

        QualityBarUiState.Stream16Bit -> Body(
            icon = painterResource(R.drawable.ic_16bit),
            download = false,
            color = Color(LocalColor.current),
        )

        QualityBarUiState.Stream24Bit -> Body(
            icon = painterResource(R.drawable.ic_24bit),
            download = false,
        )

        // None composes nothing, so no badge is drawn for it.
        QualityBarUiState.None -> Unit
    }
}
