/*
 * Makes an element a skeleton placeholder by painting a rounded rectangle over its whole size,
 * filled with a light gradient band that sweeps left to right forever. An infinite transition
 * drives the band's x position, and the draw cache rebuilds the brush from that position each
 * frame.
 */
package hk.norrezo.core.ui.animation

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.shimmer(radius: Dp = 0.dp): Modifier {

    // Matching gray edges around a brighter white middle form one highlight band; outside the band
    // the gradient clamps to the gray.
    val shimmerColors = listOf(
        Color.LightGray.copy(alpha = 0.3f),
        Color.White.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = 0.3f),
    )

    val transition = rememberInfiniteTransition(label = "Shimmer")
    // Gives the band's starting x in pixels, running from -400 to 1200 every 1600 ms and then
    // restarting, so the band enters from beyond the left edge.
    val translateAnimation = transition.animateFloat(
        initialValue = -400f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1600, //duration in milliseconds
                easing = FastOutSlowInEasing,
            ),
        ),
        label = "Translate"
    )
    return drawWithCache {
        // Reading the animated value here reruns this block each time the value changes. For
        // example, with width 300 px and value 100, the band runs diagonally from (100, 0) to
        // (300, height).
        val brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(translateAnimation.value, 0f),
            end = Offset(translateAnimation.value + size.width / 1.5f, size.height),
        )
        // drawContent is never called, so the element's own content is hidden and only the
        // rectangle shows.
        onDrawWithContent {
            // The radius is converted from dp to pixels at draw time; 0 dp gives square corners.
            drawRoundRect(
                brush = brush,
                topLeft = Offset.Zero,
                size = size,
                cornerRadius = CornerRadius(radius.toPx(), radius.toPx()),
            )
        }
    }
}
