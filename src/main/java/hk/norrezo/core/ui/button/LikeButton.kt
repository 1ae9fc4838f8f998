/*
 * Draws an icon button showing a filled heart when enable is true and an outlined heart when it is
 * false, and reports each click to the caller. The button holds no state of its own, so the icon
 * changes only after the caller passes a new enable value.
 */
package hk.norrezo.core.ui.button

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LikeButton(
    modifier: Modifier = Modifier,
    enable: Boolean,
    onClick: (enable: Boolean) -> Unit,
) {
    // The callback receives the current state, not the toggled one, so the caller decides the new
    // value.
    IconButton(onClick = { onClick(enable) }, modifier = modifier) {
        // Crossfade fades between the two icons when enable changes. The lambda's parameter is the
        // state being drawn, which can differ from enable for a moment during the fade.
        Crossfade(targetState = enable) {
            Icon(
                imageVector = if (it) Icons.Rounded.Favorite else Icons.Rounded.FavoriteBorder,
                modifier = Modifier.size(28.dp),
                tint = MaterialTheme.colors.onSurface,
                contentDescription = null,
            )
        }
    }
}
