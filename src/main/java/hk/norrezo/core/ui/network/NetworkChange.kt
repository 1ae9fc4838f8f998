package hk.norrezo.core.ui.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.R

/**
 * Covers the screen while [accessBlock] is true (no network for a member who may not use the app
 * offline), and takes every touch so nothing under it can be used; it goes away as soon as the
 * value turns false.
 */
@Composable
fun NetworkChange(accessBlock: () -> Boolean) {
    // Returning early draws nothing at all, so once accessBlock gives false the screen below is
    // fully usable again.
    if (!accessBlock()) return
    // The opaque background hides the screen below. The clickable, with an empty onClick and no
    // indication, takes every tap without showing a ripple, so no tap reaches the controls
    // underneath.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The padding keeps the message clear of the screen edges.
        Text(
            text = stringResource(R.string.network_access_block),
            modifier = Modifier.padding(24.dp),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
        )
    }
}
