/*
 * Draws a full-size background from a BackgroundUiState: Background crossfades between states, and
 * each variant draws a Box whose color, and for gradients the stop position, is animated toward
 * the state's values.
 */
package hk.norrezo.feature.audioplayer.component

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun Background(
    uiState: BackgroundUiState
) = Crossfade(
    targetState = uiState,
    label = "background",
) {
    // Crossfade hands each layer the state it is drawing, so the old and new layers each pick
    // their own variant during a fade.
    when (it) {
        is BackgroundUiState.Fill -> FillBackground(it)
        is BackgroundUiState.Gradient -> GradientBackground(it)
    }
}

@Composable
private fun FillBackground(
    uiState: BackgroundUiState.Fill
) {
    // The state holds the color as a packed ARGB Int, which Color(Int) unpacks.
    val color by animateColorAsState(Color(uiState.color), label = "color")
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = color,
            ),
    )
}

@Composable
private fun GradientBackground(
    uiState: BackgroundUiState.Gradient
) {
    val color by animateColorAsState(Color(uiState.color), label = "color")
    // colorStop is a fraction of the box height: 0.4 blends from the color at the top to surface
    // at 40% height, and everything below that stays surface.
    val colorStop by animateFloatAsState(uiState.colorStop, label = "color_stop")
    // Fades from the animated color at the top into the surface color at colorStop
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    0F to color,
                    colorStop to MaterialTheme.colors.surface,
                )
            ),
    )
}
