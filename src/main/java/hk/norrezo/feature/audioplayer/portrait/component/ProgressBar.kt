/*
 * Draws an audio progress bar whose track is a quadratic arch, with elapsed and total time labels
 * in the top corners and a round thumb that rides the arch. ProgressBar keeps a millisecond
 * position, reset from the player's positionMs, and passes it to ProgressBarInternal.
 * ProgressBarInternal turns milliseconds into fractions and keeps the thumb's horizontal pixel
 * offset in rawOffset. Taps and drags change that offset through one DraggableState, and each
 * change is reported up as a fraction that ProgressBar turns back into milliseconds. SliderImpl
 * places the thumb by arc length, Track paints the arch in layers, and SliderThumb raises its
 * shadow while a press or drag is held.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import android.graphics.Path as AndroidPath
import android.graphics.PathMeasure as AndroidPathMeasure
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.indication
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import hk.norrezo.core.ui.LocalColor
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
fun ProgressBar(
    color: Color = Color(LocalColor.current),
    modifier: Modifier,
    durationMs: Long,
    positionMs: Long,
    bufferedMs: Long,
    onValueChange: (Long) -> Unit
) {
    // Local copy of the position, so a drag moves the thumb at once without waiting for the player
    // to report back; it starts at 0 until the effect below runs.
    var progress by remember { mutableLongStateOf(0L) }

    // Each new positionMs from the player overwrites any value set by a drag.
    LaunchedEffect(positionMs) {
        progress = positionMs
    }

    // The labels are keyed on the incoming props, so the elapsed label follows positionMs rather
    // than the local progress.
    val startTimeText by remember(positionMs) { derivedStateOf { positionMs.timeString() } }
    val endTimeText by remember(durationMs) { derivedStateOf { durationMs.timeString() } }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Text(
            text = startTimeText,
            modifier = Modifier.align(Alignment.TopStart).alpha(0.8f).padding(start = 8.dp),
            color = Color(0xFFA3A3A3),
            fontSize = 12.sp,
        )
        Text(
            text = endTimeText,
            modifier = Modifier.align(Alignment.TopEnd).alpha(0.8f).padding(end = 8.dp),
            color = Color(0xFFA3A3A3),
            fontSize = 12.sp,
        )
        // The callback receives a fraction of the duration: with durationMs 200000 and fraction
        // 0.25, progress becomes 50000 and that is forwarded.
        ProgressBarInternal(
            position = progress,
            duration = durationMs,
            buffered = bufferedMs,
            onValueChange = {
                progress = (durationMs * it).toLong()
                onValueChange(progress)
            },
            modifier = Modifier.fillMaxSize(),
            colors = SliderDefaults.colors(
                thumbColor = color,
                activeTrackColor = color,
            ),
        )
    }
}

/**
 * Gives pos's fraction between a and b, clamped to 0..1; for example a=0, b=200, pos=50 gives
 * 0.25, and a zero-width span gives 0 instead of dividing by zero.
 */
private fun calcFraction(a: Float, b: Float, pos: Float) =
    (if (b - a == 0f) 0f else (pos - a) / (b - a)).coerceIn(0f, 1f)

