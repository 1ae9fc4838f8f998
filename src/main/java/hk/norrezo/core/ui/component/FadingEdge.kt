/*
 * Builds edge fades: the top and bottom variants each pass a vertical gradient brush and a fill
 * color to FadingEdge, which chains the fadingEdge modifier and a solid background after the
 * caller's modifier.
 */
package hk.norrezo.core.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import hk.norrezo.core.ui.ext.fadingEdge

@Composable
fun TopFadingEdge(
    modifier: Modifier,
    color: Color,
) {
    // Full color at the top turns transparent by 70% of the height, so on a 100dp box the last
    // 30dp stay clear.
    FadingEdge(
        modifier = modifier,
        color = color,
        brush = Brush.verticalGradient(
            0f to color,
            0.7f to Color.Transparent,
            1f to Color.Transparent,
        ),
    )
}

@Composable
fun BottomFadingEdge(
    modifier: Modifier,
    color: Color,
) {
    // Mirror of the top stops: clear for the first 30%, then ramping to full color at the bottom
    // edge.
    FadingEdge(
        modifier = modifier,
        color = color,
        brush = Brush.verticalGradient(
            0f to Color.Transparent,
            0.3f to Color.Transparent,
            1f to color,
        ),
    )
}

@Composable
fun FadingEdge(
    modifier: Modifier,
    color: Color,
    brush: Brush,
) {
    Box(
        modifier = modifier.then(
            Modifier
                .fadingEdge(brush = brush)
                .background(color = color)
        )
    )
}
