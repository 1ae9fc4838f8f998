/*
 * Renders a run summary: a fixed-height header with duration and calories side by side, then a
 * ChartView embedded through AndroidView and filled from the same ui state. RunChartRow owns the
 * layout and the chart wiring, and hands the header to RunChartText, which shows the two strings
 * it is given as they are. Theme colours and localized strings are read in composable scope and
 * then passed to the view, because the view's setters cannot read Compose state themselves. The
 * chart is configured again on each run of the update block, so new intervals reach it without the
 * view being rebuilt.
 */
package hk.norrezo.feature.profile.library.component.row

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import hk.norrezo.feature.profile.R
import hk.norrezo.ui.screen.profile.run.view.ChartView

/**
 * Holds no state of its own; everything it shows comes from uiState, so the caller decides when
 * the row changes by passing a new state.
 */
@Composable
internal fun RunChartRow(
    uiState: ModuleUiState.RunChartRowUiState
) {
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.surface)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Get localized string at Composable level
        val speedUnit = stringResource(R.string.run_chart_speed_unit_1)

        // Display duration and calories above the chart
        RunChartText(uiState.duration, uiState.calories)

        // Chart section
        val color = MaterialTheme.colorScheme.onSurface
        // Compose calls factory once for each view instance, then calls update after it and again
        // whenever a value read inside update changes, such as uiState.intervals or speedUnit.
        AndroidView(
            factory = { context ->
                ChartView(context).apply {
                    // The colour is applied only when the view is created, so a colour scheme
                    // change that keeps the same view instance leaves the chart text colour as it
                    // was.
                    setTextColor(color.toArgb())
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            update = {
                it.apply {
                    // The constants 0, 2 and 1f are passed unchanged on every update, so only the
                    // axis label and the intervals vary from one call to the next.
                    setUnit(0)
                    setYAxisLabel(speedUnit)
                    setData(uiState.intervals)
                    setDisplayMode(2)
                    setDisplayPercentage(1f)
                }
            }
        )
    }
}

/**
 * Lays out two equal-width columns, each with an icon and value over a dimmed caption; duration
 * and calories arrive as ready-made strings and are not formatted here.
 */
@Composable
private fun RunChartText(
    duration: String,
    calories: String
) {
    // The 70.dp height is fixed, so the header does not grow when the 28.sp values or the captions
    // get larger.
    Row(
        modifier = Modifier
            .height(70.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Duration
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // contentDescription is null, so accessibility services skip the icon and
                    // announce only the texts.
                    Icon(
                        painter = painterResource(R.drawable.ic_timer),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(1.dp)
                            .size(30.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Text(
                        text = duration,
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                Text(
                    text = stringResource(R.string.run_chart_time),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 12.sp,
                )
            }
        }

        // Kcal
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_fire),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(1.dp)
                            .size(30.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Text(
                        text = calories,
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // The unit sits in the same Row as the number, at 10.sp, so it follows the
                    // value on one line instead of joining the caption below.
                    Text(
                        text = stringResource(R.string.run_chart_calories_unit),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // Uses the same 0.5 alpha over onSurface as the duration caption, so both columns
                // have matching captions.
                Text(
                    text = stringResource(R.string.run_chart_calories),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 12.sp,
                )
            }
        }
    }
}
