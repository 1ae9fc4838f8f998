package hk.norrezo.feature.audioplayer.ui.lyrics

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Only the normal colour differs by theme here: in light theme it is the grey at 20% alpha,
 * while dark theme keeps it opaque white.
 */
@MoovPreviews
@Composable
private fun EmptyLyricsPreview() = AppTheme {
    val fontColor = LyricsUiState.FontColor(
        selected = if (isSystemInDarkTheme()) Color.White else Color(0xFF555555),
        normal = if (isSystemInDarkTheme()) Color.White else Color(0xFF555555).copy(alpha = 0.2f),
    )
    EmptyLyrics(
        fontStyle = LyricsUiState.FontStyle(
            fontSize = LyricsUiState.FontSize.Middle,
            fontColor = fontColor,
        ),
        onDetail = {},
    )
}
