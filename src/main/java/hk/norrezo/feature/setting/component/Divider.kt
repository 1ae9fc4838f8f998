/*
 * Draws a thin horizontal divider for settings lists, inset at both ends, with modifier, inset and
 * colour open to callers.
 */
package hk.norrezo.feature.setting.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Divider(
    modifier: Modifier = Modifier, horizontalPadding: Dp = 16.dp, color: Color = Color(0x24A4A4A3),
) {
    // The padding is added to the caller's modifier, so the line is shortened by horizontalPadding
    // at each end and adds no vertical space.
    HorizontalDivider(
        modifier
            .padding(
                start = horizontalPadding,
                end = horizontalPadding,
                top = 0.dp,
                bottom = 0.dp,
            ),
        thickness = 0.3.dp,
        color = color,
    )
}
