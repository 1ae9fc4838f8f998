/*
 * Draws a three-dot MoreVert icon button that runs onClick when tapped. Its tint defaults to
 * onSurface, the same as Toolbar's default contentColor.
 */
package hk.norrezo.core.ui.toolbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ToolbarMoreButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    color: Color = MaterialTheme.colorScheme.onSurface
) {
    IconButton(onClick = onClick, modifier = modifier) {
        // A null contentDescription gives the icon no accessibility label of its own.
        Icon(Icons.Filled.MoreVert, contentDescription = null, tint = color)
    }
}
