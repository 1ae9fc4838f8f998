/*
 * Draws a like toggle as a 25 dp icon inside CustomIconButton, passing the caller's onClick and
 * modifier straight through. isLiked picks both the drawable and the tint. The button keeps no
 * state of its own, so the caller must flip isLiked after onClick.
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
fun LikeButton(
    modifier: Modifier = Modifier,
    isLiked: Boolean,
    color: Color = Color(LocalColor.current),
    onClick: () -> Unit
) {
    CustomIconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        when (isLiked) {
            true -> Icon(
                painter = painterResource(R.drawable.ic_player_like),
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = color
            )

            // Color.Unspecified makes Icon apply no tint, so the unlike drawable shows in its own
            // colors and the color argument is ignored.
            false -> Icon(
                painter = painterResource(R.drawable.ic_player_unlike),
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = Color.Unspecified
            )
        }
    }
}
