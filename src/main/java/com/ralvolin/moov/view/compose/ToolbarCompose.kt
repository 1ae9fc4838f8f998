/*
 * Shows a toolbar action button with the filled Done icon, and calls onClick when it is pressed.
 */
package com.ralvolin.moov.view.compose

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import hk.norrezo.core.ui.button.IconButton

@Composable
fun ToolbarDoneButton(
    onClick: () -> Unit,
    tintColor: Color = MaterialTheme.colors.onSurface,
) {
    IconButton(onClick = onClick) {
        // With contentDescription set to null, the icon gets no accessibility label; its tint
        // defaults to the theme's onSurface color.
        Icon(
            imageVector = Icons.Filled.Done,
            contentDescription = null,
            tint = tintColor
        )
    }
}
