/*
 * Previews two toolbar pieces on their own: the white back icon and the MediaRouteButton from the
 * Media3 cast library.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.media3.cast.MediaRouteButton

import com.ralvolin.moov.R

@Preview
@Composable
private fun toolbarBackIconContent() {
    // The White tint overrides the drawable's colors, and the null contentDescription makes
    // accessibility services skip the icon.
    Icon(
        painter = painterResource(R.drawable.revamp_ic_player_back),
        contentDescription = null,
        tint = Color.White,
    )
}

@Preview
@Composable
private fun mediaRouteButtonContent() {
    // It is called with no arguments, so the preview shows the button's default look.
    MediaRouteButton()
}
