/*
 * Draws the loop-mode control as a 25 dp icon inside CustomIconButton and passes clicks straight
 * to onClick. The LoopButton state picks both the drawable and the tint.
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
import hk.norrezo.feature.audioplayer.model.button.LoopButton

@Composable
fun LoopButton(modifier: Modifier = Modifier, uiState: LoopButton, color: Color = Color(LocalColor.current), onClick: () -> Unit) {
    CustomIconButton(onClick = onClick, modifier = modifier) {
        // All and None use the same drawable, so the tint is the only visible difference between
        // those two states.
        when (uiState) {
            LoopButton.All -> Icon(painter = painterResource(id = R.drawable.ic_player_loop), contentDescription = null, modifier = Modifier.size(25.dp), tint = color)
            // Color.Unspecified makes Icon apply no tint, so for None the drawable shows its own
            // colors instead of the color passed in.
            LoopButton.None -> Icon(painter = painterResource(id = R.drawable.ic_player_loop), contentDescription = null, modifier = Modifier.size(25.dp), tint = Color.Unspecified)
            LoopButton.One -> Icon(painter = painterResource(id = R.drawable.ic_player_loop_one), contentDescription = null, modifier = Modifier.size(25.dp), tint = color)
        }
    }
}