@Composable
private fun ProgressBarInternal(
    position: Long,
    duration: Long,
    buffered: Long,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SliderColors = SliderDefaults.colors(),
) {
    require(steps >= 0) { "steps should be >= 0" }
    // Lets the remembered DraggableState below always call the newest callback without being
    // rebuilt on every recomposition.
    val onValueChangeState = rememberUpdatedState(onValueChange)
    val tickFractions = remember(steps) { stepsToTickFractions(steps) }
    // Negative positions or a non-positive duration give 0; otherwise, for example, 30000 of
    // 120000 gives 0.25. The value is not clamped above 1 here.
    val positionFraction = if (position < 0 || duration <= 0) 0F else position.toFloat() / duration
    val bufferedFraction = if (buffered < 0 || duration <= 0) 0F else buffered.toFloat() / duration
    val totalModifier = modifier
        .minimumTouchTargetSize()
        .requiredSizeIn(minWidth = 20.dp, minHeight = 20.dp)
        .sliderSemantics(positionFraction, tickFractions, enabled, onValueChange, valueRange, steps)
        .focusable(enabled, interactionSource)
    BoxWithConstraints(totalModifier) {
        // Direction is fixed to left-to-right, so press x and drag deltas are used unmirrored.
        val isRtl = false
        val maxPx: Float
        val minPx: Float
        // The pixel range runs from 0 to the full measured width.
        with(constraints) {
            val width = maxWidth.toFloat()
            maxPx = width
            minPx = 0f
        }
        val scope = rememberCoroutineScope()
        // Holds the thumb's horizontal offset in pixels, seeded once from the starting position.
        // With width 300 and fraction 0.25, it starts at 75.
        val rawOffset = remember { mutableFloatStateOf(scaleToOffset(valueRange, minPx, maxPx, positionFraction)) }
        // Rebuilt when the width or range changes, so the clamp bounds inside the lambda stay
        // current. Each delta moves the offset, clamps it to 0..maxPx, and reports the matching
        // value. For example, offset 150 of 300 reports 0.5.
        val draggableState = remember(maxPx, valueRange) {
            SliderDraggableState {
                rawOffset.floatValue = (rawOffset.floatValue + it).coerceIn(minPx, maxPx)
                onValueChangeState.value.invoke(scaleToUserValue(minPx, maxPx, valueRange, rawOffset.floatValue))
            }
        }
        // Keeps rawOffset in step with playback, so the next drag delta starts from the thumb's
        // real place.
        CorrectValueSideEffect(
            { scaleToOffset(valueRange, minPx, maxPx, it) },
            valueRange,
            rawOffset,
            positionFraction
        )

        // Snaps the thumb to the nearest tick when a gesture ends
        val gestureEndAction = rememberUpdatedState<(Float) -> Unit> { velocity ->
            val current = rawOffset.floatValue
            // With steps at 0 there are no ticks, so snapped equals current and no animation runs.
            val snapped = snapValueToTick(current, tickFractions, minPx, maxPx)
            if (current == snapped) {
                // Skips the finish callback while a drag still owns the state.
                if (!draggableState.isDragging) {
                    onValueChangeFinished?.invoke()
                }
            } else {
                // Snapping animates in a coroutine, and the finish callback runs only after the
                // animation ends.
                scope.launch {
                    animateToTarget(draggableState, current, snapped, velocity)
                    onValueChangeFinished?.invoke()
                }
            }
        }

        // Press handling comes before the draggable, and both share interactionSource, so the
        // thumb's shadow reacts to either.
        val press = Modifier.sliderPressModifier(draggableState, interactionSource, maxPx, isRtl, rawOffset, gestureEndAction, enabled)
        // startDragImmediately is true while a press is already driving the state, which lets a
        // drag take over without waiting for touch slop.
        val drag = Modifier.draggable(
            orientation = Orientation.Horizontal,
            reverseDirection = isRtl,
            enabled = enabled,
            interactionSource = interactionSource,
            onDragStopped = { velocity -> gestureEndAction.value.invoke(velocity) },
            startDragImmediately = draggableState.isDragging,
            state = draggableState
        )
        SliderImpl(
            position = positionFraction,
            buffered = bufferedFraction,
            colors = colors,
            enabled = enabled,
            maxWidth = maxPx,
            maxHeight = with(constraints) { maxHeight.toFloat() },
            source = interactionSource,
            modifier = press.then(drag)
        )
    }
}

/**
 * Runs a 100 ms tween inside the state's drag scope. Each frame feeds only the change since the
 * last frame to dragBy, so the state's own callback updates the offset and reports values as if
 * the user had dragged.
 */
private suspend fun animateToTarget(
    draggableState: DraggableState,
    current: Float,
    target: Float,
    velocity: Float
) {
    draggableState.drag {
        var latestValue = current
        Animatable(current).animateTo(
            target,
            TweenSpec(durationMillis = 100),
            initialVelocity = velocity
        ) {
            dragBy(this.value - latestValue)
            latestValue = this.value
        }
    }
}

