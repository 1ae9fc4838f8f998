package hk.norrezo.feature.audioplayer.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * ProgressBar UiState
 */
data class ProgressBarUiState(
    val progress: Long = 0,
    val duration: Long = 0,
    val color: Int = Color(0xFF555555).toArgb(),
)
