/*
 * Paints a full-width backdrop in the given color: a 200 dp filled rectangle with a shallow arch
 * rising above its top edge. Sizes are computed in pixels from the screen width and density, then
 * used by a Canvas nested in a Column and Box.
 */
package hk.norrezo.feature.landing.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun Backdrop(
    title: String,
    state: WheelBannerUiState.ItemUiState?,
    color: Color = MaterialTheme.colorScheme.surface
) {
    val screenWidth = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    // The arch's control point sits one tenth of the screen width above the top edge; a 1080 px
    // wide screen gives radius 108 px, and the quadratic curve's peak reaches half that offset,
    // about 54 px.
    val radius = screenWidth / 10
    val density = LocalDensity.current
    // Kept in pixels so the same value can size the drawn rectangle; the Canvas modifier converts
    // it back to dp.
    val height = with(density) { 200.dp.toPx() }
    Column(
        modifier = Modifier
            .background(color = color)
    ) {
        Box {
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = with(density) { height.toDp() })
                    .align(Alignment.BottomCenter)
            ) {
                // Curved top edge spanning the screen width, then fill the area below it
                drawIntoCanvas { canvas ->
                    val paint = Paint()
                    paint.color = color
                    val path = Path().apply {
                        moveTo(0f, 0f)
                        quadraticBezierTo(screenWidth / 2, -radius, screenWidth, 0f)
                    }
                    canvas.drawPath(path, paint)
                    canvas.drawRect(0f, 0f, screenWidth, height, paint)
                }
            }
        }
    }
}
