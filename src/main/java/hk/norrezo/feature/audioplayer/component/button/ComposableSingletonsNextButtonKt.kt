/*
 * Keeps one shared composable lambda that draws the player's next icon at a fixed 38 dp, with no
 * tint and no content description.
 */
package hk.norrezo.feature.audioplayer.component.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.audioplayer.AudioPlayerResources

internal object ComposableSingletonsNextButtonKt {
    /**
     * Color.Unspecified keeps the drawable's own colours instead of recolouring them, and the null
     * content description leaves the icon without an accessibility label.
     */
    val nextIcon: @Composable () -> Unit = {
        val painter = painterResource(AudioPlayerResources.drawable.ic_player_next)
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(38.dp),
            tint = Color.Unspecified
        )
    }
}
