/*
 * Draws a full-screen player background from a BackgroundUiState, cross-fading whenever the state
 * value changes. Background picks the variant. FillBackground paints one animated color.
 * GradientBackground runs a vertical gradient from its animated color to the theme's surface
 * color. Colors are ARGB ints wrapped by Color(Int).
 */
package hk.norrezo.feature.audioplayer.ui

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
fun Background(uiState: BackgroundUiState) {
    // Crossfade compares states by data-class equality, so any changed color or stop starts a
    // fade, even within the same variant.
    Crossfade(targetState = uiState) { bg ->
        when (bg) {
            is BackgroundUiState.Fill -> FillBackground(bg)
            is BackgroundUiState.Gradient -> GradientBackground(bg)
        }
    }
}

@Composable
private fun FillBackground(fill: BackgroundUiState.Fill) {
    val backgroundColor by animateColorAsState(targetValue = Color(fill.color))
    Box(modifier = Modifier
        .fillMaxSize()
        .background(
            color = backgroundColor,
        ))
}

@Composable
private fun GradientBackground(gradient: BackgroundUiState.Gradient) {
    val backgroundColor by animateColorAsState(targetValue = Color(gradient.color))
    val colorStop by animateFloatAsState(targetValue = gradient.colorStop)
    Box(modifier = Modifier
        .fillMaxSize()
        .background(
            brush = Brush.verticalGradient(
                colorStops = arrayOf(
                    0f to backgroundColor,
                    colorStop to MaterialTheme.colors.surface,
                ),
                startY = 0f,
                endY = Float.POSITIVE_INFINITY,
            ),
        ))
}
