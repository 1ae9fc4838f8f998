/*
 * Lays out a full-width landscape player bar, with the shuffle and loop buttons grouped at the
 * left edge and the play-queue button at the right. It holds no state: callers pass the current
 * shuffle and loop state, and each tap goes to its callback.
 */
package hk.norrezo.feature.audioplayer.landscape.component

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
import hk.norrezo.feature.audioplayer.component.button.LoopButton
import hk.norrezo.feature.audioplayer.component.button.PlayQueueButton
import hk.norrezo.feature.audioplayer.component.button.ShuffleButton
import hk.norrezo.feature.audioplayer.model.button.LoopButton as LoopButtonModel

@Composable
fun FunctionBar(
  enableShuffle: Boolean,
  loopButton: LoopButtonModel,
  onShuffle: () -> Unit,
  onLoop: () -> Unit,
  onQueue: () -> Unit,
) {
  ConstraintLayout(
    modifier = Modifier.fillMaxWidth(),
  ) {
    val (shuffleRef, queueRef) = createRefs()
    // SpreadInside pins the first and last chain members to the parent edges, so with two members
    // the gap between them takes all spare width.
    createHorizontalChain(shuffleRef, queueRef, chainStyle = ChainStyle.SpreadInside)
    // Wrapping shuffle and loop in one Row makes them a single chain member, so they stay side by
    // side.
    Row(
      modifier = Modifier
        .wrapContentWidth()
        .constrainAs(shuffleRef) {
          start.linkTo(parent.start)
          // Linking both top and bottom to the parent centers the row vertically.
          top.linkTo(parent.top)
          bottom.linkTo(parent.bottom)
        },
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      ShuffleButton(
        modifier = Modifier.size(40.dp),
        enableShuffle = enableShuffle,
        onShuffle = onShuffle,
      )
      LoopButton(
        modifier = Modifier.size(40.dp),
        loopButton = loopButton,
        onLoop = onLoop,
      )
    }
    PlayQueueButton(
      modifier = Modifier
        .size(40.dp)
        .constrainAs(queueRef) {
          end.linkTo(parent.end)
          top.linkTo(parent.top)
          bottom.linkTo(parent.bottom)
        },
      false,
      onClick = onQueue,
    )
  }
}
