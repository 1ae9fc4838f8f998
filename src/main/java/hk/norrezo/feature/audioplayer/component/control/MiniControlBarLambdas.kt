/*
 * Holds a MiniControlBar lambda built from two fixed strings with no-op click and seek handlers;
 * accentColor reads the surrounding MaterialTheme's primary color as an ARGB Int.
 */
package hk.norrezo.feature.audioplayer.component.control

import androidx.compose.runtime.Composable
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.toArgb
import hk.norrezo.feature.audioplayer.model.PlayerUiState

internal val miniControlBarWithSampleTrack = @Composable {
    MiniControlBar(
        uiState = PlayerUiState(
            "(\u8db3\u672c\u5b8c\u6574\u7248)MOOV LIVE DEAR JANE x C ALLSTAR",
            "C AllStar",
            accentColor = MaterialTheme.colors.primary.toArgb()
        ),
        onClick = { },
        onSeek = { }
    )
}
