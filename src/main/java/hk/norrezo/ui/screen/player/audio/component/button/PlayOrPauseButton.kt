/*
 * Draws one toggle control whose icon follows playback state: selected shows the pause drawable
 * and unselected shows the play drawable. The click handler is forwarded unchanged, so the caller
 * must flip selected itself.
 */
package hk.norrezo.ui.screen.player.audio.component.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.button.CustomIconButton

@Composable
fun PlayOrPauseButton(
    modifier: Modifier,
    selected: Boolean,
    tint: Color = Color(LocalColor.current),
    onClick: () -> Unit)
{
    CustomIconButton(
        modifier = modifier,
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(
                    id = if (selected) {
                        R.drawable.ic_player_pause
                    } else {
                        R.drawable.ic_player_play
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                tint = tint
            )
        }
    )
}
