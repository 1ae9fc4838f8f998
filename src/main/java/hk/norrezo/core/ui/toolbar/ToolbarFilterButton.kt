/*
 * Draws a toolbar filter icon button whose tint shows whether filtering is active, and sends each
 * tap to onClick. The caller's modifier sizes and places the button itself, while the icon inside
 * keeps its own fixed size.
 */
package hk.norrezo.core.ui.toolbar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.R

@Composable
fun ToolbarFilterButton(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    IconButton(
        modifier = modifier,
        onClick = onClick,
    ) {
        // The icon stays 24 dp whatever modifier is passed in. The tint is primary when selected
        // is true and onSurface otherwise, with selected defaulting to false.
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = R.drawable.ic_filter),
            tint = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            contentDescription = null,
        )
    }
}
