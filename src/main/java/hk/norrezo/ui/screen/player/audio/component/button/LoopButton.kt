/*
 * Renders a three-state loop control from a LoopButton value, handing the caller's onClick and
 * modifier to CustomIconButton. The mode lives outside this function: the caller advances it in
 * onClick and passes the new value back in.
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
import hk.norrezo.ui.screen.player.audio.model.button.LoopButton

@Composable
fun LoopButton(
    modifier: Modifier = Modifier,
    uiState: LoopButton,
    color: Color = Color(LocalColor.current),
    onClick: () -> Unit
) {
    CustomIconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        when (uiState) {
            LoopButton.All -> Icon(
                painter = painterResource(R.drawable.ic_player_loop),
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = color
            )

            LoopButton.One -> Icon(
                painter = painterResource(R.drawable.ic_player_loop_one),
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = color
            )

            // None reuses the All drawable and differs only by Color.Unspecified, which leaves the
            // icon untinted. All shows ic_player_loop tinted with color, while None shows the same
            // shape in the drawable's own colors.
            LoopButton.None -> Icon(
                painter = painterResource(R.drawable.ic_player_loop),
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = Color.Unspecified
            )
        }
    }
}
