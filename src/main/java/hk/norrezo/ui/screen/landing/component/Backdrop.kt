/*
 * Draws a screen-wide 200dp block in the given color whose top edge bulges upward in a shallow
 * arc, inside a column painted the same color.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
fun Backdrop(title: String, state: WheelBannerUiState.ItemUiState?, color: Color = MaterialTheme.colorScheme.surface) {

    val density = LocalDensity.current
    // Width comes from the configured screen width in pixels, not from the canvas's measured size,
    // so the path and rectangle span the full screen width.
    val width = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    val height = with(density) { 200.dp.toPx() }
    // Control-point offset: a quadratic curve peaks at half its control height, so on a 1080px
    // screen rate is 108 and the arc rises 54px above the top.
    val rate = width / 10
    Column(
        modifier = Modifier.background(color),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            Canvas(modifier = Modifier.fillMaxWidth().height(with(density) { height.toDp() }) .align(Alignment.BottomCenter), onDraw = {
                drawIntoCanvas {
                    val paint = Paint().apply {
                        this.color = Color(color.value)
                    }
                    val path = Path().apply {
                        moveTo(0f, 0f)
                        // The curve lies at negative y, above the canvas top; filling this open
                        // path closes it along y = 0, forming the arc cap over the rectangle.
                        quadraticBezierTo(width / 2, -rate, width, 0f)
                    }
                    it.drawPath(path, paint)
                    it.drawRect(0f, 0f, width, height, paint)
                }
            })
        }
    }

}
