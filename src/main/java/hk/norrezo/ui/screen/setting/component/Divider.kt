/*
 * Draws a 0.3 dp horizontal rule, inset by the same padding at the start and end, in the given
 * color.
 */
package hk.norrezo.ui.screen.setting.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Divider(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
    color: Color = Color(0x24A4A4A3)
) {
    // The caller's modifier is applied before the padding, so the inset is measured inside
    // whatever size or placement the caller gives.
    HorizontalDivider(
        modifier = Modifier
            .then(modifier)
            .padding(start = horizontalPadding, end = horizontalPadding),
        thickness = 0.3.dp,
        color = color
    )
}
