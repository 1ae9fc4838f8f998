/*
 * Draws a media seek bar whose track is a quadratic curve arching between the bottom corners, with
 * elapsed and total time labels above its two ends. ProgressBar turns millisecond position, buffer
 * and duration into fractions for ProgressBarInternal. ProgressBarInternal turns drags, taps and
 * accessibility progress actions into a fraction, which ProgressBar multiplies back into
 * milliseconds and reports through onValueChange. Drags move a pixel offset held in rawOffset
 * through SliderDraggableState, but the drawn thumb and arcs follow the progress fraction passed
 * back down, and CorrectValueSideEffect pulls rawOffset back toward that fraction after each
 * composition. SliderImpl places the thumb by measuring along an Android Path, while Track draws
 * the grey, buffered and played arcs on a Canvas using the same curve.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import android.graphics.Path
import android.graphics.PathMeasure
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.indication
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
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.button.LocalMinimumTouchTargetEnforcement
import hk.norrezo.feature.audioplayer.portrait.component.MinimumTouchTargetModifier
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Keeps its own slider position in milliseconds so a drag shows at once through the local state,
 * and every new positionMs from the caller overwrites it.
 */
@Composable
fun ProgressBar(
    color: Color = Color(LocalColor.current),
    modifier: Modifier,
    durationMs: Long,
    positionMs: Long,
    bufferedMs: Long,
    onValueChange: (Long) -> Unit,
) {
    Box(modifier = modifier) {
        // Starts at 0 and gets a real value only once the effect below runs or the user moves the
        // thumb, so the first frame draws the thumb at the start of the arc.
        var sliderPositionMs by remember {
            mutableLongStateOf(0L)
        }
        // Rebuilt whenever positionMs changes; a position of 0 or less shows as an empty label
        // because of timeString.
        val positionText by remember(positionMs) {
            derivedStateOf {
                positionMs.timeString()
            }
        }
        val durationText by remember(durationMs) {
            derivedStateOf {
                durationMs.timeString()
            }
        }

        // Runs as a coroutine after composition each time positionMs changes, so an external
        // position update replaces a position set by a drag.
        LaunchedEffect(positionMs) {
            sliderPositionMs = positionMs
        }

        val labelTextSp = 12.sp
        val labelColor = Color(0xFFA3A3A3)
        Text(
            text = positionText,
            fontSize = labelTextSp,
            color = labelColor,
            modifier = Modifier
                .align(Alignment.TopStart)
                .alpha(0.8f)
                .padding(start = 8.dp),
        )
        Text(
            text = durationText,
            fontSize = labelTextSp,
            color = labelColor,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .alpha(0.8f)
                .padding(end = 8.dp),
        )

        // The slider works in fractions of 0..1, and this callback multiplies by durationMs: 0.35
        // of 200000 ms gives 70000 ms, which is stored locally and then sent to the caller. With a
        // durationMs of 0, every position becomes 0.
        ProgressBarInternal(
            progressMs = sliderPositionMs,
            durationMs = durationMs,
            bufferedMs = bufferedMs,
            modifier = Modifier.fillMaxSize(),
            colors = SliderDefaults.colors(
                thumbColor = color,
                activeTrackColor = color,
            ),
            onValueChange = {
                val newPositionMs = (it * durationMs).toLong()
                sliderPositionMs = newPositionMs
                onValueChange(newPositionMs)
            },
            onValueChangeFinished = null,
        )
    }
}

/**
 * Formats as zero-padded minutes and seconds with no hour part and drops leftover milliseconds:
 * 125000 gives 02:05 and 3725000 gives 62:05. Zero and negative inputs give an empty string.
 */
fun Long.timeString(): String {
    if (this <= 0) return ""
    val totalSeconds = this / 1000
    val minutes = totalSeconds / 60
    val seconds = (totalSeconds % 60).toInt()

    val minuteString = if (minutes < 10) "0$minutes" else "$minutes"
    val secondsString = if (seconds < 10) "0$seconds" else "$seconds"

    return "$minuteString:$secondsString"
}

