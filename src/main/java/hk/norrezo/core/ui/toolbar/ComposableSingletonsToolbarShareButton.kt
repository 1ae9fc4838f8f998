/*
 * Holds one reusable composable lambda that draws a 24 dp filled Share icon with no content
 * description.
 */
package hk.norrezo.core.ui.toolbar

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsToolbarShareButton {
    /**
     * The tint is read from MaterialTheme each time the lambda runs, so it follows the current
     * colour scheme rather than a fixed colour.
     */
    val shareIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Share,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
