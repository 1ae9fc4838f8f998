/*
 * Draws the Material filled close glyph, tinted with the given color or, by default, the
 * surrounding content color.
 */
package hk.norrezo.core.ui.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun CloseIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
) {
    // A null content description makes the icon decorative, so the enclosing control must supply
    // any label.
    Icon(
        Icons.Filled.Close,
        contentDescription = null,
        modifier = modifier,
        tint = color,
    )
}