@Composable
private fun ProgressBarInternal(
    progressMs: Long,
    durationMs: Long,
    bufferedMs: Long,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SliderColors = SliderDefaults.colors(),
) {
    // Throws IllegalArgumentException for negative steps; 0 means a continuous slider with no
    // ticks.
    require(steps >= 0) { "steps should be >= 0" }
    // Lets the drag callback, which is remembered only across maxPx and valueRange changes, still
    // call the newest onValueChange.
    val onValueChangeState = rememberUpdatedState(onValueChange)
    val tickFractions = remember(steps) { stepsToTickFractions(steps) }

    // Fractions of the duration, so 30000 of 120000 ms gives 0.25; a negative time or a duration
    // of 0 or less gives 0.
    val progress = if (progressMs < 0 || durationMs <= 0) 0f else progressMs.toFloat() / durationMs
    val buffered = if (bufferedMs < 0 || durationMs <= 0) 0f else bufferedMs.toFloat() / durationMs

    BoxWithConstraints(
        modifier
            .minimumTouchTargetSize()
            .requiredSizeIn(minWidth = 20.dp, minHeight = 20.dp)
            .sliderSemantics(
                value = progress,
                tickFractions = tickFractions,
                enabled = enabled,
                onValueChange = onValueChange,
                valueRange = valueRange,
                steps = steps,
            )
            .focusable(enabled, interactionSource),
    ) {
        // Full available width in pixels, and offsets along it map linearly onto valueRange: with
        // 1000 px, an offset of 250 is 0.25 in the default range.
        val maxPx = constraints.maxWidth.toFloat()
        val minPx = 0f
        val scope = rememberCoroutineScope()

        fun scaleToUserValue(offset: Float) =
            scale(minPx, maxPx, offset, valueRange.start, valueRange.endInclusive)

        fun scaleToOffset(userValue: Float) =
            scale(valueRange.start, valueRange.endInclusive, userValue, minPx, maxPx)

        // Pixel position that drag deltas build up in; it is seeded once from the first progress
        // and later corrected by CorrectValueSideEffect.
        val rawOffset = remember { mutableFloatStateOf(scaleToOffset(progress)) }

        // Rebuilt when the width or range changes. Each delta is added to rawOffset, clamped to
        // 0..maxPx, and reported as a user value: at 1000 px, 300 plus a delta of 50 reports 0.35.
        val draggableState = remember(maxPx, valueRange) {
            SliderDraggableState {
                rawOffset.floatValue = (rawOffset.floatValue + it).coerceIn(minPx, maxPx)
                onValueChangeState.value.invoke(scaleToUserValue(rawOffset.floatValue))
            }
        }

        // Runs after every composition so rawOffset follows the progress coming back from the
        // caller, and the next drag or tap starts from where the thumb is drawn.
        CorrectValueSideEffect(
            factory = ::scaleToOffset,
            valueRange = valueRange,
            rawOffset = rawOffset,
            coercedValueAsFraction = progress,
        )

        // snaps the thumb to the nearest tick after a gesture, then reports the end of the change
        val gestureEndAction = rememberUpdatedState<(Float) -> Unit> { velocity ->
            val current = rawOffset.floatValue
            // With no ticks (steps 0), this returns current unchanged, so only the first branch
            // below runs.
            val target = snapValueToTick(current, tickFractions, minPx, maxPx)
            if (current == target) {
                // Reports the end only when no drag or snap animation holds the draggable state.
                if (!draggableState.isDragging) {
                    onValueChangeFinished?.invoke()
                }
            } else {
                // The animation runs in the composition's scope, so it is cancelled if the slider
                // leaves composition; the finished callback runs only after the thumb reaches the
                // tick.
                scope.launch {
                    animateToTarget(draggableState, current, target, velocity)
                    onValueChangeFinished?.invoke()
                }
            }
        }

        val pressModifier = Modifier.sliderPressModifier(
            draggableState = draggableState,
            interactionSource = interactionSource,
            maxPx = maxPx,
            isRtl = false,
            rawOffset = rawOffset,
            gestureEndAction = gestureEndAction,
            enabled = enabled,
        )
        // While a drag or snap animation is running, startDragImmediately lets a new touch take
        // over at once instead of waiting for touch slop; the fling velocity at release goes to
        // gestureEndAction.
        val dragModifier = Modifier.draggable(
            state = draggableState,
            orientation = Orientation.Horizontal,
            enabled = enabled,
            interactionSource = interactionSource,
            startDragImmediately = draggableState.isDragging,
            onDragStopped = { velocity -> gestureEndAction.value.invoke(velocity) },
            reverseDirection = false,
        )
        // Drawing reads progress, not rawOffset, so the thumb moves only after the change made by
        // onValueChange comes back down as progressMs.
        SliderImpl(
            progress,
            buffered,
            enabled,
            colors,
            maxPx,
            constraints.maxHeight.toFloat(),
            interactionSource,
            modifier = pressModifier.then(dragModifier)
        )
    }
}

