/*
 * Renders centred, half-transparent white text of the form "position / duration" from a
 * ProgressBarUiState, where either half falls back to "--:--" when its formatted value is blank.
 */
package hk.norrezo.feature.videoplayer.component.timebar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import hk.norrezo.feature.videoplayer.component.controller.timeString

@Composable
fun TimeTextBar(uiState: ProgressBarUiState) {
    // Keyed on uiState, so a state that differs by equality rebuilds the derived text, while an
    // equal data-class state reuses it.
    val timeState = remember(uiState) {
        derivedStateOf { formatTimeText(uiState) }
    }
    Text(
        text = timeState.value,
        modifier = Modifier.fillMaxWidth(),
        color = Color.White.copy(alpha = 0.5f),
        textAlign = TextAlign.Center,
    )
}

private fun formatTimeText(state: ProgressBarUiState): String = state.run {
    // ifBlank covers an empty or whitespace-only formatted time.
    val pos = positionMs.timeString().ifBlank { "--:--" }
    val total = durationMs.timeString().ifBlank { "--:--" }
    "$pos / $total"
}
