/*
 * Shows a screen where each item of a ranked list sits on a spoke of a circular picker, and the
 * user sets an item's ranking by dragging its vertex along that spoke. ScorePickerRoute collects
 * the list from the view model and passes it to ScorePickerScreen, which lays the picker out for
 * the current width class. ScorePicker works out the centre, head points and vertex positions in
 * an effect, then redraws from that state as touches move the vertices. A release reports a
 * ranking of 0, 1 or 2 through drag, and tapping a head reports the index through onClick.
 */
package hk.norrezo.feature.onboarding

import android.graphics.PointF
import android.view.MotionEvent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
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
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import hk.norrezo.core.ui.Toolbar
import hk.norrezo.feature.onboarding.component.Head
import hk.norrezo.feature.onboarding.component.Logo
import hk.norrezo.feature.onboarding.component.PickerCircle
import hk.norrezo.feature.onboarding.component.Ripple
import hk.norrezo.feature.onboarding.model.ScorePickerData
import java.util.Collections
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import hk.norrezo.feature.onboarding.R

/**
 * Places the title, the two description texts and the picker in one column on compact widths, or
 * in a row of text and picker on wider screens. In both branches Ripple is emitted before the
 * picker content, so it is drawn behind it.
 */
@Composable
private fun ScorePickerScreen(
    windowSizeClass: WindowSizeClass,
    list: List<ScorePickerData>?,
    drag: (index: Int, ranking: Int) -> Unit,
    onClick: (index: Int) -> Unit,
    back: () -> Unit,
) {
    // Only Compact gets the stacked layout; every other width class falls to the row layout in the
    // else branch.
    when (windowSizeClass.widthSizeClass) {
        WindowWidthSizeClass.Compact -> {
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .fillMaxSize()
            ) {
                Ripple(Modifier.fillMaxWidth().aspectRatio(1f).align(Alignment.Center))

                Column(
                    modifier = Modifier.wrapContentWidth().align(Alignment.TopCenter),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Toolbar(onBackClick = back, backgroundColor = Color.Transparent)

                    Spacer(modifier = Modifier.height(10.dp))

                    Text(
                        text = stringResource(R.string.on_boarding_choose_favourite_title),
                        color = MaterialTheme.colors.primary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Spacer(modifier = Modifier.height(10.dp))

                    Text(
                        text = stringResource(R.string.on_boarding_choose_favourite_description),
                        color = MaterialTheme.colors.onSurface.copy(0.5f),
                        fontSize = 12.sp
                    )

                    Spacer(modifier = Modifier.height(10.dp))

                    Text(
                        text = stringResource(R.string.on_boarding_choose_favourite_description2),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 10.sp
                    )

                    // The weighted box gets whatever column height is left after the texts and the
                    // 200 dp bottom spacer, and the square picker is fitted and centred inside it.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        // The picker is left out while the list is null or empty, which also keeps
                        // ScorePicker from dividing 360 by a list size of zero.
                        if (!list.isNullOrEmpty()) {
                            ScorePicker(
                                modifier = Modifier.aspectRatio(1f),
                                list = list,
                                drag = drag,
                                onClick = onClick
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(200.dp))
                }
            }
        }

        else -> {
            Column(
                modifier = Modifier
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ) {
                Toolbar(onBackClick = back, backgroundColor = Color.Transparent)
                // The text column takes one share of the row width and the picker box two, so the
                // picker gets two thirds; the 100 dp bottom padding lifts the whole row off the
                // lower edge.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.padding(bottom = 100.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentHeight()
                            .align(Alignment.CenterVertically),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.on_boarding_choose_favourite_title),
                            modifier = Modifier.wrapContentWidth(),
                            color = MaterialTheme.colors.primary,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Text(
                            modifier = Modifier.wrapContentWidth(),
                            text = stringResource(R.string.on_boarding_choose_favourite_description),
                            color = MaterialTheme.colors.onSurface.copy(0.5f),
                            fontSize = 12.sp
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Text(
                            modifier = Modifier.wrapContentWidth(),
                            text = stringResource(R.string.on_boarding_choose_favourite_description2),
                            color = MaterialTheme.colors.onSurface,
                            fontSize = 10.sp
                        )
                    }
                    Box(
                        modifier = Modifier.weight(2f),
                        contentAlignment = Alignment.Center
                    ) {
                        Ripple(Modifier.fillMaxWidth().aspectRatio(1f).align(Alignment.Center))
                        if (!list.isNullOrEmpty()) {
                            ScorePicker(
                                modifier = Modifier.aspectRatio(1f),
                                list = list,
                                drag = drag,
                                onClick = onClick
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Connects the view model to the screen: each new collected list recomposes the screen, a finished
 * drag reports the index with a ranking of 0, 1 or 2, and a tap on a head reports the index with
 * -1.
 */
@Composable
fun ScorePickerRoute(
    windowSizeClass: WindowSizeClass,
    viewModel: OnboardingViewModel,
    back: () -> Unit,
) {
    val scorePickerData by viewModel.scorePickerData.collectAsState()
    ScorePickerScreen(
        windowSizeClass = windowSizeClass,
        list = scorePickerData,
        drag = { index, ranking -> viewModel.updateScore(index, ranking) },
        onClick = { index -> viewModel.updateScore(index, -1) },
        back = back,
    )
}

/**
 * Holds the picker geometry in Compose state: movingPoint is -1 while no vertex is held and
 * otherwise the key of the dragged vertex, and polygonPoints maps each item index to its vertex
 * position in pixels of the outer box.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ScorePicker(
    modifier: Modifier = Modifier,
    list: List<ScorePickerData>,
    drag: (index: Int, ranking: Int) -> Unit,
    onClick: (index: Int) -> Unit
) {
    // Starts at Size.Zero and is replaced by onSizeChanged, so the effect below runs again once
    // the real measured size is known.
    var circleSize by remember { mutableStateOf(Size.Zero) }
    var info by remember { mutableStateOf(DrawInfo()) }
    var movingPoint by remember { mutableStateOf(-1) }
    // A snapshot state map, so each vertex moved during a drag redraws the polygon canvas.
    val polygonPoints = remember { mutableStateMapOf<Int, PointF>() }
    val density = LocalDensity.current
    // Reruns whenever the measured size or the list changes, working off the main thread; a list
    // carrying new rankings therefore replaces any positions a drag or snap left behind.
    LaunchedEffect(circleSize, list) {
        withContext(Dispatchers.Default) {
            // The 200 px taken off leaves room around the spokes; a 1000×800 px box gives (800 -
            // 200) / 2 = 300 px.
            val largestCircleRadius =
                (min(circleSize.width, circleSize.height) - 200) / 2
            val center = PointF(circleSize.width / 2, circleSize.height / 2)
            // Integer division: 5 items give 72° between spokes, while 7 items give 51°, leaving
            // 54° between the last spoke and the first.
            val deg = 360 / list.size
            val headPoints = mutableListOf<PointF>()
            repeat(list.size) { i ->
                var rotate = 270f
                if (i != 0) {
                    rotate = 270f + (i * deg)
                    if (rotate > 360f) {
                        rotate -= 360f
                    }
                }
                // Head points lie at the largest radius, capped at center.x so they never sit
                // further out than half the box width.
                headPoints.add(
                    PointF(
                        (min(
                            largestCircleRadius,
                            center.x
                        ) * cos((rotate / 180 * PI).toFloat())) + center.x,
                        (min(
                            largestCircleRadius,
                            center.x
                        ) * sin((rotate / 180 * PI).toFloat())) + center.y
                    )
                )
            }
            // Assigning a new DrawInfo value lets every reader below recompose with the new
            // centre, radius and head points together.
            info = info.copy(
                largestCircleRadius = largestCircleRadius,
                center = center,
                headPoints = headPoints
            )

            list.forEachIndexed { index, favouriteData ->
                var rotate = 270f
                if (index != 0) {
                    rotate = 270f + (index * deg)
                    if (rotate > 360f) {
                        rotate -= 360f
                    }
                }
                // Each ranking maps to a distance along the item's spoke: 0 to a third of the
                // radius, 1 to two thirds, and any other value (negatives included) to 2.3 thirds.
                // With a radius of 300 these are 100, 200 and 230 px.
                val ranking = when (favouriteData.ranking) {
                    0 -> largestCircleRadius / 3f
                    1 -> largestCircleRadius / 3f * 2
                    else -> largestCircleRadius / 3f * 2.3f
                }
                polygonPoints[index] = PointF(
                    (min(
                        ranking,
                        center.x
                    ) * cos((rotate / 180 * PI).toFloat())) + center.x,
                    (min(
                        ranking,
                        center.x
                    ) * sin((rotate / 180 * PI).toFloat())) + center.y
                )
            }
        }
    }
    // The outer box measures itself for circleSize and stacks its children in order: glow, touch
    // disc, spokes, rings, polygon, heads and logo, with later children drawn on top.
    Box(
        modifier = modifier.then(Modifier.onSizeChanged {
            circleSize = it.toSize()
        })
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The fill colour has zero alpha, so only the 50 px shadow blur shows, as a halo
            // around a circle of info.radius. setShadowLayer is only available on the framework
            // paint, hence asFrameworkPaint.
            drawContext.canvas.drawCircle(
                center = info.center.toOffset(),
                radius = info.radius,
                paint = Paint().apply {
                    this.asFrameworkPaint().apply {
                        this.color =
                            Color(0xFF66D4C7).copy(0.0f).toArgb()
                        this.setShadowLayer(50f, 0f, 0f, Color(0xFF66D4C7).copy(0.8f).toArgb())
                    }
                }
            )
        }
        // The disc's diameter in pixels equals the value of info.largestCircleRadius, because it
        // is converted to dp here and measured back to px. Its pointer filter handles every drag.
        Box(
            modifier = Modifier
                .size(with(density) { info.largestCircleRadius.toDp() })
                .clip(CircleShape)
                .background(Color(0xFF66D4C7))
                .align(Alignment.Center)
                .border(2.dp, Color(0xB2FFFFFF), CircleShape)
                .pointerInteropFilter { motionEvent ->
                    // Event coordinates are local to this centred box; shift them into the outer box.
                    val touchX = motionEvent.x + (circleSize.width - info.largestCircleRadius) / 2f
                    val touchY = motionEvent.y + (circleSize.height - info.largestCircleRadius) / 2f
                    when (motionEvent.action) {
                        // Picks the vertex nearest the touch anywhere on the disc, with no
                        // distance limit. Returning true keeps the rest of this gesture's MOVE and
                        // UP events coming to this filter.
                        MotionEvent.ACTION_DOWN -> {
                            // 計算出兩者距離
                            val distanceList = hashMapOf<Int, Float>()
                            polygonPoints.keys.forEach { key ->
                                polygonPoints[key]?.let {
                                    val x = (touchX - it.x).pow(2)
                                    val y = (touchY - it.y).pow(2)
                                    val distance = sqrt(x + y)
                                    distanceList[key] = distance
                                }
                            }
                            // 找出最近點
                            val nearestEntry = Collections.min(distanceList.entries) { o1, o2 ->
                                o1.value.compareTo(o2.value)
                            }
                            movingPoint = nearestEntry.key
                            true
                        }

                        // A move is applied only while a vertex is held and the finger is strictly
                        // between a third of info.radius and info.radius from the centre;
                        // otherwise the vertex stays where it last was.
                        MotionEvent.ACTION_MOVE -> {
                            // 有正在拖動的點
                            if (movingPoint != -1) {
                                val x = (touchX - info.center.x).pow(2)
                                val y = (touchY - info.center.y).pow(2)
                                val distance = sqrt(x + y)

                                // 保證在 clip 的範圍
                                if (distance > info.radius / 3f) {
                                    if (distance < info.radius) {
                                        // 計算出兩者距離
                                        val distanceList = hashMapOf<Int, Float>()
                                        // The held vertex follows the finger only while the finger
                                        // is closer to that item's own head point than to any
                                        // other head. This keeps it inside the wedge around its
                                        // spoke: with 5 heads at equal radius, within 36° on
                                        // either side.
                                        info.headPoints.forEachIndexed { index, pointF ->
                                            val x2 = (touchX - pointF.x).pow(2)
                                            val y2 = (touchY - pointF.y).pow(2)
                                            val distance2 = sqrt(x2 + y2)
                                            distanceList[index] = distance2
                                        }
                                        // 找出最近點
                                        val nearestEntry = Collections.min(distanceList.entries) { o1, o2 ->
                                            o1.value.compareTo(o2.value)
                                        }

                                        // 只更新同個點
                                        if (movingPoint == nearestEntry.key) {
                                            // The raw touch position is stored, not a point
                                            // projected onto the spoke, so the vertex can sit off
                                            // its line until release snaps it back.
                                            polygonPoints[movingPoint] =
                                                PointF(touchX, touchY)
                                        }
                                    }
                                }
                            }
                            // Even an ignored move is consumed, so the gesture is not dropped
                            // partway through.
                            true
                        }

                        // CANCEL is handled like a release, so an interrupted drag can still
                        // report a ranking from the last touch position.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            if (movingPoint != -1) {
                                val x = (touchX - info.center.x).pow(2)
                                val y = (touchY - info.center.y).pow(2)
                                val distance = sqrt(x + y)

                                // The first two drop thresholds sit half a ring (radius / 6) inside
                                // each ring boundary; the outer band starts midway between the
                                // middle ring and the outer vertices (2.3/3). With radius 300: inner
                                // ring 50..150 -> 0, middle ring 150..215 -> 1, outer band
                                // 215..300 -> 2. A release nearer than 50 px or at/after the edge
                                // sends no drag, so the ranking is left unchanged.
                                val rating3 = info.radius / 6 // 半格的距離
                                val rating2 = info.radius / 3
                                val rating1 = info.radius / 3 * 2
                                val rating0 = info.radius
                                val outerBand = info.radius / 3 * 2.15f

                                // 依距離判斷落在哪一圈
                                if (distance > rating2 - rating3 && distance < rating1 - rating3) {
                                    // Every bound is strict, so a release exactly on a boundary
                                    // (50, 150, 215 or 300 px with radius 300) matches no band and
                                    // reports nothing.
                                    drag(movingPoint, 0)
                                } else if (distance > rating1 - rating3 && distance < outerBand) {
                                    drag(movingPoint, 1)
                                } else if (distance > outerBand && distance < rating0) {
                                    drag(movingPoint, 2)
                                }

                                // The hold is cleared whether or not a band matched.
                                movingPoint = -1
                            }
                            // snap polygon
                            list.forEachIndexed { index, favouriteData ->
                                var rotate = 270f
                                if (index != 0) {
                                    // Uses the same integer step as the effect, so the snapped
                                    // vertices line up with the head points' spokes.
                                    rotate = 270f + (index * (360 / list.size))
                                    if (rotate > 360f) {
                                        rotate -= 360f
                                    }
                                }
                                // Snapping reads the rankings of the list this lambda last
                                // captured and measures from info.radius. A vertex just reported
                                // through drag therefore goes back to its previous ring until a
                                // new list arrives and the effect places it again.
                                val ranking = when (favouriteData.ranking) {
                                    0 -> info.radius / 3f
                                    1 -> info.radius / 3f * 2
                                    else -> info.radius / 3f * 2.3f
                                }
                                polygonPoints[index] = PointF(
                                    (min(
                                        ranking,
                                        info.center.x
                                    ) * cos((rotate / 180 * PI).toFloat())) + info.center.x,
                                    (min(
                                        ranking,
                                        info.center.x
                                    ) * sin((rotate / 180 * PI).toFloat())) + info.center.y
                                )
                            }
                            true
                        }

                        else -> false
                    }
                }
        )
        // Draws a translucent 6 px spoke from each head point to the centre.
        Canvas(modifier = Modifier.fillMaxSize()) {
            info.headPoints.forEach { pointF ->
                drawLine(
                    start = pointF.toOffset(),
                    end = info.center.toOffset(),
                    color = Color(0x80FFFFFF),
                    strokeWidth = 6f
                )
            }
        }
        // Each ring is two PickerCircles of the same size stacked: a tinted one, then a
        // translucent white one over it.
        with(density) {
            PickerCircle(
                modifier = Modifier
                    .size(info.middleCircleRadius.toDp())
                    .align(Alignment.Center),
                color = Color(0x807BE0D6)
            )
            PickerCircle(
                modifier = Modifier
                    .size(info.middleCircleRadius.toDp())
                    .align(Alignment.Center),
                color = Color(0x80FFFFFF)
            )
            PickerCircle(
                modifier = Modifier
                    .size(info.smallestCircleRadius.toDp())
                    .align(Alignment.Center),
                color = Color(0xB3C2F1EB)
            )
            PickerCircle(
                modifier = Modifier
                    .size(info.smallestCircleRadius.toDp())
                    .align(Alignment.Center),
                color = Color(0x80FFFFFF)
            )
        }
        // The path joins the vertices in index order and returns to vertex 0. A key not yet in the
        // map falls back to (0, 0), the canvas's top-left corner. The shape is filled translucent
        // first, then outlined with a 12 px white stroke.
        Canvas(modifier = Modifier.fillMaxSize()) {
            val path = Path()
            val firstPoint = polygonPoints.getOrDefault(
                key = 0,
                defaultValue = PointF(0f, 0f)
            )
            repeat(polygonPoints.size) { index ->
                if (index == 0) {
                    path.moveTo(
                        firstPoint.x,
                        firstPoint.y
                    )
                } else {
                    val point = polygonPoints.getOrDefault(
                        key = index,
                        defaultValue = PointF(0f, 0f)
                    )
                    path.lineTo(point.x, point.y)
                }
            }
            path.lineTo(
                firstPoint.x,
                firstPoint.y
            )
            drawPath(
                path = path,
                color = Color(0xB0FFFFFF)
            )
            drawPath(
                path = path,
                color = Color.White,
                style = Stroke(width = 12f)
            )
            // Each vertex gets a handle: a transparent circle whose only visible part is its black
            // shadow, then a white disc of radius 20 px on top.
            polygonPoints.forEach {
                drawContext.canvas.drawCircle(
                    center = it.value.toOffset(),
                    radius = 20f,
                    paint = Paint().apply {
                        this.asFrameworkPaint().apply {
                            this.color = Color.Black.copy(0.0f).toArgb()
                            this.setShadowLayer(8f, 0f, 0f, Color.Black.copy(0.5f).toArgb())
                        }
                    }
                )
                drawCircle(center = it.value.toOffset(), color = Color.White, radius = 20f)
            }
        }
        // The padding offsets centre each 64 dp head on its head point. Offsets are clamped at 0,
        // so a head whose point lies within 32 dp of the left or top edge is pushed inward.
        // getOrNull yields null for an index the current list no longer has.
        info.headPoints.forEachIndexed { idx, pointF ->
            Head(
                modifier = Modifier
                    .padding(
                        start = with(density) {
                            (pointF.x.toDp() - 32.dp).coerceAtLeast(0.dp)
                        },
                        top = with(density) {
                            (pointF.y.toDp() - 32.dp).coerceAtLeast(0.dp)
                        }
                    )
                    .size(64.dp),
                data = list.getOrNull(idx),
                onClick = { onClick(idx) }
            )
        }
        // The 75 dp logo is drawn last, over the centre of the rings and the polygon.
        Logo(
            modifier = Modifier
                .size(75.dp)
                .align(Alignment.Center)
        )
    }
}

/**
 * Converts the framework PointF positions kept in state into the Compose Offset that the draw
 * calls take.
 */
private fun PointF.toOffset(): Offset = Offset(x, y)