@Composable
private fun SliderImpl(
    value: Float,
    bufferedValue: Float,
    enabled: Boolean,
    colors: SliderColors,
    widthPx: Float,
    heightPx: Float,
    interactionSource: MutableInteractionSource,
    modifier: Modifier
) {
    val sliderModifier = modifier
        .then(
            Modifier
                .widthIn(min = 144.dp)
                .heightIn(max = 48.dp)
        )

    Box(sliderModifier) {
        val density = LocalDensity.current
        // Inset that keeps the ends of the arc, and so the thumb centre at values 0 and 1, 10dp in
        // from the left, right and bottom edges.
        val thumbPaddingPx = with(density) {
            10.dp.toPx()
        }
        val thumbSize = 20.dp
        val thumbModifier = Modifier
            .align(Alignment.CenterStart)
        // position of the thumb on the arc-shaped track
        val thumbOffset by remember(value) {
            // A control point with y equal to 2·pad minus the height puts the curve's apex pad/2
            // from the top, so a 10 px pad puts it at y 5 whatever the height. The point is taken
            // at value times the arc length, so equal value steps are equal distances along the
            // curve, not equal x steps.
            derivedStateOf {
                try {
                    val path = Path()
                    val baseline = heightPx - thumbPaddingPx
                    path.moveTo(thumbPaddingPx, baseline)
                    path.quadTo(widthPx / 2, 2 * thumbPaddingPx - heightPx, widthPx - thumbPaddingPx, baseline)
                    val measure = PathMeasure(path, false)
                    val position = floatArrayOf(0f, 0f)
                    measure.getPosTan(measure.length * value, position, null)
                    val offset = Offset(position[0], position[1])
                    // An unspecified result throws here and, like any other failure during
                    // measuring, falls back to the top-left corner.
                    require(offset != Offset.Unspecified)
                    offset
                } catch (e: Exception) {
                    Offset.Zero
                }
            }
        }

        // Gets the same inset and a 4dp stroke in pixels; Track builds its curve from its own
        // canvas size, not from widthPx and heightPx.
        Track(
            thumbModifier
                .fillMaxSize(),
            colors,
            enabled,
            value,
            bufferedValue,
            thumbPaddingPx,
            with(LocalDensity.current) {
                4.dp.toPx()
            }
        )

        // The thumb is hidden for a negative value or for a point above the box's top edge.
        if (value >= 0f && thumbOffset.y >= 0f) {
            val thumbDensity = LocalDensity.current
            // Subtracting half of the 20dp thumb centres it horizontally. With CenterStart in a
            // 48dp box the thumb's top starts at 14dp, so subtracting 24dp puts its centre on the
            // curve point.
            SliderThumb(
                modifier = thumbModifier,
                interactionSource,
                colors,
                enabled,
                with(thumbDensity) { thumbOffset.x.toDp() } - 10.dp,
                with(thumbDensity) { thumbOffset.y.toDp() } - 24.dp,
                thumbSize
            )
        }
    }
}

