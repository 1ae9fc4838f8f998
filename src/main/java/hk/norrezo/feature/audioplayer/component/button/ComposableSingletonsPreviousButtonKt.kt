/*
 * Keeps one shared composable lambda that draws the player's previous icon at 38 dp, matching the
 * size of the next icon.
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

internal object ComposableSingletonsPreviousButtonKt {
    /**
     * Color.Unspecified shows the drawable in its own colours, and the null description gives the
     * icon no accessibility label, so any label must come from the enclosing control.
     */
    val previousIcon: @Composable () -> Unit = {
        val painter = painterResource(AudioPlayerResources.drawable.ic_player_previous)
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(38.dp),
            tint = Color.Unspecified
        )
    }
}
