/*
 * Previews PlayerControl paused with no previous item, as wide as its content needs.
 */
package hk.norrezo.ui.screen.player.video.component.controller

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun playerControlPreview() {
    PlayerControl(
        modifier = Modifier.wrapContentWidth(),
        hasPrevious = false,
        isPlaying = false,
    )
}