/**
 * Keeps track of presses and drags still in progress and raises the thumb's shadow from 1dp to 6dp
 * while any are open; a disabled thumb has no shadow.
 */
@Composable
private fun SliderThumb(
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    colors: SliderColors,
    enabled: Boolean,
    offsetX: Dp,
    offsetY: Dp,
    thumbSize: Dp,
) {
    Box(modifier.offset(offsetX, offsetY)) {
        // Each Release, Cancel or Stop removes the Press or Start it refers to, so the list is
        // empty again once every gesture has ended.
        val interactions = remember { mutableStateListOf<Interaction>() }
        // Collection restarts if a different interaction source is passed.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collectLatest { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                    is DragInteraction.Start -> interactions.add(interaction)
                    is DragInteraction.Stop -> interactions.remove(interaction.start)
                    is DragInteraction.Cancel -> interactions.remove(interaction.start)
                }
            }
        }

        val elevation = if (interactions.isNotEmpty()) 6.dp else 1.dp
        // An indication of null draws no ripple or other visual response to the interactions.
        Spacer(
            Modifier
                .size(thumbSize, thumbSize)
                .indication(interactionSource, null)
                .shadow(if (enabled) elevation else 0.dp, CircleShape, clip = false)
                .background(if (enabled) colors.thumbColor else colors.disabledThumbColor, CircleShape)
        )
    }
}

/**
 * Strokes the same curve three times, and each later stroke covers the earlier ones: the full grey
 * arc, then the buffered part at 20% alpha, then the played part in full colour.
 */
@Composable
private fun Track(
    modifier: Modifier,
    colors: SliderColors,
    enabled: Boolean,
    value: Float,
    bufferedValue: Float,
    thumbPaddingPx: Float,
    strokeWidthPx: Float,
) {
    val trackColor = if (enabled) colors.activeTrackColor else colors.disabledActiveTrackColor
    Canvas(modifier) {
        // arc from the bottom left to the bottom right corner
        val path = androidx.compose.ui.graphics.Path()
        path.moveTo(thumbPaddingPx, size.height - thumbPaddingPx)
        path.quadraticBezierTo(
            size.width / 2,
            2 * thumbPaddingPx - size.height,
            size.width - thumbPaddingPx,
            size.height - thumbPaddingPx
        )
        drawPath(
            path,
            Color(0x80555555),
            style = Stroke(width = strokeWidthPx, cap = StrokeCap.Round)
        )

        val bufferedPath = androidx.compose.ui.graphics.Path()
        val bufferedMeasure = androidx.compose.ui.graphics.PathMeasure()
        bufferedMeasure.setPath(path, false)
        // getSegment works in lengths, so a fraction of 0.5 covers half of the arc's length, and
        // startWithMoveTo begins the segment as a new contour in bufferedPath.
        bufferedMeasure.getSegment(0f, bufferedMeasure.length * bufferedValue, bufferedPath, true)
        drawPath(
            bufferedPath,
            trackColor.copy(alpha = 0.2f),
            style = Stroke(width = strokeWidthPx, cap = StrokeCap.Round)
        )

        val progressPath = androidx.compose.ui.graphics.Path()
        val progressMeasure = androidx.compose.ui.graphics.PathMeasure()
        progressMeasure.setPath(path, false)
        progressMeasure.getSegment(0f, progressMeasure.length * value, progressPath, true)
        drawPath(
            progressPath,
            trackColor,
            style = Stroke(width = strokeWidthPx, cap = StrokeCap.Round)
        )
    }
}

