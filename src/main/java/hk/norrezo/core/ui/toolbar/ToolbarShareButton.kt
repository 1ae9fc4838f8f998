/*
 * Draws a rounded share icon button that runs onClick. It takes no color, so Icon uses its default
 * tint, LocalContentColor.
 */
package hk.norrezo.core.ui.toolbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ToolbarShareButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(Icons.Rounded.Share, contentDescription = null)
    }
}
