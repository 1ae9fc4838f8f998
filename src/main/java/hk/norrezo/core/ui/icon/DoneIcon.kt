/*
 * Draws the Material filled done checkmark, tinted with the given color or, by default, the
 * surrounding content color, and marked decorative through its null content description.
 */
package hk.norrezo.core.ui.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun DoneIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
) {
    Icon(
        Icons.Filled.Done,
        contentDescription = null,
        modifier = modifier,
        tint = color,
    )
}
