/*
 * Shows the queue drawable inside CustomIconButton and uses selected only to switch its colouring,
 * leaving the click to the caller.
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
fun PlayQueueButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    tint: Color = Color(LocalColor.current),
    onClick: () -> Unit
) {
    CustomIconButton(
        modifier = modifier,
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_player_queue),
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = if (selected) tint else Color.Unspecified
            )
        }
    )
}
