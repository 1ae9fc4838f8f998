/*
 * Draws a fixed vector shape filled with one color, with the part right of an animated progress
 * fraction recoloured and outlined, like a partly filled icon. The composable sizes a Box and
 * Canvas to the requested dp, asks svg for the path scaled to the canvas size, and draws
 * everything inside one offscreen layer. The draw order is the fill, then a SrcIn rectangle over
 * the right part, then a 1px stroke clipped to that part. The dark-theme flag swaps the overlay
 * and stroke colours.
 */
package hk.norrezo.feature.rating.components

import android.graphics.Matrix
import android.graphics.RectF
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.graphics.vector.toPath
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.LocalInDarkTheme

/**
 * progress is a fraction of the width; the default height is 1.4 times the width, so 12.dp gives
 * 16.8.dp.
 */
@Composable
fun On9LogoWithMask(
    modifier: Modifier = Modifier,
    width: Dp = 12.dp,
    height: Dp = width * 1.4f,
    progress: Float = 0.7f,
    color: Color = Color(LocalColor.current),
    inDarkTheme: Boolean = LocalInDarkTheme.current,
) {
    // When progress changes, the split point animates to the new value rather than jumping.
    val overlayProgress by animateFloatAsState(progress, label = "overlay")

    Box(
        modifier = modifier.size(width, height),
        contentAlignment = Alignment.Center
    ) {
        // These pixel sizes set the overlay rectangle and clip; they match the Canvas size because
        // the Canvas uses the same width and height.
        val widthPx = LocalDensity.current.run { width.toPx() }
        val heightPx = LocalDensity.current.run { height.toPx() }

        Canvas(
            modifier = Modifier
                .size(width, height)
        ) {
            val overColor = if (inDarkTheme) Color(0xFF313131) else Color.White
            val strokeColor = if (inDarkTheme) Color.White else Color(0xFF313131)

            drawIntoCanvas { canvas ->
                canvas.saveLayer(Rect(Offset.Zero, size), Paint())
                val path = svg(size)

                val paint = Paint().apply {
                    isAntiAlias = true
                    style = PaintingStyle.Fill
                    // The tint filter sets the fill colour even though the paint's own colour is
                    // never set.
                    colorFilter = ColorFilter.tint(color)
                }
                canvas.drawPath(path, paint)

                // Tint the part of the logo right of the progress position
                val overlayPaint = Paint().apply {
                    isAntiAlias = true
                    this.color = overColor
                    // With SrcIn the rectangle shows only where logo pixels already exist, so it
                    // recolours the logo without painting the empty background.
                    blendMode = BlendMode.SrcIn
                }
                // At density 2, width 12.dp is 24px; with progress 0.7 the rectangle spans x from
                // 16.8 to 24.
                canvas.drawRect(widthPx * overlayProgress, 0f, widthPx, heightPx, overlayPaint)

                canvas.save()
                val strokePaint = Paint().apply {
                    isAntiAlias = true
                    style = PaintingStyle.Stroke
                    strokeWidth = 1f
                    this.color = strokeColor
                }
                // The clip limits the outline to the recoloured part, so the filled part shows no
                // stroke.
                canvas.clipRect(widthPx * overlayProgress, 0f, widthPx, heightPx)
                canvas.drawPath(path, strokePaint)
                // The first restore removes the clip; the second composites the offscreen layer
                // onto the canvas.
                canvas.restore()
                canvas.restore()
            }
        }
    }
}

/**
 * Rebuilt on every draw from fixed path data and scaled to targetSize.
 */
private fun svg(
    targetSize: Size
): Path {
    val matrix = Matrix()
    val tempRectF = RectF()

    val tempPath = PathParser()
        .parsePathString(
            "M0.833,16.166V16.499H2.167C2.7,16.499 3.055,16.277 3.167,16.166V15.499" +
            "L4.167,15.833C4.611,15.499 5.567,14.699 5.833,14.166C6.167,13.499 6.833,12.499 7.5,12.499C8.167,12.499 8.833,13.499 9.167,13.833C9.5,14.166 8.833,15.166 8.833,15.499" +
            "C8.833,15.833 8.5,15.833 9.167,16.166C9.7,16.433 10.5,16.277 10.833,16.166L10.5,15.499C10.233,14.966 10.389,14.611 10.5,14.499" +
            "L11.167,14.166C11.056,13.722 10.833,12.633 10.833,11.833C10.833,10.833 9.833,9.499 10.5,9.499C11.167,9.499 11.167,9.166 11.167,8.499" +
            "C11.167,7.966 10.944,7.166 10.833,6.833L9.833,5.833C9.722,5.722 9.567,5.433 9.833,5.166C10.167,4.833 10.5,3.499 9.5,3.499C8.5,3.499 8.5,4.499 8.5,4.833" +
            "C8.5,5.166 8.167,5.166 7.833,5.166C7.5,5.166 5.833,3.833 5.167,3.166C4.5,2.499 4.5,2.166 4.5,1.499C4.5,0.966 3.833,0.833 3.5,0.833V2.499" +
            "L4.167,2.833L3.833,3.499C4.611,4.055 6.3,5.433 6.833,6.499C7.367,7.566 5.5,10.277 4.5,11.499L5.167,12.166" +
            "C4.722,12.722 3.633,14.033 2.833,14.833C2.033,15.633 1.167,16.055 0.833,16.166Z"
        ).toPath()

    val rect = tempPath.getBounds().toAndroidRect()
    // Each axis scales independently to 80% of the target. For a 30px-wide target and 10px-wide
    // path bounds, sx is 30 / 10 * 0.8 = 2.4.
    val sx = targetSize.width / rect.width() * 0.8f
    val sy = targetSize.height / rect.height() * 0.8f

    // Only an Android-backed path exposes the platform Path that the Matrix transform needs;
    // anything else throws.
    val path = (tempPath as? AndroidPath) ?: throw UnsupportedOperationException(
        "Unable to obtain android.graphics.Path"
    )

    val finalPath = path.internalPath
    matrix.setScale(sx, sy, tempRectF.centerX(), tempRectF.centerY())
    finalPath.computeBounds(tempRectF, true)
    finalPath.transform(matrix)

    return finalPath.asComposePath()
}
