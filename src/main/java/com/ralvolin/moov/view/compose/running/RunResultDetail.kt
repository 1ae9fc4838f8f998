/*
 * Draws a fixed-height summary strip showing a run's duration, rounded calories and song count in
 * three equal-width cells separated by thin vertical lines. RunResultDetail picks a dark or light
 * edge-faded gradient from darkTheme, which defaults to the system setting but can be passed
 * explicitly. VerticalDivider draws each separator and is used only inside this row. Duration is
 * displayed verbatim, so callers format it beforehand.
 */
package com.ralvolin.moov.view.compose.running

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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

@Composable
fun RunResultDetail(duration: String, calories: Float, count: Int, darkTheme: Boolean = isSystemInDarkTheme()) {
    // Background fades to transparent at both horizontal edges
    val background = if (darkTheme) Brush.horizontalGradient(
        0f to Color(0x00313131),
        0.1f to Color(0xFF313131),
        0.9f to Color(0xFF313131),
        1.0f to Color(0x00313131)
    ) else Brush.horizontalGradient(
        0f to Color(0x00FFFFFF),
        0.1f to Color(0xFFFFFFFF),
        0.9f to Color(0xFFFFFFFF),
        1.0f to Color(0x00FFFFFF)
    )
    // Gradient stops are fractions of the row's width, so the faded margins widen or narrow with
    // the row.
    Row(
        modifier = Modifier
            .height(70.dp)
            .background(background), verticalAlignment = Alignment.CenterVertically
    ) {
        // Matching spacers at both ends keep the outer cells inset 16dp from the faded edges.
        Spacer(modifier = Modifier.size(16.dp))
        // Each of the three boxes has weight 1f, so they split equally whatever width the spacers
        // and dividers leave; filling the height lets content centre vertically in the 70dp row.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(), contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Values are limited to one line, while the labels below have no such limit.
                Text(text = duration, fontSize = 20.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colors.primary, maxLines = 1)
                // Labels use onSurface at half alpha so they read dimmer than the primary-coloured
                // values.
                Text(text = stringResource(R.string.run_chart_time), fontSize = 12.sp, color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f))
            }
        }
        VerticalDivider()
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(), contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Number and its smaller unit share a vertical centre rather than a baseline.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // roundToInt on a Float rounds halves upward, e.g. 152.5 becomes 153 and 152.4
                    // becomes 152; NaN throws IllegalArgumentException.
                    Text(text = calories.roundToInt().toString(), fontSize = 20.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colors.primary, maxLines = 1)
                    Text(
                        text = stringResource(id = R.string.run_chart_calories_unit),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colors.primary
                    )
                }
                Text(text = stringResource(id = R.string.run_chart_calories), fontSize = 12.sp, color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f))
            }
        }
        VerticalDivider()
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(), contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The count is printed as a plain integer with no digit grouping.
                Text(text = count.toString(), fontSize = 20.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colors.primary, maxLines = 1)
                Text(text = stringResource(id = R.string.run_chart_songs), fontSize = 12.sp, color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f))
            }
        }
        Spacer(modifier = Modifier.size(16.dp))
    }
}

@Composable
private fun VerticalDivider(padding: Dp = 16.dp, color: Color = Color(0xFF29B599)) {
    // Padding comes after fillMaxHeight and before background, so colour is drawn only inside the
    // inset: in the 70dp row with the default 16dp padding the visible line is 38dp tall.
    Box(
        modifier = Modifier
            .width(0.3.dp)
            .fillMaxHeight()
            .padding(vertical = padding)
            .background(color)
    )
}
