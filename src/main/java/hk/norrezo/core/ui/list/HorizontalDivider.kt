/*
 * Draws a thin horizontal divider line whose drawn thickness is fixed.
 */
package hk.norrezo.core.ui.list

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 16.dp,
    color: Color = Color(0x24A4A4A3),
) {
    // The thickness parameter only sets the start and end inset, 16 dp each by default, while the
    // line itself is always 0.3 dp.
    val dynamicThickness = 0.3.dp
    // The caller's modifier comes before the padding, so fillMaxWidth spans the full width and the
    // line is then inset inside it.
    Divider(
        modifier = Modifier.then(modifier).padding(start = thickness, end = thickness),
        color = color,
        thickness = dynamicThickness
    )
}
