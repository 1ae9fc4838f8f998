/*
 * Draws the audio player's shuffle control as a 25 dp icon inside CustomIconButton, and passes
 * clicks straight to onClick whatever enable is. The enable flag chooses both the drawable and the
 * tint: true shows the shuffle icon tinted with color, and false shows the disabled drawable
 * untinted.
 */
package hk.norrezo.ui.screen.player.audio.component.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.button.CustomIconButton

@Composable
fun ShuffleButton(
    modifier: Modifier = Modifier,
    enable: Boolean,
    color: Color = Color(LocalColor.current.toInt()),
    onClick: () -> Unit
) {

    val iconId = R.drawable.ic_player_shuffle

    // Keyed on enable and color, so the tint is rebuilt only when either one changes.
    val tint by remember(enable, color) {
        derivedStateOf { if (enable) color else Color.Unspecified }
    }

    CustomIconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            painter = if (enable) painterResource(iconId) else painterResource(R.drawable.ic_player_shuffle_disable),
            contentDescription = null,
            modifier = Modifier.size(25.dp),
            tint = tint
        )
    }
}
