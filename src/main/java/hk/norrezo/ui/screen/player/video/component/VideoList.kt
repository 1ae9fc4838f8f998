/*
 * Shows the videos in a lazily built column on the theme background, passing each item's clicks to
 * the caller's onClick.
 */
package hk.norrezo.ui.screen.player.video.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.list.video.VideoListItem

@Composable
fun VideoList(
    list: List<VideoListItemUiState>,
    onClick: (Click) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.background(MaterialTheme.colorScheme.background),
        contentPadding = PaddingValues(bottom = 40.dp),
    ) {
        // Keys must be unique. The index prefix keeps equal items apart: identical states at 0 and
        // 3 get "0_h" and "3_h". An item whose content changes gets a new key.
        items(
            count = list.size,
            // Key combines the position with the item's hash
            key = { index -> "${index}_${list[index].hashCode()}" },
            contentType = { "video_list_item" },
        ) { index ->
            val state = list[index]
            VideoListItem(state, onClick)
        }
    }
}