@Composable
private fun CorrectValueSideEffect(
    scaleToOffset: (Float) -> Float,
    valueRange: ClosedFloatingPointRange<Float>,
    reverseScaleOffset: MutableState<Float>,
    value: Float
) {
    // Runs after every successful composition. It moves the offset only when the value-derived
    // offset differs by more than a thousandth of the range span, which is 0.001 for the 0..1
    // range.
    SideEffect {
        val error = (valueRange.endInclusive - valueRange.start) / 1000
        val newOffset = scaleToOffset(value)
        if (abs(newOffset - reverseScaleOffset.value) > error) {
            reverseScaleOffset.value = newOffset
        }
    }
}

@Composable
private fun SliderImpl(
    position: Float,
    buffered: Float,
    enabled: Boolean,
    colors: SliderColors,
    maxWidth: Float,
    maxHeight: Float,
    source: MutableInteractionSource,
    modifier: Modifier
) {
    // Inset of the arch's ends from the edges, in pixels; Track uses the same value.
    val tbr = with(LocalDensity.current) { 10.dp.toPx() }

    // Point on the arched track that corresponds to the current position
    val offset = remember(position) {
        // The arch starts and ends one inset up from the bottom corners. Its control point lies
        // above the top edge, so the curve's peak at t=0.5 reaches y = inset / 2. The point is
        // found by arc length, not by x, so 0.5 is the middle of the curve's length. Any exception
        // yields Offset.Zero.
        derivedStateOf {
            try {
                val path = AndroidPath().apply {
                    moveTo(tbr, maxHeight - tbr)
                    quadTo(maxWidth / 2, -maxHeight + 2 * tbr, maxWidth - tbr, maxHeight - tbr)
                }
                val pathMeasure = AndroidPathMeasure(path, false)
                val pathLength = pathMeasure.length
                val distance = pathLength * position
                val pointPosition = FloatArray(2)
                pathMeasure.getPosTan(distance, pointPosition, null)
                val pointOffset = Offset(pointPosition[0], pointPosition[1])
                require(pointOffset != Offset.Unspecified)
                return@derivedStateOf pointOffset
            } catch (e: Exception) {
                return@derivedStateOf Offset.Zero
            }
        }
    }.value

    // Stroke width of every track layer.
    val sw = with(LocalDensity.current) { 4.dp.toPx() }

    val widthModifier = modifier
        .widthIn(min = 144.dp)
        .heightIn(max = 48.dp)

    Box(widthModifier) {
        Track(
            Modifier.align(Alignment.CenterStart).fillMaxSize(),
            colors,
            enabled,
            position,
            buffered,
            tbr,
            sw
        )
        // When the Box is 48dp tall, CenterStart puts the 20dp thumb's top at 14dp, so subtracting
        // 24dp vertically and 10dp horizontally centres the thumb on the arch point.
        if (position >= 0 && offset.y >= 0) {
            SliderThumb(
                Modifier.align(Alignment.CenterStart),
                source,
                colors,
                enabled,
                x = with(LocalDensity.current) { offset.x.toDp() } - 10.dp,
                y = with(LocalDensity.current) { offset.y.toDp() } - 24.dp,
                20.dp
            )
        }
    }
}

@Composable
private fun Track(
    modifier: Modifier,
    colors: SliderColors,
    enabled: Boolean,
    position: Float,
    buffered: Float,
    inset: Float,
    strokeWidth: Float,
) {
    val activeTrackColor = if (enabled) colors.activeTrackColor else colors.disabledActiveTrackColor
    // Paints three layers on the same arch, in order: the full grey track, the buffered stretch at
    // 20% alpha, then the played stretch in full colour on top. Each stretch is cut from the start
    // by a fraction of the curve's length.
    Canvas(modifier) {
        val width = size.width
        val height = size.height

        val path = Path().apply {
            moveTo(inset, height - inset)
            // Same curve as the one SliderImpl uses to place the thumb, so the played stretch ends
            // under the thumb.
            quadraticBezierTo(width / 2, -height + 2 * inset, width - inset, height - inset)
        }
        drawPath(
            path,
            Color(0x80555555),
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        )

        val bufferedPath = Path().apply {
            val pathMeasure = PathMeasure()
            pathMeasure.setPath(path, false)
            val pathLength = pathMeasure.length
            val endDistance = pathLength * buffered
            // The final argument starts the segment with a moveTo, so it is not joined to anything
            // already in the path.
            pathMeasure.getSegment(0f, endDistance, this, true)
        }
        drawPath(
            bufferedPath,
            activeTrackColor.copy(alpha = 0.2f),
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        )

        val playedPath = Path().apply {
            val pathMeasure = PathMeasure()
            pathMeasure.setPath(path, false)
            val pathLength = pathMeasure.length
            val endDistance = pathLength * position
            pathMeasure.getSegment(0f, endDistance, this, true)
        }
        drawPath(
            playedPath,
            activeTrackColor,
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        )
    }
}

