/*
 * Draws a full-screen backdrop from a BackgroundUiState, either a flat color or a vertical fade
 * into the theme surface color. Background crossfades whenever the state value changes, and each
 * variant animates its own color and stop values toward their targets.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun Background(
    uiState: BackgroundUiState,
) = Crossfade(
    targetState = uiState,
    label = "background",
) {
    // Crossfade passes in the state being shown, so an outgoing state keeps drawing its own
    // variant while it fades out.
    when (it) {
        is BackgroundUiState.Fill -> FillBackground(it)
        is BackgroundUiState.Gradient -> GradientBackground(it)
    }
}

@Composable
private fun FillBackground(
    fill: BackgroundUiState.Fill,
) {
    val color by animateColorAsState(
        targetValue = Color(fill.color),
        label = "color",
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = color),
    )
}

@Composable
private fun GradientBackground(
    gradient: BackgroundUiState.Gradient,
) {
    val color by animateColorAsState(
        targetValue = Color(gradient.color),
        label = "color",
    )

    val colorStop by animateFloatAsState(
        targetValue = gradient.colorStop,
        label = "color_stop",
    )

    // Stops are fractions of the box height: with colorStop 0.4, the top 40% blends from color
    // into the surface color and the rest stays surface.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    0f to color,
                    colorStop to MaterialTheme.colorScheme.surface,
                ),
            ),
    )
}
