/*
 * Shows the next-track drawable inside CustomIconButton, passing the caller's modifier and click
 * handler straight through.
 */
package hk.norrezo.ui.screen.player.audio.component.button

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.CustomIconButton

@Composable
fun NextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    CustomIconButton(
        modifier = modifier,
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_player_next),
                contentDescription = null
            )
        }
    )
}