@Composable
private fun SliderThumb(
    modifier: Modifier,
    source: MutableInteractionSource,
    colors: SliderColors,
    enabled: Boolean,
    x: Dp,
    y: Dp,
    size: Dp
) {
    val offsetModifier = modifier
        .offset(x = x, y = y)

    Box(offsetModifier) {
        // Holds presses and drags that have started but not yet ended; each Release, Stop or
        // Cancel removes the interaction it ends.
        val interactions = remember { mutableStateListOf<Interaction>() }
        LaunchedEffect(source) {
            // Press and drag interactions from the shared source are tracked here.
            source.interactions.collectLatest { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> {
                        interactions.add(interaction)
                    }
                    is PressInteraction.Release -> {
                        interactions.remove(interaction.press)
                    }
                    is PressInteraction.Cancel -> {
                        interactions.remove(interaction.press)
                    }
                    is DragInteraction.Start -> {
                        interactions.add(interaction)
                    }
                    is DragInteraction.Stop -> {
                        interactions.remove(interaction.start)
                    }
                    is DragInteraction.Cancel -> {
                        interactions.remove(interaction.start)
                    }
                }
            }
        }

        // Raised to 6dp while any interaction is held, otherwise 1dp; a disabled thumb gets no
        // shadow.
        val elevation = if (interactions.isNotEmpty()) 6.dp else 1.dp

        Spacer(
            Modifier
                .size(size, size)
                .indication(source, null)
                .shadow(if (enabled) elevation else 0.dp, CircleShape, clip = false)
                .background(color = if (enabled) colors.thumbColor else colors.disabledThumbColor, CircleShape)
        )
    }
}

/**
 * Maps a value in valueRange to a pixel offset; for example 0.25 in 0..1 over 0..300 px gives 75.
 */
private fun scaleToOffset(
    valueRange: ClosedFloatingPointRange<Float>,
    minPx: Float,
    maxPx: Float,
    value: Float
): Float = scale(valueRange.start, valueRange.endInclusive, value, minPx, maxPx)

/**
 * Inverse of scaleToOffset; an offset outside the pixel range is clamped by calcFraction first.
 */
private fun scaleToUserValue(
    minPx: Float,
    maxPx: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    offset: Float
) = scale(minPx, maxPx, offset, valueRange.start, valueRange.endInclusive)

private fun scale(
    a1: Float,
    b1: Float,
    x1: Float,
    a2: Float,
    b2: Float
) = lerp(a2, b2, calcFraction(a1, b1, x1))

private fun stepsToTickFractions(steps: Int): List<Float> {
    // Tick positions include both ends; for example steps=3 gives 0, 0.25, 0.5, 0.75 and 1, and
    // steps=0 gives no ticks.
    return if (steps == 0) listOf() else List(steps + 2) { it.toFloat() / (steps + 1) }
}

/**
 * Formats as two-digit minutes and seconds without an hour field. For example, 125000 gives
 * "02:05" and 3725000 gives "62:05", while zero or negative input gives an empty string.
 */
fun Long.timeString(): String {
    if (this <= 0) return ""
    val sec = this / 1000
    val min = sec / 60
    val secOfMin = (sec % 60).toInt()
    return buildString {
        append(if (min < 10) "0$min" else min.toString())
        append(":")
        append(if (secOfMin < 10) "0$secOfMin" else secOfMin.toString())
    }
}

/**
 * Maps both ends of a range with the scalar overload.
 */
