/*
 * Draws a full-screen backdrop from a BackgroundUiState, either a solid color or a vertical
 * gradient that fades into the theme's surface color. Background picks the branch from the sealed
 * state, and each branch animates its values, so a new color or stop is tweened from the previous
 * one rather than jumping.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun Background(uiState: BackgroundUiState) {
    // Each branch keeps its own animation state, so switching between Fill and Gradient starts the
    // new branch directly at its target color.
    when (uiState) {
        is BackgroundUiState.Fill -> FillBackground(uiState)
        is BackgroundUiState.Gradient -> GradientBackground(uiState)
    }
}

@Composable
private fun FillBackground(uiState: BackgroundUiState.Fill) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = animateColorAsState(
                    targetValue = Color(uiState.color),
                    label = "color"
                ).value
            )
    )
}

/**
 * colorStop is the fraction of height, from the top, where the surface color is fully reached;
 * e.g. 0.5 blends from the state color at the top to surface midway down, then stays surface.
 */
@Composable
private fun GradientBackground(uiState: BackgroundUiState.Gradient) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    0f to animateColorAsState(
                        targetValue = Color(uiState.color),
                        label = "color"
                    ).value,
                    animateFloatAsState(
                        targetValue = uiState.colorStop,
                        label = "color_stop",
                    ).value to MaterialTheme.colorScheme.surface,
                )
            )
    )
}
