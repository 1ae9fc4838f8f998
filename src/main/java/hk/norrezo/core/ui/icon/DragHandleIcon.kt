package hk.norrezo.core.ui.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The handle a reorderable row is dragged by; decorative, with no content description.
 */
@Composable
fun DragHandleIcon(
    color: Color = MaterialTheme.colorScheme.onSurface,
) {
    // Icons.Default is Icons.Filled. With no size given, Icon draws at its default 24dp.
    Icon(
        imageVector = Icons.Default.DragHandle,
        contentDescription = null,
        tint = color,
    )
}
