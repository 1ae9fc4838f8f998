/*
 * Draws the player's like toggle inside a CustomIconButton and picks the like or unlike drawable
 * by the enable flag. The button keeps no state of its own: the caller holds the liked state and
 * reacts to onClick.
 */
package hk.norrezo.feature.audioplayer.component.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.button.CustomIconButton
import hk.norrezo.feature.audioplayer.AudioPlayerResources

@Composable
fun LikeButton(
    modifier: Modifier = Modifier,
    enable: Boolean,
    // LocalColor provides the colour as an ARGB int
    color: Color = Color(LocalColor.current),
    onClick: () -> Unit,
) {
    CustomIconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // Only the liked icon takes the tint, which defaults to the colour read from LocalColor.
        // The unliked icon keeps its drawable's own colours.
        if (enable) {
            Icon(
                painter = painterResource(AudioPlayerResources.drawable.ic_player_like),
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = color,
            )
        } else {
            // With Color.Unspecified here, a color passed in by the caller has no effect on this
            // icon.
            Icon(
                painter = painterResource(AudioPlayerResources.drawable.ic_player_unlike),
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = Color.Unspecified,
            )
        }
    }
}
