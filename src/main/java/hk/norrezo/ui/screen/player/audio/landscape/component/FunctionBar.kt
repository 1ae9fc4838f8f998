/*
 * Lays out the landscape audio player's control bar, with shuffle and loop grouped at the left and
 * the play-queue button pinned at the right, each 40dp square. It holds no state of its own: it
 * draws the flags it receives and passes each tap to the matching callback.
 */
package hk.norrezo.ui.screen.player.audio.landscape.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import hk.norrezo.ui.screen.player.audio.component.button.LoopButton
import hk.norrezo.ui.screen.player.audio.component.button.PlayQueueButton
import hk.norrezo.ui.screen.player.audio.component.button.ShuffleButton
import hk.norrezo.ui.screen.player.audio.model.button.LoopButton

@Composable
fun FunctionBar(
    enableShuffle: Boolean,
    loopButton: LoopButton,
    onShuffle: () -> Unit,
    onLoop: () -> Unit,
    onQueue: () -> Unit
) {
    ConstraintLayout(Modifier.fillMaxWidth()) {
        val (startRef, endRef) = createRefs()
        // SpreadInside puts the first chain item on the start edge and the last on the end edge,
        // so all spare width falls between the left group and the queue button.
        createHorizontalChain(startRef, endRef, chainStyle = ChainStyle.SpreadInside)
        Row(
            Modifier
                .wrapContentWidth()
                .constrainAs(startRef) {
                    start.linkTo(parent.start)
                    // Linking both top and bottom to the parent centres the group vertically.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShuffleButton(
                Modifier.size(40.dp),
                enable = enableShuffle,
                onClick = onShuffle
            )
            LoopButton(
                Modifier.size(40.dp),
                uiState = loopButton,
                onClick = onLoop
            )
        }
        // The queue button always gets selected = false here.
        PlayQueueButton(
            Modifier
                .size(40.dp)
                .constrainAs(endRef) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            selected = false,
            onClick = onQueue,
        )
    }
}
