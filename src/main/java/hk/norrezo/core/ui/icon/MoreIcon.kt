/*
 * Draws the filled Material vertical three-dot glyph with a null content description, so
 * accessibility services treat it as decorative; the tint defaults to the surrounding content
 * color.
 */
package hk.norrezo.core.ui.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun MoreIcon(
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(
        imageVector = Icons.Filled.MoreVert,
        contentDescription = null,
        modifier = modifier,
        tint = tint
    )
}