/**
 * Compares the offset for the current fraction with rawOffset and overwrites rawOffset when they
 * differ by more than a thousandth of the range width, which is 0.001 for 0..1. The difference is
 * measured in pixels, so at 1000 px even a 0.3 px gap is overwritten.
 */
@Composable
private fun CorrectValueSideEffect(
    factory: (Float) -> Float,
    valueRange: ClosedFloatingPointRange<Float>,
    rawOffset: MutableState<Float>,
    coercedValueAsFraction: Float
) {
    // SideEffect runs after each successful composition, so the write never happens in the middle
    // of composing.
    SideEffect {
        val error = (valueRange.endInclusive - valueRange.start) / 1000
        val newOffset = factory(coercedValueAsFraction)
        if (abs(newOffset - rawOffset.value) > error) {
            rawOffset.value = newOffset
        }
    }
}

/**
 * Maps x1 from a1..b1 onto a2..b2 through a clamped fraction: 250 in 0..1000 maps to 0.25 in 0..1,
 * and 1200 maps to 1.
 */
private fun scale(
    a1: Float,
    b1: Float,
    x1: Float,
    a2: Float,
    b2: Float
): Float = lerp(a2, b2, calcFraction(a1, b1, x1))

/**
 * Scales both ends of a range separately, each through the point overload.
 */
private fun scale(
    a1: Float,
    b1: Float,
    x: ClosedFloatingPointRange<Float>,
    a2: Float,
    b2: Float
): ClosedFloatingPointRange<Float> =
    scale(a1, b1, x.start, a2, b2).rangeTo(scale(a1, b1, x.endInclusive, a2, b2))

// handles taps and presses on the slider
private fun Modifier.sliderPressModifier(
    draggableState: DraggableState,
    interactionSource: MutableInteractionSource,
    maxPx: Float,
    isRtl: Boolean,
    rawOffset: State<Float>,
    gestureEndAction: State<(Float) -> Unit>,
    enabled: Boolean
): Modifier =
    if (enabled) {
        // The tap detector restarts when the state, source, width or direction changes.
        pointerInput(draggableState, interactionSource, maxPx, isRtl) {
            detectTapGestures(
                onPress = { pos ->
                    val to = if (isRtl) maxPx - pos.x else pos.x
                    draggableState.drag(MutatePriority.UserInput) {
                        // Jumps the thumb to the touch point with one delta measured from
                        // rawOffset, and the drag callback reports the new value before the press
                        // interaction is emitted. After release, gestureEndAction runs with zero
                        // velocity.
                        dragBy(to - rawOffset.value)
                    }
                    val press = PressInteraction.Press(pos)
                    interactionSource.emit(press)
                    val released = tryAwaitRelease()
                    interactionSource.emit(
                        if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                    )
                    gestureEndAction.value.invoke(0f)
                }
            )
        }
    } else this

/**
 * Exposes the slider's value and range to accessibility services and handles their set-progress
 * requests by calling onValueChange directly.
 */
private fun Modifier.sliderSemantics(
    value: Float,
    tickFractions: List<Float>,
    enabled: Boolean,
    onValueChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0
): Modifier {
    // Current value clamped to the range, used to tell whether a requested value is a change.
    val coerced = value.coerceIn(valueRange.start, valueRange.endInclusive)
    return semantics(mergeDescendants = true) {
        if (!enabled) disabled()
        setProgress { targetValue ->
            var newValue = targetValue.coerceIn(valueRange.start, valueRange.endInclusive)
            // With steps, a request snaps to the nearest tick value: steps 1 in 0..1 gives ticks
            // 0, 0.5 and 1, so 0.3 becomes 0.5.
            if (steps > 0) {
                val target = newValue
                val ticksValues = tickFractions.map {
                    lerp(valueRange.start, valueRange.endInclusive, it)
                }
                newValue = ticksValues.minByOrNull { abs(it - target) } ?: target
            }
            // Returning false tells the accessibility service that nothing changed; a different
            // value goes to onValueChange as a fraction, which ProgressBar turns into
            // milliseconds.
            if (newValue == coerced) {
                false
            } else {
                onValueChange(newValue)
                true
            }
        }
    }.progressSemantics(value, valueRange, steps)
}

