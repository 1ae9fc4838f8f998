/*
 * Renders the play queue by handing the queue state and the move, remove and item callbacks
 * straight to QueueLayout. It supplies only the header content: a title line and, when the state
 * carries a non-blank title, a dimmed subtitle built from that title.
 */
package hk.norrezo.ui.screen.player.audio.component.queue

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState

@Composable
fun Queue(
  uiState: AudioPlayerUiState.QueueUiState,
  onMove: (Int, Int) -> Unit,
  onRemove: (Int) -> Unit,
  onTitle: () -> Unit,
  onItem: (Int) -> Unit,
) {
  // The header is a composable lambda given to QueueLayout. Its spacers put 20 dp above the title
  // and 4 dp below the last text line, and both texts share 16 dp side padding so they line up.
  QueueLayout(
    uiState = uiState,
    onMove = onMove,
    onRemove = onRemove,
    header = {
      Spacer(Modifier.height(20.dp))

      Text(
        text = stringResource(R.string.audio_player_queue_title),
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 12.sp,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
      )

      if (!uiState.title.isNullOrBlank()) {
        // isNullOrBlank rules out null, empty and whitespace-only titles, so this subtitle, whose
        // format string takes the title as its argument, appears only for real text. Half alpha
        // marks it as secondary to the heading.
        Text(
          text = stringResource(R.string.audio_player_queue_subtitle, uiState.title),
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
          color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
          fontSize = 12.sp,
          textAlign = TextAlign.Start,
          overflow = TextOverflow.Ellipsis,
        )
      }

      Spacer(Modifier.height(4.dp))
    },
    onItem = onItem,
  )
}
