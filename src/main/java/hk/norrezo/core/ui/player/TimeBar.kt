package hk.norrezo.core.ui.player

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * A seek bar for the players. The played part follows positionMs until the user drags; while
 * dragging it follows the finger, and when the drag ends onSeek gets the chosen position. A tap
 * seeks too; with scrubberEnabled off (or no duration) the bar only shows. contentPadding insets the bar without clipping the scrubber; with
 * scrubberCenterAsAnchor the scrubber's centre marks the position (give the bar horizontal padding
 * then, or the scrubber is cut at both ends), otherwise its start edge does.
 */
@Composable
fun TimeBar(
    durationMs: Long,
    positionMs: Long,
    bufferedMs: Long,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    scrubberEnabled: Boolean = true,
    scrubberCenterAsAnchor: Boolean = false,
    onSeek: (Long) -> Unit = {},
    track: @Composable (played: Float, scrubbed: Float, buffered: Float) -> Unit = { _, scrubbed, buffered ->
        TimeBarProgress(scrubbed, buffered)
    },
    scrubber: @Composable (enabled: Boolean, dragging: Boolean) -> Unit = { enabled, dragging ->
        TimeBarScrubber(enabled, dragging)
    },
) {
    // onDragStopped reads this when the drag ends, so it calls the onSeek of the latest
    // composition, not the one the drag started with.
    val currentOnSeek by rememberUpdatedState(onSeek)
    val layoutDirection = LocalLayoutDirection.current
    // The scrubber is measured unbounded and can reach past the bar, so it is clipped here. Inside
    // contentPadding it stays visible.
    BoxWithConstraints(modifier = modifier.clipToBounds()) {
        var scrubbing by remember { mutableStateOf(false) }
        var scrubPosition by remember { mutableLongStateOf(0L) }
        // While the user is not dragging, the scrubber follows playback. During a drag, positionMs
        // updates are ignored so they don't pull the scrubber away from the finger.
        if (!scrubbing) scrubPosition = positionMs
        // This stays 0 until onSizeChanged has measured the scrubber, so the first layout uses the
        // full bar width as travel.
        var scrubberWidth by remember { mutableIntStateOf(0) }

        val startPadding = with(LocalDensity.current) { contentPadding.calculateLeftPadding(layoutDirection).toPx() }
        val endPadding = with(LocalDensity.current) { contentPadding.calculateRightPadding(layoutDirection).toPx() }
        // barWidth can be zero or negative before a real width exists; travel is kept at 1px or
        // more so dividing by it never divides by zero. For example, a 300px bar with no padding
        // and a 36px scrubber gives a travel of 264px.
        val barWidth = constraints.maxWidth - startPadding - endPadding
        // The distance the position runs over; without the centre anchor the scrubber's own width
        // is taken off, so at the end it still lies inside the bar.
        val travel = (if (scrubberCenterAsAnchor) barWidth else barWidth - scrubberWidth).coerceAtLeast(1f)

        // This maps a position to 0..1 and gives 0 when the duration is unknown. For example,
        // 30000 of 120000ms gives 0.25; values past the duration are clamped to 1.
        fun fraction(position: Long): Float =
            if (durationMs > 0) (position.toFloat() / durationMs).coerceIn(0f, 1f) else 0f

        // startDragImmediately makes a plain tap start and stop a drag, which is how a tap seeks.
        // On start, the touch x loses the left padding and, with the start-edge anchor, half the
        // scrubber, so the scrubber centres under the finger.
        val drag = Modifier.draggable(
            enabled = scrubberEnabled && durationMs > 0,
            orientation = Orientation.Horizontal,
            startDragImmediately = true,
            state = rememberDraggableState { delta ->
                val target = (fraction(scrubPosition) * travel + delta) / travel
                // The pixel delta is added to the current pixel position and turned back into a
                // clamped fraction. For example, with a 200px travel at 0.5, +20px gives 0.6,
                // which is 60000 of 100000ms.
                scrubPosition = (target.coerceIn(0f, 1f) * durationMs).roundToLong()
            },
            onDragStarted = { start ->
                scrubbing = true
                val x = start.x - startPadding - if (scrubberCenterAsAnchor) 0f else scrubberWidth / 2f
                scrubPosition = (x / travel * durationMs).roundToLong().coerceIn(0L, durationMs)
            },
            onDragStopped = {
                currentOnSeek(scrubPosition)
                scrubbing = false
            },
        )

        // The drag goes before the padding, so touches in the padding also count, and start.x is
        // measured from the outer box's left edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(drag)
                .padding(contentPadding),
            contentAlignment = Alignment.CenterStart,
        ) {
            // played and scrubbed differ only during a drag; the default track draws scrubbed, so
            // it follows the finger.
            track(fraction(positionMs), fraction(scrubPosition), fraction(bufferedMs))
            // Unbounded wrapping lets the scrubber keep its own size even when it is taller than
            // the bar. Its measured width feeds back into travel, including when it grows while
            // dragged.
            Box(
                modifier = Modifier
                    .wrapContentSize(unbounded = true)
                    .onSizeChanged { scrubberWidth = it.width }
                    .offset {
                        // With a 264px travel at 0.5, the scrubber sits at 132px. With the centre
                        // anchor and a 36px scrubber, it sits at 114px.
                        val x = fraction(scrubPosition) * travel -
                            if (scrubberCenterAsAnchor) scrubberWidth / 2f else 0f
                        IntOffset(x.roundToInt(), 0)
                    },
            ) {
                // When seeking is off, the default scrubber has 0dp size, so its width also takes
                // nothing off travel.
                scrubber(scrubberEnabled && durationMs > 0, scrubbing)
            }
        }
    }
}

