/*
 * Renders the position and duration from the progress state as one centered, half-transparent
 * white line across the full width.
 */
package hk.norrezo.ui.screen.player.video.component.timebar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import hk.norrezo.ui.screen.player.video.component.controller.timeString

@Composable
fun TimeTextBar(uiState: ProgressBarUiState) {
    // Keyed on the whole data-class state, so the label is rebuilt whenever any field differs by
    // equality, even bufferedMs, which the label never reads.
    val label by remember(uiState) { derivedStateOf { formatTimeLabel(uiState) } }

    Text(
        text = label,
        modifier = Modifier.fillMaxWidth(),
        color = Color.White.copy(alpha = 0.5f),
        textAlign = TextAlign.Center
    )
}

private fun formatTimeLabel(state: ProgressBarUiState): String {
    // A blank timeString result becomes a dash placeholder, so the slash always has text on both
    // sides.
    val pos = state.positionMs.timeString().ifBlank { "--:--" }
    val dur = state.durationMs.timeString().ifBlank { "--:--" }
    return "$pos / $dur"
}