private fun scale(
    a1: Float,
    b1: Float,
    x: ClosedFloatingPointRange<Float>,
    a2: Float,
    b2: Float
) = scale(a1, b1, x.start, a2, b2)..
        scale(a1, b1, x.endInclusive, a2, b2)

// Grows the layout to at least a 48dp square and centres the content in it
fun Modifier.minimumTouchTargetSize(): Modifier = composed {
    // For example, a 20x20dp child gets a 48x48dp layout and is placed 14dp in from the left and
    // top. Larger children keep their size and are placed at zero.
    Modifier.layout { measurable, constraints ->
        val minTouchTargetSize = 48.dp.roundToPx()
        val placeable = measurable.measure(constraints)
        val width = maxOf(placeable.width, minTouchTargetSize)
        val height = maxOf(placeable.height, minTouchTargetSize)
        layout(width, height) {
            val centerX = ((width - placeable.width) / 2f).roundToInt()
            val centerY = ((height - placeable.height) / 2f).roundToInt()
            placeable.place(centerX, centerY)
        }
    }
}

private fun Modifier.sliderSemantics(
    value: Float,
    tickFractions: List<Float>,
    enabled: Boolean,
    onValueChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
): Modifier {
    // The current value, clamped to the range, is what a request is compared against.
    val coerced = value.coerceIn(valueRange.start, valueRange.endInclusive)
    return semantics(mergeDescendants = true) {
        if (!enabled) disabled()
        // Accessibility set-progress requests are clamped to the range. When steps is positive,
        // they snap to the nearest tick value. The action returns false, without calling
        // onValueChange, when the result equals the current value.
        setProgress(action = { targetValue ->
            val newValue = targetValue.coerceIn(valueRange.start, valueRange.endInclusive)
            val resolvedValue =
                if (steps > 0) {
                    tickFractions
                        .map { lerp(valueRange.start, valueRange.endInclusive, it) }
                        .minByOrNull { abs(it - newValue) } ?: newValue
                } else {
                    newValue
                }
            if (resolvedValue == coerced) {
                false
            } else {
                onValueChange(resolvedValue)
                true
            }
        })
    }.progressSemantics(value, valueRange, steps)
}

private fun Modifier.sliderPressModifier(
    draggableState: DraggableState,
    interactionSource: MutableInteractionSource,
    maxPx: Float,
    isRtl: Boolean,
    rawOffset: State<Float>,
    gestureEndAction: State<(Float) -> Unit>,
    enabled: Boolean
): Modifier = if (enabled) {
    // Restarted when the state, source, width or direction changes.
    pointerInput(draggableState, interactionSource, maxPx, isRtl) {
        detectTapGestures(
            onPress = { pos ->
                val sliderPos = if (isRtl) maxPx - pos.x else pos.x
                val dragStart = DragInteraction.Start()
                interactionSource.emit(dragStart)
                draggableState.drag(MutatePriority.UserInput) {
                    // Jumps the thumb to the tapped x by moving it the difference from the current
                    // offset; the state's callback clamps the result and reports the new value.
                    dragBy(sliderPos - rawOffset.value)
                }

                var released = false
                try {
                    // Resolves to false when the press is cancelled, for example by a drag taking
                    // over.
                    released = tryAwaitRelease()
                } finally {
                    // The jump is repeated on release, in case the position was corrected while
                    // the press was held. A press cancelled by a drag leaves the thumb and the
                    // gesture's end to the drag.
                    if (released) draggableState.drag(MutatePriority.UserInput) {
                        dragBy(sliderPos - rawOffset.value)
                    }
                    interactionSource.emit(DragInteraction.Stop(dragStart))
                    // A completed tap ends with zero velocity, so snapping, if any, starts from
                    // rest.
                    if (released) gestureEndAction.value.invoke(0f)
                }
            }
        )
    }
} else {
    this
}

private fun snapValueToTick(
    current: Float,
    tickFractions: List<Float>,
    minPx: Float,
    maxPx: Float
): Float {
    // Returns the tick's pixel position nearest to current; with no ticks, current is returned
    // unchanged.
    return tickFractions
        .minByOrNull { abs(lerp(minPx, maxPx, it) - current) }
        ?.let { lerp(minPx, maxPx, it) } ?: current
}