/**
 * The bar itself, drawn with round ends, 4dp high unless the modifier sets a height: the played
 * part in playedColor, then the buffered part, then the unplayed rest. progress and buffered are
 * fractions of the duration.
 */
@Composable
fun TimeBarProgress(
    progress: Float,
    buffered: Float,
    modifier: Modifier = Modifier,
    playedColor: Color = Color.White,
    bufferedColor: Color = playedColor.copy(alpha = 0.5f),
    unplayedColor: Color = playedColor.copy(alpha = 0.2f),
) {
    Canvas(modifier = modifier.fillMaxWidth().height(4.dp)) {
        drawTimeBar(progress, buffered, playedColor, bufferedColor, unplayedColor)
    }
}

private fun DrawScope.drawTimeBar(
    progress: Float,
    buffered: Float,
    color: Color,
    bufferedColor: Color,
    backgroundColor: Color,
) {
    // A radius of half the height gives fully round ends at any height.
    val radius = CornerRadius(size.height / 2, size.height / 2)
    // The unplayed background spans the whole width and is drawn first; the later parts cover it
    // from the start edge.
    drawRoundRect(backgroundColor, cornerRadius = radius)
    // The buffered part is drawn under the played part, so only what lies past the position shows.
    if (buffered > 0f) {
        drawRoundRect(
            bufferedColor,
            topLeft = Offset.Zero,
            size = Size(size.width * buffered.coerceIn(0f, 1f), size.height),
            cornerRadius = radius,
        )
    }
    // Nothing is drawn at 0. Fractions are clamped so a value past 1 still ends at the bar's end.
    if (progress > 0f) {
        drawRoundRect(
            color,
            topLeft = Offset.Zero,
            size = Size(size.width * progress.coerceIn(0f, 1f), size.height),
            cornerRadius = radius,
        )
    }
}

/**
 * The round handle: hidden while seeking is off, 12dp at rest and 16dp while dragged.
 */
@Composable
fun TimeBarScrubber(
    enabled: Boolean,
    dragging: Boolean,
    modifier: Modifier = Modifier,
    color: Color = Color.White,
) {
    // The 0dp size when disabled makes the scrubber take no space and hides it.
    val size = when {
        !enabled -> 0.dp
        dragging -> 16.dp
        else -> 12.dp
    }
    Spacer(
        modifier = modifier
            .size(size)
            .background(color, CircleShape),
    )
}

/**
 * The default looks of the bar's parts, for callers that draw the bar without its progress.
 */
object TimeBarDefaults {

    /** The scrubber at rest, seeking enabled. */
    @Composable
    fun Thumb() {
        TimeBarScrubber(enabled = true, dragging = false)
    }

    /** The bar with nothing played or buffered: only its background, 4dp high. */
    @Composable
    fun Track() {
        TimeBarProgress(progress = 0f, buffered = 0f)
    }
}
