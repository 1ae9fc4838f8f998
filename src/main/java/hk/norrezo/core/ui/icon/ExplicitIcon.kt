/*
 * Shows the explicit-content badge only when explicit is true; otherwise nothing is emitted and no
 * space is taken.
 */
package hk.norrezo.core.ui.icon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.R

@Composable
fun ExplicitIcon(
    modifier: Modifier = Modifier,
    explicit: Boolean = true,
    padding: Dp = 4.dp,
) {
    if (explicit) {
        // The caller's modifier goes to the icon, not this Box, so the start padding always sits
        // outside whatever sizing the caller passes.
        Box(modifier = Modifier.padding(start = padding), contentAlignment = Alignment.TopStart) {
            // Color.Unspecified skips tinting, so the drawable keeps its own colors.
            Icon(
                painter = painterResource(R.drawable.ic_explicit),
                contentDescription = null,
                modifier = modifier,
                tint = Color.Unspecified,
            )
        }
    }
}
