/*
 * Draws a radial score picker in Compose and turns drags on it into ranking changes. A launched
 * effect derives the ring geometry from the measured size into drawInfo, places one head per list
 * item evenly around the ring, and puts one polygon vertex per item on the inner ring that matches
 * its ranking. Touches on the central filled circle select the nearest vertex and let it follow
 * the finger within its own sector. On release the picker reports the ring the vertex was dropped
 * on through drag, then snaps every vertex back to the ring given by the current list. Layered
 * canvases and circles then draw the glow, the spokes, the rings, the filled polygon, the heads
 * and a centred logo, in that order.
 */
package hk.norrezo.ui.screen.onboarding.component.scorepicker

import android.graphics.PointF
import android.view.MotionEvent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import hk.norrezo.core.model.onboarding.ScorePickerData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Coordinates are in pixels throughout. The layout size, drawInfo and the polygon points are all
 * measured in px, and only the size and padding modifiers convert them to dp. drag receives an
 * item index and a ring number from 0 to 2, and each Head is given an onClick that passes its item
 * index.
 */
@Composable
fun ScorePicker(
    modifier: Modifier = Modifier,
    list: List<ScorePickerData>,
    drag: (Int, Int) -> Unit,
    onClick: (Int) -> Unit,
) {
    // Box size in px, written by onSizeChanged. Any change reruns the geometry effect below.
    var circleSize by remember { mutableStateOf(Size.Zero) }
    // Geometry shared by every canvas and by the touch handler. It holds a default DrawInfo until
    // the effect first runs.
    var drawInfo by remember { mutableStateOf(DrawInfo()) }
    // Index of the vertex being dragged, or -1 when no drag is in progress.
    var selectedIndex by remember { mutableIntStateOf(-1) }
    // Top-left of the inner touch box within the outer box. It is used to turn the box's local
    // touch coordinates into outer-box coordinates.
    var innerOffset by remember { mutableStateOf(Offset.Zero) }
    // Current vertex position for each item index. Because this is a snapshot state map, the
    // polygon canvas redraws whenever the touch handler replaces an entry.
    val polygonPoints = remember { mutableStateMapOf<Int, PointF>() }

    // Reruns whenever the measured size or the list changes. The geometry is computed on a
    // background dispatcher and written back into the state holders.
    LaunchedEffect(circleSize, list) {
        withContext(Dispatchers.Default) {
            // A 200 px total margin leaves room around the ring. For a 1080 by 1200 box this gives
            // a radius of 440 and a centre at (540, 600).
            val radius = (min(circleSize.width, circleSize.height) - 200) / 2f
            val center = PointF(circleSize.width / 2f, circleSize.height / 2f)

            // Heads are spread evenly around the circle, starting at the top (270 degrees)
            val count = list.size
            // Integer spacing in degrees, so the gaps add up to 360 only when count divides it
            // evenly: 5 items give 72, while 7 items give 51.
            val distance = 360 / count
            val points = mutableListOf<PointF>()
            for (i in 0..<count) {
                // Angles are in screen coordinates with y pointing down, so 270 degrees is
                // straight up and increasing angles run clockwise. With 5 items the heads sit at
                // 270, 342, 54, 126 and 198 degrees, because 270 + 72*2 = 414 wraps to 54.
                val degree = if (i == 0) {
                    270f
                } else {
                    val angle = 270f + i * distance
                    if (angle > 360f) {
                        angle - 360f
                    } else {
                        angle
                    }
                }
                val headRadius = min(radius, center.x)
                points.add(
                    PointF(
                        center.x + headRadius * cos((degree / 180 * PI).toFloat()),
                        center.y + headRadius * sin((degree / 180 * PI).toFloat())
                    )
                )
            }
            // Only radius, center and headPoints are replaced. Any other DrawInfo fields carry
            // over from the previous value.
            drawInfo = drawInfo.copy(
                radius = radius,
                center = center,
                headPoints = points
            )
            // Each polygon vertex sits on the ring matching the item's ranking
            list.forEachIndexed { index, data ->
                val degree = if (index == 0) {
                    270f
                } else {
                    val angle = 270f + index * distance
                    if (angle > 360f) {
                        angle - 360f
                    } else {
                        angle
                    }
                }
                // The ranking picks the vertex ring: 0 sits at one third of the radius, 1 at two
                // thirds, and any other value at 2.3 thirds. With a radius of 440 these are about
                // 146.7, 293.3 and 337.3 px along the item's spoke.
                val range = radius / 3f
                val headRadius = min(
                    when (data.ranking) {
                        0 -> range
                        1 -> range * 2f
                        else -> range * 2.3f
                    },
                    center.x
                )
                // Keys match the list and head indices. The touch handler and the polygon canvas
                // rely on this to pair each vertex with its spoke.
                polygonPoints[index] = PointF(
                    center.x + headRadius * cos((degree / 180 * PI).toFloat()),
                    center.y + headRadius * sin((degree / 180 * PI).toFloat())
                )
            }
        }
    }

    // Children stack in declaration order, so each later child draws over the earlier ones.
    // onSizeChanged feeds the geometry effect.
    Box(
        modifier = modifier
            .onSizeChanged { size ->
                circleSize = size.toSize()
            },
    ) {
        // setShadowLayer is only available on the framework Paint, which is why the code goes
        // through asFrameworkPaint. Both shadow offsets are zero, so the glow spreads evenly on
        // all sides.
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = {
                // Glow around the outer circle, drawn as the shadow of a transparent circle
                val canvas = drawContext.canvas
                val glowColor = Color(0xFF66D4C7)
                val shadowColor = glowColor.copy(alpha = 0.8f).toArgb()
                val transparentColor = glowColor.copy(alpha = 0f).toArgb()
                val paint = Paint()
                val frameworkPaint = paint.asFrameworkPaint()
                frameworkPaint.color = transparentColor
                frameworkPaint.setShadowLayer(50f, 0f, 0f, shadowColor)
                canvas.drawCircle(drawInfo.center.toOffset(), drawInfo.radius, paint)
            }
        )

        // The filled central circle is the only element here with a touch handler.
        // pointerInteropFilter delivers raw MotionEvents that arrive within its bounds.
        Box(
            modifier = Modifier
                .size(with(LocalDensity.current) { drawInfo.largestCircleRadius.toDp() })
                .clip(CircleShape)
                .background(Color(0xFF66D4C7))
                .align(Alignment.Center)
                .border(2.dp, color = Color(0xB2FFFFFF), CircleShape)
                .onGloballyPositioned { innerOffset = it.positionInParent() }
                .pointerInteropFilter { event ->
                    // Event coordinates are local to this centred box; shift them into the outer box.
                    val touchX = event.x + innerOffset.x
                    val touchY = event.y + innerOffset.y
                    // Returning true from DOWN keeps the following MOVE and UP events coming to
                    // this handler. Unlisted actions return false.
                    when (event.action) {
                        // Every vertex is compared no matter how far away the touch is, so any
                        // press on the box starts a drag. On a tie, the first entry in map
                        // iteration order wins.
                        MotionEvent.ACTION_DOWN -> {
                            // Pick the polygon vertex closest to the touch
                            selectedIndex =
                                polygonPoints.mapValues { (_, point) ->
                                    sqrt(
                                        (touchX - point.x) * (touchX - point.x) +
                                                (touchY - point.y) * (touchY - point.y)
                                    )
                                }.minBy { it.value }.key
                            true
                        }

                        MotionEvent.ACTION_MOVE -> {
                            if (selectedIndex != -1) {
                                val distance =
                                    sqrt(
                                        (touchX - drawInfo.center.x)
                                                * (touchX - drawInfo.center.x)
                                                + (touchY - drawInfo.center.y)
                                                * (touchY - drawInfo.center.y)
                                    )
                                // Moves closer than a third of the radius or beyond the radius are
                                // ignored. In those cases the vertex stays at its last accepted
                                // position.
                                if (distance > drawInfo.radius / 3f
                                    && distance < drawInfo.radius
                                ) {
                                    // Only follow the finger while it stays in the selected head's sector
                                    val newIndex =
                                        drawInfo.headPoints.withIndex().associate { (index, point) ->
                                            index to sqrt(
                                                (touchX - point.x) * (touchX - point.x) +
                                                        (touchY - point.y) * (touchY - point.y)
                                            )
                                        }.minBy { it.value }.key
                                    // All heads lie on the same ring, so the nearest head is the
                                    // one at the smallest angle from the touch. The vertex
                                    // therefore follows the finger only within half a spacing
                                    // either side of its own spoke, for example 36 degrees each
                                    // way with 5 items.
                                    if (selectedIndex == newIndex) {
                                        polygonPoints[selectedIndex] =
                                            PointF(touchX, touchY)
                                    }
                                }

                            }
                            true
                        }

                        // Cancel is treated exactly like a release, so an interrupted drag still
                        // reports the ring it ended on.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            if (selectedIndex != -1) {
                                val distance =
                                    sqrt(
                                        (touchX - drawInfo.center.x)
                                                * (touchX - drawInfo.center.x)
                                                + (touchY - drawInfo.center.y)
                                                * (touchY - drawInfo.center.y)
                                    )
                                // Report which ring the vertex was dropped on
                                val r0 = drawInfo.radius / 6f
                                val r1 = drawInfo.radius / 3f
                                val r2 = drawInfo.radius / 3f * 2
                                val r3 = drawInfo.radius
                                // Midway between the middle ring and the outer vertices (2.3/3)
                                val r2Outer = drawInfo.radius / 3f * 2.15f
                                when {
                                    // The first two drop bands are the rings shifted inward by
                                    // radius/6. For a radius of 300: 50 to 150 gives 0, 150 to 215
                                    // gives 1, and 215 to 300 gives 2. The inequalities are
                                    // strict, so a drop on a band edge, inside 50 or beyond the
                                    // radius calls drag for nothing.
                                    distance > r1 - r0 && distance < r2 - r0 ->
                                        drag(selectedIndex, 0)

                                    distance > r2 - r0 && distance < r2Outer ->
                                        drag(selectedIndex, 1)

                                    distance > r2Outer && distance < r3 ->
                                        drag(selectedIndex, 2)
                                }
                                // The index has already been passed to drag above, so it can be
                                // cleared now.
                                selectedIndex = -1
                            }
                            // Every vertex is put back on the ring of its current ranking straight
                            // away, so a dropped vertex snaps back until the caller changes the
                            // list. A new list then reruns the effect, which places the vertex on
                            // its new ring.
                            val count = list.size
                            list.forEachIndexed { index, data ->
                                val distance = 360 / count
                                val degree = if (index == 0) {
                                    270f
                                } else {
                                    val angle = 270f + index * distance
                                    if (angle > 360f) {
                                        angle - 360f
                                    } else {
                                        angle
                                    }
                                }
                                // These are the same ring radii the effect uses, read here from
                                // drawInfo instead of being recomputed from the size.
                                val r0 = drawInfo.radius / 3f
                                val r1 = drawInfo.radius / 3f * 2f
                                val r2 = drawInfo.radius / 3f * 2.3f
                                val headRadius = min(
                                    when (data.ranking) {
                                        0 -> r0
                                        1 -> r1
                                        else -> r2
                                    },
                                    drawInfo.center.x
                                )
                                polygonPoints[index] = PointF(
                                    drawInfo.center.x
                                            + headRadius * cos((degree / 180 * PI).toFloat()),
                                    drawInfo.center.y
                                            + headRadius * sin((degree / 180 * PI).toFloat())
                                )
                            }
                            // Consumes the release so the gesture ends in this handler.
                            true
                        }

                        else -> false
                    }
                }
        )

        // Draws one semi-transparent, 6 px spoke from each head to the centre, on top of the
        // filled circle.
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = {
                for (head in drawInfo.headPoints) {
                    drawLine(
                        color = Color(0x80FFFFFF),
                        start = head.toOffset(),
                        end = drawInfo.center.toOffset(),
                        strokeWidth = 6f
                    )
                }
            }
        )

        // Each ring is drawn as two PickerCircle layers of equal size in different colours. The
        // sizes come from drawInfo and are converted from px to dp.
        PickerCircle(
            modifier = Modifier
                .size(with(LocalDensity.current) { drawInfo.middleCircleRadius.toDp() })
                .align(Alignment.Center),
            color = Color(0x807BE0D6)
        )
        PickerCircle(
            modifier = Modifier
                .size(with(LocalDensity.current) { drawInfo.middleCircleRadius.toDp() })
                .align(Alignment.Center),
            color = Color(0x80FFFFFF)
        )
        PickerCircle(
            modifier = Modifier
                .size(with(LocalDensity.current) { drawInfo.smallestCircleRadius.toDp() })
                .align(Alignment.Center),
            color = Color(0xB3C2F1EB)
        )
        PickerCircle(
            modifier = Modifier
                .size(with(LocalDensity.current) { drawInfo.smallestCircleRadius.toDp() })
                .align(Alignment.Center),
            color = Color(0x80FFFFFF)
        )

        // Drawn after the rings so the score polygon covers them, first as a translucent fill and
        // then as a 12 px white outline.
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = {
                val areaPath = Path()
                val first = polygonPoints.getOrDefault(0, PointF(0f, 0f))
                for (i in 0..<polygonPoints.size) {
                    // Vertices are joined in key order, 0 up to size - 1, which follows the
                    // clockwise spoke order. The final lineTo back to the first point closes the
                    // outline.
                    if (i == 0) {
                        areaPath.moveTo(first.x, first.y)
                    } else {
                        val point = polygonPoints.getOrDefault(i, PointF(0f, 0f))
                        areaPath.lineTo(point.x, point.y)
                    }
                }
                areaPath.lineTo(first.x, first.y)
                drawPath(areaPath, Color(0xB0FFFFFF))
                drawPath(areaPath, Color.White, style = Stroke(width = 12f))
                polygonPoints.forEach { entry ->
                    // Soft shadow under each vertex handle
                    val canvas = drawContext.canvas
                    // Each handle is a 20 px white dot laid over a transparent circle. That
                    // circle's 8 px black shadow at half alpha gives the dot a soft edge.
                    val shadowBase = Color.Black
                    val shadowColor = shadowBase.copy(alpha = 0.5f).toArgb()
                    val transparentColor = shadowBase.copy(alpha = 0f).toArgb()
                    val paint = Paint()
                    val frameworkPaint = paint.asFrameworkPaint()
                    frameworkPaint.color = transparentColor
                    frameworkPaint.setShadowLayer(8f, 0f, 0f, shadowColor)
                    canvas.drawCircle(entry.value.toOffset(), 20f, paint)
                    drawCircle(
                        color = Color.White,
                        radius = 20f,
                        center = entry.value.toOffset()
                    )
                }
            }
        )

        // Padding offsets each 64 dp head from the top-left so that it is centred on its point.
        // Because the padding is clamped at 0, a head near the left or top edge is pushed inward
        // off-centre. getOrNull covers headPoints that still belong to an older, longer list until
        // the effect reruns.
        drawInfo.headPoints.forEachIndexed { index, point ->
            Head(
                modifier = Modifier
                    .padding(
                        start = (with(LocalDensity.current) { point.x.toDp() } - 32.dp).coerceAtLeast(0.dp),
                        top = (with(LocalDensity.current) { point.y.toDp() } - 32.dp).coerceAtLeast(0.dp)
                    )
                    .size(64.dp),
                data = list.getOrNull(index),
                onClick = { onClick(index) }
            )
        }

        // Drawn last, so the 75 dp logo sits over the centre of every other layer.
        Logo(
            modifier = Modifier
                .size(75.dp)
                .align(Alignment.Center)
        )
    }
}

/**
 * Converts the framework PointF used for the geometry into the Compose Offset that the drawing
 * calls take.
 */
private fun PointF.toOffset(): Offset {
    return Offset(x, y)
}
