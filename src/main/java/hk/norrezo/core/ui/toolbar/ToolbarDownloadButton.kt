/*
 * Draws a toolbar icon button showing this module's ic_download drawable and forwards each tap to
 * onClick.
 */
package hk.norrezo.core.ui.toolbar

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import hk.norrezo.core.ui.R

@Composable
fun ToolbarDownloadButton(
    onClick: () -> Unit,
    color: Color = MaterialTheme.colorScheme.onSurface,
) {
    IconButton(
        onClick = onClick,
    ) {
        // painterResource loads the drawable by resource id during composition, and tint recolors
        // it with color, which defaults to onSurface.
        Icon(
            painter = painterResource(id = R.drawable.ic_download),
            contentDescription = null,
            tint = color,
        )
    }
}
