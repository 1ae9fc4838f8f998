/*
 * Draws a toolbar icon button showing the Material filled check mark and passes each tap straight
 * to the caller's onClick.
 */
package hk.norrezo.core.ui.toolbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun ToolbarDoneButton(
    onClick: () -> Unit,
    color: Color = MaterialTheme.colorScheme.onSurface,
) {
    IconButton(
        onClick = onClick,
    ) {
        // When color is omitted, the tint falls back to onSurface from the MaterialTheme in effect
        // at the call site.
        Icon(
            imageVector = Icons.Filled.Done,
            contentDescription = null,
            tint = color,
        )
    }
}
