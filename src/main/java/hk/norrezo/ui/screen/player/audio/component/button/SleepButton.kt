/*
 * Draws the audio player's sleep control as a 25 dp icon inside CustomIconButton and forwards
 * clicks to onClick. Unlike the shuffle button, it keeps one drawable and shows the enabled state
 * only through the tint.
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
fun SleepButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    color: Color = Color(LocalColor.current.toInt()),
    onClick: () -> Unit
) {
    CustomIconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // Color.Unspecified makes Icon skip tinting, so a disabled button shows the drawable in
        // its own colors.
        Icon(
            painter = painterResource(id = R.drawable.ic_player_sleep),
            contentDescription = null,
            modifier = Modifier.size(25.dp),
            tint = if (enabled) color else Color.Unspecified
        )
    }
}
