/*
 * Draws a 70 dp tall summary strip for a finished run, split into three equal-width cells for
 * duration, calories and song count. Each cell stacks a bold value in the primary colour over a
 * half-transparent caption taken from string resources. Thin private dividers separate the cells.
 * The gradient background picks a dark or light tone from isDark, which follows the system theme
 * unless the caller passes a value.
 */
package com.ralvolin.moov.activities.running.ui.result.component

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import kotlin.math.roundToInt

/**
 * The duration string is shown exactly as given, so any formatting has to happen before the call.
 * Calories go through roundToInt, which rounds to the nearest whole number with halves going up:
 * 152.5 shows as "153" and 152.4 as "152". A NaN value makes roundToInt throw.
 */
@Suppress("SameParameterValue")
@Composable
fun RunResultDetail(
    duration: String,
    calories: Float,
    songs: Int,
    isDark: Boolean = isSystemInDarkTheme()
) {
    // region background
    // Fades from transparent at both edges to the solid colour in the middle
    val background = if (isDark) {
        // The stops at 0.1 and 0.9 fade only the outer tenth on each side. On a 300 dp wide row,
        // the colour is solid from 30 dp to 270 dp. The 0x00 alpha byte makes the end colours
        // fully transparent.
        Brush.horizontalGradient(
            0.0f to Color(0x00313131),
            0.1f to Color(0xFF313131),
            0.9f to Color(0xFF313131),
            1.0f to Color(0x00313131)
        )
    } else {
        Brush.horizontalGradient(
            0.0f to Color(0x00FFFFFF),
            0.1f to Color(0xFFFFFFFF),
            0.9f to Color(0xFFFFFFFF),
            1.0f to Color(0x00FFFFFF)
        )
    }
    // endregion

    // region detail
    Row(
        modifier = Modifier
            .height(70.dp)
            .background(background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This fixed 16 dp leading spacer is mirrored by the trailing one. It is laid out outside
        // the weighted boxes, so they share only the width left after both spacers and both
        // dividers.
        Spacer(modifier = Modifier.size(16.dp))
        // Each of the three boxes has weight(1f), so each gets one third of the remaining width.
        // fillMaxHeight stretches the box to the full 70 dp, which lets Center alignment centre
        // the column vertically in the strip.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // maxLines = 1 stops a long value from wrapping onto extra lines inside the fixed
                // 70 dp height.
                Text(
                    text = duration,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )
                Text(
                    text = stringResource(id = R.string.run_chart_time),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 12.sp
                )
            }
        }
        VerticalDivider()
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The number and its unit share a vertically centred row, so the 10 sp unit label
                // lines up with the middle of the 20 sp number.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = calories.roundToInt().toString(),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1
                    )
                    Text(
                        text = stringResource(id = R.string.run_chart_calories_unit),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Text(
                    text = stringResource(id = R.string.run_chart_calories),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 12.sp
                )
            }
        }
        VerticalDivider()
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = songs.toString(),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )
                Text(
                    text = stringResource(id = R.string.run_chart_songs),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 12.sp
                )
            }
        }
        Spacer(modifier = Modifier.size(16.dp))
    }
    // endregion
}

/**
 * The padding is applied before the background, so the colour fills only the inner area and leaves
 * a gap of verticalPadding at the top and bottom. With the default 16 dp in the 70 dp row, the
 * visible line is 38 dp tall and 0.3 dp wide. Both call sites use the defaults.
 */
@Composable
private fun VerticalDivider(
    verticalPadding: Dp = 16.dp,
    color: Color = Color(0xFF29B599)
) {
    Box(
        modifier = Modifier
            .width(0.3.dp)
            .fillMaxHeight()
            .padding(top = verticalPadding, bottom = verticalPadding)
            .background(color)
    )
}
