/*
 * Stacks two ControlBar composables in a column aligned to the top and start, with an 8dp spacer
 * between them. The first bar turns on playback buttons, LyricsButton(true) and bottom mode. The
 * second turns all three off, so both configurations show together in one fixed layout.
 */
package hk.norrezo.ui.screen.player.audio.landscape.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.ui.screen.player.audio.model.button.LyricsButton

object ControlBarLambda {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ControlBar(
                playbackButtons = true,
                lyricsButton = LyricsButton(true),
                bottomMode = true
            )

            // The gap is a fixed 8dp, so the two bars never touch, whatever each one draws.
            Spacer(modifier = Modifier.size(8.dp))

            ControlBar(
                playbackButtons = false,
                lyricsButton = LyricsButton(false),
                bottomMode = false
            )
        }
    }
}