/**
 * Returns the pixel position of the tick nearest to current: with ticks 0, 0.5 and 1 over 1000 px,
 * 420 snaps to 500. With no ticks, current is returned as is.
 */
private fun snapValueToTick(
    current: Float,
    tickFractions: List<Float>,
    minPx: Float,
    maxPx: Float
): Float {
    return tickFractions
        .minByOrNull { stop -> abs(lerp(minPx, maxPx, stop) - current) }
        ?.let { tick -> lerp(minPx, maxPx, tick) }
        ?: current
}

/**
 * Evenly spaced inner ticks plus both ends: steps 3 gives 0, 0.25, 0.5, 0.75 and 1.
 */
private fun stepsToTickFractions(steps: Int): List<Float> {
    return if (steps == 0) emptyList() else List(steps + 2) { it.toFloat() / (steps + 1) }
}

/**
 * Reads a composition local, which is why composed is used. When enforcement is on, it applies
 * MinimumTouchTargetModifier with the platform's minimum touch target size; otherwise it adds
 * nothing.
 */
fun Modifier.minimumTouchTargetSize(): Modifier = composed {
    if (LocalMinimumTouchTargetEnforcement.current) {
        MinimumTouchTargetModifier(LocalViewConfiguration.current.minimumTouchTargetSize)
    } else {
        Modifier
    }
}

/**
 * Animates inside drag so that isDragging stays true and the snap goes through the same onDelta
 * path as a finger. Each frame passes only the change since the last frame, so the deltas add up
 * to target minus current: from 420 to 500 they sum to 80, over 100 ms, starting at the fling
 * velocity.
 */
private suspend fun animateToTarget(
    draggableState: DraggableState,
    current: Float,
    target: Float,
    velocity: Float
) {
    draggableState.drag {
        var prev =
            current // start from the position where the thumb was released instead of the snapped step
        Animatable(current)
            .animateTo(target, TweenSpec<Float>(durationMillis = 100), velocity) {
                dragBy(value - prev)
                prev = value
            }
    }
}

/**
 * A zero-width range yields 0 instead of dividing by zero, and the result is clamped to 0..1.
 */
private fun calcFraction(a: Float, b: Float, pos: Float) =
    (if (b - a == 0f) 0f else (pos - a) / (b - a)).coerceIn(0f, 1f)

/**
 * The slider's drag state: every drag delta goes to [onDelta], and [isDragging] holds while a
 * drag, or the snap animation after it, runs.
 */
private class SliderDraggableState(
    val onDelta: (Float) -> Unit
) : DraggableState {

    // Backed by snapshot state, so composables that read it, such as the draggable's
    // startDragImmediately, recompose when it changes.
    var isDragging by mutableStateOf(false)
        private set

    // One scope is handed to every drag block, and its dragBy forwards straight to onDelta.
    private val dragScope: DragScope = object : DragScope {
        override fun dragBy(pixels: Float): Unit = onDelta(pixels)
    }

    // Lets only one drag block run at a time; starting a block of equal or higher priority cancels
    // the one that is running.
    private val scrollMutex = MutatorMutex()

    override suspend fun drag(
        dragPriority: MutatePriority,
        block: suspend DragScope.() -> Unit
    ) {
        // Set before waiting on the mutex and cleared in finally, so it also resets when the block
        // is cancelled or throws.
        isDragging = true
        try {
            scrollMutex.mutateWith(dragScope, dragPriority, block)
        } finally {
            isDragging = false
        }
    }

    // Applies a delta directly, without taking the mutex or touching isDragging.
    override fun dispatchRawDelta(delta: Float) {
        return onDelta(delta)
    }
}
