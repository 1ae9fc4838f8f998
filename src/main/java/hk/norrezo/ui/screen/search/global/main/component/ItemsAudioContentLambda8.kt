/*
 * Draws the row at one index of a lazy audio list: invoke takes the audio from items, renders it
 * with the shared onClick and adds an inset divider; scope goes unused.
 */
package hk.norrezo.ui.screen.search.global.main.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.ui.list.audio.AudioListItem

// Renders one audio row followed by a divider.
internal class ItemsAudioContentLambda8(
  private val items: List<AudioListItemUiState>,
  private val onClick: Function1<AudioListItemUiState, Unit>,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // An index at or past items.size throws, so the list's item count must match items.
    val audio = items[index]
    AudioListItem(audio, onItemClick = onClick)
    HorizontalDivider(modifier = Modifier.padding(start = 16.dp, end = 16.dp), thickness = 0.3.dp)
  }
}
