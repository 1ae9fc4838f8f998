package hk.norrezo.ui.screen.landing.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A bar cut into segmentCount equal segments with gaps between them; progress (0 to 1) runs over
 * the whole bar, so each segment fills in turn. The unfilled part is drawn in color at low alpha.
 */
@Composable
fun SegmentedProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    segmentCount: Int,
    height: Dp = 2.dp,
    gap: Dp = 4.dp,
) {
    Canvas(modifier = modifier.height(height)) {
        // Zero or negative segment counts draw nothing, and this keeps the division below from
        // dividing by zero.
        if (segmentCount <= 0) return@Canvas
        val gapPx = gap.toPx()
        // Example: width 100px, gap 4px and 3 segments give (100 - 8) / 3 ≈ 30.67px per segment.
        val segmentWidth = (size.width - gapPx * (segmentCount - 1)) / segmentCount
        val radius = CornerRadius(size.height / 2, size.height / 2)
        val filled = progress.coerceIn(0f, 1f) * segmentCount
        for (i in 0 until segmentCount) {
            val left = i * (segmentWidth + gapPx)
            drawRoundRect(
                color = color.copy(alpha = 0.3f),
                topLeft = Offset(left, 0f),
                size = Size(segmentWidth, size.height),
                cornerRadius = radius,
            )
            // filled counts segments. Progress 0.5 over 3 segments is 1.5, so segment 0 is full,
            // segment 1 is half filled and segment 2 is empty.
            val fraction = (filled - i).coerceIn(0f, 1f)
            if (fraction > 0f) {
                drawRoundRect(
                    color = color,
                    topLeft = Offset(left, 0f),
                    size = Size(segmentWidth * fraction, size.height),
                    cornerRadius = radius,
                )
            }
        }
    }
}
