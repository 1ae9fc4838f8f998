/*
 * Draws one tappable icon that shows the pause image while playing and the play image otherwise,
 * tinted with the given color; the caller holds the playing flag and handles taps, so the button
 * keeps no state of its own.
 */
package hk.norrezo.feature.audioplayer.ui.control

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.button.IconButton
import hk.norrezo.feature.audioplayer.R

@Composable
fun PlayOrPauseButton(
    modifier: Modifier,
    playing: Boolean,
    color: Color,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // The icon is always 60 dp, whatever modifier is passed in, since that modifier goes to
        // the surrounding IconButton.
        Icon(
            painter = painterResource(
                if (playing) R.drawable.ic_player_pause
                else R.drawable.ic_player_play
            ),
            contentDescription = null,
            modifier = Modifier.size(60.dp),
            tint = color,
        )
    }
}
