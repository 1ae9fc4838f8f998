/*
 * Provides two add-icon composables. AddButton is clickable and draws a rounded outline icon.
 * AddButtonContent only draws a filled icon, which is useful inside another clickable container.
 */
package hk.norrezo.core.ui.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AddCircleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.filled.Add

/**
 * Moov style add button
 */
@Composable
internal fun AddButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // IconButton supplies the touch target and the click handling, and the icon takes its tint
    // from the button's content color.
    IconButton(
        modifier = modifier,
        onClick = onClick
    ) {
        Icon(
            imageVector = Icons.Rounded.AddCircleOutline,
            contentDescription = null
        )
    }
}

/**
 * 添加按钮的图标内容 — Add 图标，onSurface 着色。
 */
@Composable
fun AddButtonContent() {
    // Draws no clickable area of its own, and its tint follows whatever theme is active at
    // composition.
    androidx.compose.material3.Icon(
        imageVector = androidx.compose.material.icons.Icons.Filled.Add,
        contentDescription = null,
        tint = androidx.compose.material3.MaterialTheme.colorScheme.onSurface,
    )
}
