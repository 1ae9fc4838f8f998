/*
 * Draws a radar-style score picker with one spoke per list item, three concentric rings, and a
 * polygon whose vertices sit on each spoke at the ring that matches the item's ranking. A
 * LaunchedEffect turns the measured size and the list into the radius, centre and spoke ends (kept
 * in DrawInfo) and into vertex positions in a snapshot state map, and the canvases draw from
 * these. Touches on the central circle pick the nearest vertex on press and move it along its
 * spoke while dragging. On release, its distance from the centre is mapped to a ranking and
 * reported through drag. Vertices, centre and spoke ends all share the coordinate space of the
 * outer Box.
 */
package hk.norrezo.feature.onboarding.scorepicker.component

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
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import hk.norrezo.feature.onboarding.model.ScorePickerData
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The opt-in is needed for pointerInteropFilter. drag receives an item index and a ranking of 0, 1
 * or 2, and onClick receives the spoke index passed back from a head's callback.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ScorePicker(modifier: Modifier = Modifier, list: List<ScorePickerData>, drag: (index: Int, ranking: Int) -> Unit, onClick: (index: Int) -> Unit) {

    val density = LocalDensity.current

    // Measured size of the outer Box in pixels; it starts at zero and is one key of the geometry
    // effect.
    var circleSize by remember { mutableStateOf(Size.Zero) }

    // Holds the radius, centre and spoke ends for the current size and list, which the drawing
    // code and the touch handler both read.
    var info by remember { mutableStateOf(DrawInfo()) }

    // Index of the vertex being dragged, or -1 when no drag is in progress.
    var pointIndex by remember { mutableStateOf(-1) }

    // Vertex positions keyed by list index; it is a snapshot state map, so moving one vertex
    // redraws the polygon.
    val polygonPoints = remember { mutableStateMapOf<Int, PointF>() }

    // Top-left corner of the touch circle inside the outer Box, used to move touch coordinates
    // into the vertices' space.
    var innerOffset by remember { mutableStateOf(Offset.Zero) }

    // Reruns whenever the size or the list changes, so a new ranking in the list moves its vertex
    // to the matching ring.
    LaunchedEffect(circleSize, list) {
        withContext(Dispatchers.Default) {
            val width = circleSize.width
            val height = circleSize.height
            // Leaves a 100 px margin on each side of the shorter dimension; a 1000 x 800 box gives
            // a radius of (800 - 200) / 2 = 300 with the centre at (500, 400).
            val radius = (min(width, height) - 200f) / 2f
            val centerPoint = PointF(width / 2, height / 2)
            val count = list.size
            // This is integer division, so 5 items give 72 degrees between spokes, while 7 items
            // give 51 and leave a last gap of 54.
            val angleInterval = (360 / count)
            val headPoints = mutableListOf<PointF>()
            for (i in 0 until count) {
                var theta = 270f
                if (i != 0) {
                    // Angles start at 270 degrees, which points straight up because screen y grows
                    // downwards; with 5 items, index 1 lands at 342 and index 2 at 414, folded to
                    // 54.
                    theta = 270f + i * angleInterval
                    if (theta > 360f) {
                        theta -= 360f
                    }
                }
                // Spoke ends lie on the outer circle, with the length capped at the distance from
                // the left edge to the centre.
                val maxRadius = min(radius, centerPoint.x)
                val x = centerPoint.x + maxRadius * cos((theta / 180 * PI).toFloat())
                val y = centerPoint.y + maxRadius * sin((theta / 180 * PI).toFloat())

                headPoints.add(PointF(x, y))
            }

            // copy keeps any other DrawInfo values and replaces only the radius, centre and spoke
            // ends.
            info = info.copy(radius = radius, center = centerPoint, headPoints = headPoints)

            list.forEachIndexed { index, item ->
                var theta = 270f
                if (index != 0) {
                    theta = 270f + index * angleInterval
                    if (theta > 360f) {
                        theta -= 360f
                    }
                }
                // Ranking 0 puts the vertex on the inner ring (r/3), 1 on the middle ring (2r/3),
                // and any other value at 2.3r/3; with r = 300 these are 100, 200 and 230 px.
                val ringRadius = when (item.ranking) {
                    0 -> radius / 3f
                    1 -> radius / 3f * 2f
                    else -> radius / 3f * 2.3f
                }
                val maxRadius = min(ringRadius, centerPoint.x)

                val x = centerPoint.x + maxRadius * cos((theta / 180 * PI).toFloat())
                val y = centerPoint.y + maxRadius * sin((theta / 180 * PI).toFloat())
                // Each write to the state map invalidates the polygon canvas.
                polygonPoints[index] = PointF(x, y)
            }
        }
    }

    Box(
        modifier
            .onSizeChanged {
                // Storing the size retriggers the LaunchedEffect with the new dimensions.
                circleSize = it.toSize()
            },
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(
            Modifier
                .fillMaxSize()
        ) {
            drawIntoCanvas {
                val paint = Paint().apply {
                    asFrameworkPaint().apply {
                        // The fill is fully transparent and carries a shadow layer, so only a soft
                        // coloured glow around the outer circle appears.
                        color = Color(0xFF66D4C7).copy(alpha = 0f).toArgb()
                        setShadowLayer(50f, 0f, 0f, Color(0xFF66D4C7).copy(alpha = 0.8f).toArgb())
                    }
                }
                it.drawCircle(info.center.toOffset(), info.radius, paint)
            }
        }

        // Touches are read only on this central circle, so a drag must start inside it; its size
        // comes from DrawInfo.
        Box(
            Modifier
                .size(with(density) { info.largestCircleRadius.toDp() })
                .clip(CircleShape)
                .background(color = Color(0xFF66D4C7))
                .align(Alignment.Center)
                .border(2.dp, Color(0xB2FFFFFF), CircleShape)
                .onGloballyPositioned { innerOffset = it.positionInParent() }
                .pointerInteropFilter { motionEvent ->
                    val touchX = motionEvent.x + innerOffset.x
                    // Adding innerOffset turns this box's local coordinates into outer Box
                    // coordinates, where the vertices and the centre live.
                    val touchY = motionEvent.y + innerOffset.y
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // On press, the vertex at the smallest straight-line distance from the
                            // finger is chosen, however far away it is.
                            val map = HashMap<Int, Float>()
                            for (key in polygonPoints.keys) {
                                polygonPoints[key]?.apply {
                                    val distance =
                                        sqrt((touchX - this.x).pow(2) + (touchY - this.y).pow(2))
                                    map[key] = distance
                                }
                            }
                            val min = Collections.min(map.entries) { o1, o2 -> o1.value.compareTo(o2.value) }
                            pointIndex = min.key
                        }

                        MotionEvent.ACTION_MOVE -> {
                            // Moves are ignored until a press has picked a vertex.
                            if (pointIndex != -1) {
                                val distance = sqrt((touchX - info.center.x).pow(2) + (touchY - info.center.y).pow(2))
                                // The finger must stay between the inner ring and the outer
                                // circle; with r = 300 that means more than 100 and less than 300
                                // px from the centre, or else the vertex stays where it last was.
                                if (distance > info.radius / 3f && distance < info.radius) {
                                    val map = HashMap<Int, Float>()
                                    // The spoke end nearest the finger decides which spoke the
                                    // finger is over.
                                    for (index in info.headPoints.indices) {
                                        map[index] = sqrt((touchX - info.headPoints[index].x).pow(2) + (touchY - info.headPoints[index].y).pow(2))
                                    }
                                    val min = Collections.min(map.entries) { o1, o2 -> o1.value.compareTo(o2.value) }
                                    // Only follow the finger while it stays on the dragged point's own axis
                                    if (pointIndex == min.key) {
                                        // The vertex is put exactly under the finger, so it may
                                        // sit off the spoke line until release.
                                        polygonPoints[pointIndex] = PointF(touchX, touchY)
                                    }
                                }
                            }
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            if (pointIndex != -1) {
                                val distance = sqrt((touchX - info.center.x).pow(2) + (touchY - info.center.y).pow(2))
                                // Map the release distance to a ranking band; the first two are shifted inwards by
                                // radius / 6, and the outer band starts midway between the two outer rings
                                val shiftDivisor = 6f
                                val firstBandStart = info.radius / 3f - info.radius / shiftDivisor
                                val secondBandStart = info.radius / 3f * 2 - info.radius / shiftDivisor
                                val thirdBandStart = info.radius / 3f * 2.15f
                                // With r = 300 the bands start at 50, 150 and 215 px, so a release
                                // at 120 px reports ranking 0, at 180 px ranking 1 and at 250 px
                                // ranking 2. A release exactly on a boundary, within 50 px of the
                                // centre, or at 300 px or beyond reports nothing.
                                if (distance > firstBandStart && distance < secondBandStart) {
                                    drag(pointIndex, 0)
                                } else if (distance > secondBandStart && distance < thirdBandStart) {
                                    drag(pointIndex, 1)
                                } else if (distance > thirdBandStart && distance < info.radius) {
                                    drag(pointIndex, 2)
                                }
                                // Cleared whether or not a ranking was reported, so the next press
                                // starts a fresh selection.
                                pointIndex = -1
                            }

                            // Every vertex snaps back to the ring its current list ranking gives;
                            // a reported ranking shows only once a list holding it arrives and the
                            // effect reruns.
                            val count = list.size
                            list.forEachIndexed { index, item ->
                                val angleInterval = (360 / count)
                                var theta = 270f
                                if (index != 0) {
                                    theta = 270f + index * angleInterval
                                    if (theta > 360f) {
                                        theta -= 360f
                                    }
                                }
                                val ringRadius = when (item.ranking) {
                                    0 -> info.radius / 3f
                                    1 -> info.radius / 3f * 2f
                                    else -> info.radius / 3f * 2.3f
                                }
                                val maxRadius = min(ringRadius, info.center.x)

                                val x =
                                    (info.center.x + maxRadius * cos((theta / 180 * PI).toFloat()))
                                val y =
                                    (info.center.y + maxRadius * sin((theta / 180 * PI).toFloat()))
                                polygonPoints[index] = PointF(x, y)
                            }


                        }

                        else -> return@pointerInteropFilter false
                    }
                    // Returning true consumes press, move, up and cancel, so this filter keeps
                    // receiving the rest of the gesture.
                    true
                }
        )
        // Draws one semi-transparent line from each spoke end to the centre.
        Canvas(modifier = Modifier.fillMaxSize()) {
            info.headPoints.forEach { point ->
                drawLine(
                    start = point.toOffset(), end = info.center.toOffset(), color = Color(0x80FFFFFF), strokeWidth = 6f
                )
            }
        }

        // Circles are drawn in pairs of equal size, one over the other, with different translucent
        // colours.
        PickerCircle(
            Modifier
                .size(with(density) { info.middleCircleRadius.toDp() })
                .align(Alignment.Center), Color(0x807BE0D6)
        )

        PickerCircle(
            Modifier
                .size(with(density) { info.middleCircleRadius.toDp() })
                .align(Alignment.Center), Color(0x80FFFFFF)
        )

        PickerCircle(
            Modifier
                .size(with(density) { info.smallestCircleRadius.toDp() })
                .align(Alignment.Center), Color(0xB3C2F1EB)
        )

        PickerCircle(
            Modifier
                .size(with(density) { info.smallestCircleRadius.toDp() })
                .align(Alignment.Center), Color(0x80FFFFFF)
        )

        // Draws the polygon filled and then outlined through the vertices, followed by a shadowed
        // white dot on each vertex.
        Canvas(modifier = Modifier.fillMaxSize()) {
            val path = Path()
            // A missing index falls back to (0, 0), the top-left corner of the box.
            val firstPoint = polygonPoints.getOrDefault(0, PointF(0f, 0f))
            // Vertices are joined in index order, so the outline follows the spokes clockwise from
            // the top.
            for (i in 0 until polygonPoints.size) {
                if (i == 0) {
                    path.moveTo(firstPoint.x, firstPoint.y)
                } else {
                    val point = polygonPoints.getOrDefault(i, PointF(0f, 0f))
                    path.lineTo(point.x, point.y)
                }
            }
            // Closes the outline back at the first vertex.
            path.lineTo(firstPoint.x, firstPoint.y)
            drawPath(path, Color(0xB0FFFFFF))
            drawPath(path, Color.White, style = Stroke(12f))

            polygonPoints.forEach { entry ->
                drawIntoCanvas {
                    val paint = Paint().apply {
                        asFrameworkPaint().apply {
                            color = Color.Black.copy(alpha = 0f).toArgb()
                            // The same technique as the outer glow: a transparent fill plus a dark
                            // shadow of radius 8 puts a shadow under each 20 px dot.
                            setShadowLayer(8f, 0f, 0f, Color.Black.copy(alpha = 0.5f).toArgb())
                        }
                    }
                    it.drawCircle(entry.value.toOffset(), 20f, paint)
                }
                drawCircle(Color.White, 20f, entry.value.toOffset())
            }
        }
        // Places one head per spoke end and gives it the list item with the same index, or null if
        // the list is shorter.
        info.headPoints.forEachIndexed { index, pointF ->
            val x = with(density) { pointF.x.toDp() - 32.dp }.coerceAtLeast(0.dp)
            val y = with(density) { pointF.y.toDp() - 32.dp }.coerceAtLeast(0.dp)
            Head(
                modifier = Modifier
                    .padding(start = x, top = y)
                    .size(64.dp), item = list.getOrNull(index)
            ) {
                // Forwards the spoke index, not the item, to the caller.
                onClick.invoke(index)
            }

        }
        // Drawn last, so the logo sits at the centre on top of everything else.
        Logo(Modifier
            .size(75.dp)
            .align(Alignment.Center))
    }
}

/**
 * Converts an Android PointF into a Compose Offset for drawing.
 */
private fun PointF.toOffset(): Offset = Offset(x, y)
