/*
 * Draws the Material filled search glyph as a decorative icon with no content description. Callers
 * may pass a modifier and a tint.
 */
package hk.norrezo.core.ui.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun SearchIcon(
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) {
    Icon(
        imageVector = Icons.Filled.Search,
        contentDescription = null,
        modifier = modifier,
        tint = tint,
    )
}
