package hk.norrezo.core.ui.component

import android.content.res.Resources
import android.view.MotionEvent
import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Generic circular seek bar
 *
 * This component supports custom thumb, once set a custom thumb, the default
 * built-in thumb will disappear
 */
@Composable
fun CircularSeekBar(
    value: Float,
    onChange: (Float, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    steps: Int = 0,
    startAngle: Float = 0f,
    sweepAngle: Float = 360f,
    progressColor: Color = MaterialTheme.colorScheme.primary,
    trackColor: Color = Color.Gray,
    thumbColor: Color = MaterialTheme.colorScheme.primary,
    strokeWidthDp: Dp = 2.dp,
    thumbRadiusDp: Dp = 6.dp,
    touchRadiusDp: Dp = 15.dp,
    drawBeforeThumb: DrawScope.() -> Unit = {},
    drawThumb: (DrawScope.(center: Offset, angle: Float, thumbColor: Color, radius: Float) -> Unit)? = null,
    hideStartTick: Boolean = true,
) {
    // Dp values are turned into pixels with the system display density, so all the radii and
    // widths below are in pixels and match the Canvas coordinates.
    val density = Resources.getSystem().displayMetrics.density
    val strokeWidth = strokeWidthDp.value * density
    val thumbRadius = thumbRadiusDp.value * density
    val touchRadius = touchRadiusDp.value * density
    // Compose arcs measure 0° at three o'clock and run clockwise, so subtracting 90 makes a
    // startAngle of 0 begin at twelve o'clock, giving offsetAngle -90.
    val offsetAngle = startAngle - 90

    val strokeStyle = Stroke(width = strokeWidth)
    // Remembered, so it keeps its state across recompositions that happen mid-gesture.
    var dragging by remember { mutableStateOf(false) }
    // The angle is derived from value, not kept as state: with sweepAngle 360 and steps 4, a value
    // of 0.3 gives 108°, step 90°, 108/90 = 1.2 rounds to 1, so the arc snaps to 90°.
    var angle = value * sweepAngle
    if (steps > 0) {
        val step = sweepAngle / steps
        val stepIndex = (angle / step).roundToInt()
        angle = stepIndex * step
    }
    // The thumb and canvas centres are written at the end of each draw pass and read by the touch
    // handler, so hit testing and angle maths use the last drawn geometry.
    val thumbCenter = remember { mutableStateOf<Offset?>(null) }
    val canvasCenter = remember { mutableStateOf<Offset?>(null) }
    val activePointerId = remember { mutableStateOf<Int?>(null) }
    // One remembered instance is needed because the same object passed to pointerInteropFilter is
    // what event(true) and event(false) act on.
    val event = remember { RequestDisallowInterceptTouchEvent() }

    Canvas(
        modifier = modifier
            .pointerInteropFilter(
                requestDisallowInterceptTouchEvent = event,
                onTouchEvent = onTouch@{ e ->
                    when (e.actionMasked) {
                        MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_DOWN -> {
                            val pointerId = e.getPointerId(e.actionIndex)
                            println(pointerId)
                            // Before the first draw there is no thumb position, so the touch is
                            // not consumed and passes on.
                            val thumb = thumbCenter.value ?: return@onTouch false
                            val touchCenter = e.getX(e.actionIndex) to e.getY(e.actionIndex)
                            val distance = (Offset(
                                touchCenter.first,
                                touchCenter.second
                            ) - thumb).getDistance()
                            // With the default sizes a touch within 6dp + 15dp = 21dp of the thumb
                            // centre grabs it; a touch outside leaves activePointerId unset, so
                            // later moves are ignored.
                            if (distance <= thumbRadius + touchRadius) {
                                activePointerId.value = e.getPointerId(e.actionIndex)
                                // Asks ancestors, such as a scrolling container, not to intercept
                                // the rest of this gesture while the thumb is held.
                                event(true)
                            }
                            dragging = true
                            true
                        }

                        // A cancelled gesture drops the held pointer and the dragging flag.
                        MotionEvent.ACTION_CANCEL -> {
                            activePointerId.value = null
                            dragging = false
                            true
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                            val pointerId = e.getPointerId(e.actionIndex)
                            val activeId = activePointerId.value
                            // Only lifting the pointer that grabbed the thumb releases it; other
                            // fingers going up leave the drag running.
                            if (activeId != null && pointerId == activeId) {
                                activePointerId.value = null
                                event(false)
                            }
                            dragging = false
                            true
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val centerPos = canvasCenter.value ?: return@onTouch false
                            // Moves with no grabbed pointer are consumed but change nothing.
                            val activeId = activePointerId.value
                                ?: return@onTouch true

                            // The pointer index can differ from the id when several fingers are
                            // down, so the position is looked up by the stored id.
                            val activeIndex = e.findPointerIndex(activeId)
                            val touchPoint =
                                Offset(e.getX(activeIndex), e.getY(activeIndex)) - centerPos
                            // A touch exactly on the centre would make y/x equal 0/0 and give no
                            // usable angle.
                            if (touchPoint.getDistance() == 0f) return@onTouch true

                            // atan only covers -90° to 90°, so left-half touches get 180 added.
                            // With startAngle 0, a touch straight left of centre gives 0 + 90 =
                            // 90, then 270, which is nine o'clock measured clockwise from twelve.
                            var provisionalAngle =
                                (atan(touchPoint.y / touchPoint.x) / PI * 180 - offsetAngle).toFloat()
                            if (touchPoint.x < 0)
                                provisionalAngle += 180
                            while (provisionalAngle < 0) provisionalAngle += 360
                            while (provisionalAngle > 360) provisionalAngle -= 360

                            val oldAngle = angle
                            // Keeps the thumb from jumping across the gap between the arc's end
                            // and start. With sweepAngle 360, if the old angle is 300 (above 270)
                            // and the finger crosses twelve to 10°, the angle is pinned to 360. If
                            // the old angle is under 90 and the finger moves past 180, it is
                            // pinned to 0.
                            provisionalAngle = if (
                                oldAngle > sweepAngle * 3 / 4f &&
                                (provisionalAngle < sweepAngle / 2 || provisionalAngle > sweepAngle)
                            ) {
                                sweepAngle
                            } else if (
                                oldAngle < sweepAngle * 1 / 4f &&
                                provisionalAngle > sweepAngle / 2
                            ) {
                                0f
                            } else {
                                provisionalAngle
                            }
                            // Uses the same snapping as the angle derived from value, so the
                            // reported value always lies on a step.
                            if (steps > 0) {
                                val step = sweepAngle / steps
                                val stepIndex = (provisionalAngle / step).roundToInt()
                                provisionalAngle = stepIndex * step
                            }
                            // Calls onChange only when the snapped value differs from the current
                            // one, which avoids repeated callbacks while the finger stays inside
                            // one step.
                            val newValue = provisionalAngle / sweepAngle
                            if (newValue != value) {
                                onChange(newValue, dragging)
                            }
                            dragging = true
                            true
                        }

                        else -> false
                    }
                }
            ),
        onDraw = {
            val r = size.minDimension / 2f - max(strokeWidth / 2, thumbRadius)
            if (!hideStartTick) {
                // This tick sits at the top of the circle, 20px either side of the ring, whatever
                // the startAngle.
                drawLine(
                    color = progressColor,
                    start = Offset(center.x, center.y - r + 20),
                    end = Offset(center.x, center.y - r - 20),
                    strokeWidth = strokeWidth
                )
            }
            drawArc(
                progressColor,
                startAngle = offsetAngle,
                sweepAngle = angle,
                useCenter = false,
                topLeft = Offset(center.x - r, center.y - r),
                size = Size(r * 2, r * 2),
                style = strokeStyle
            )
            drawArc(
                trackColor,
                startAngle = offsetAngle + angle,
                sweepAngle = sweepAngle - angle,
                useCenter = false,
                topLeft = Offset(center.x - r, center.y - r),
                size = Size(r * 2, r * 2),
                style = strokeStyle
            )
            val thumbAngle = offsetAngle + angle
            val thetaRad = (PI * (thumbAngle / 180f)).toFloat()
            val c = Offset(
                center.x + r * cos(thetaRad),
                center.y + r * sin(thetaRad)
            )
            drawBeforeThumb()
            val drawBlock = drawThumb
            if (drawBlock != null) {
                // A custom thumb receives the pixel centre on the ring, the absolute draw angle in
                // degrees including offsetAngle, the colour and the radius in pixels.
                drawBlock(c, thumbAngle, thumbColor, thumbRadius)
            } else {
                // The built-in thumb is drawn only when no drawThumb block is given, after
                // drawBeforeThumb, so it sits on top of anything drawn there.
                drawCircle(
                    thumbColor,
                    radius = thumbRadius,
                    center = c
                )
            }
            thumbCenter.value = c
            canvasCenter.value = center
        }
    )
}
