/*
 * Wraps a left-arrow icon in an IconButton that calls onClick when tapped.
 */
package hk.norrezo.core.ui.toolbar

import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowLeftIcon

@Composable
fun ToolbarBackButton(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        KeyboardArrowLeftIcon(tint = color)
    }
}
