/*
 * Draws the Material filled delete glyph, tinted with the given color or, by default, the
 * surrounding content color; no content description is set, so it is decorative.
 */
package hk.norrezo.core.ui.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun DeleteIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
) {
    Icon(
        Icons.Filled.Delete,
        contentDescription = null,
        modifier = modifier,
        tint = color,
    )
}
