/*
 * Draws a 60 dp icon inside CustomIconButton that shows the pause drawable while playing is true
 * and the play drawable otherwise. It holds no state, so the caller must flip playing from onClick
 * to make the icon swap.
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
import hk.norrezo.feature.audioplayer.R

@Composable
fun PlayOrPauseButton(
    modifier: Modifier,
    playing: Boolean,
    // LocalColor holds the colour as an ARGB int
    color: Color = Color(LocalColor.current),
    onClick: () -> Unit,
) {
    CustomIconButton(
        modifier = modifier,
        onClick = onClick,
    ) {
        // The drawable is chosen again on each recomposition, and color tints whichever icon is
        // shown.
        Icon(
            modifier = Modifier.size(60.dp),
            painter = painterResource(if (playing) R.drawable.ic_player_pause else R.drawable.ic_player_play),
            contentDescription = null,
            tint = color,
        )
    }
}
