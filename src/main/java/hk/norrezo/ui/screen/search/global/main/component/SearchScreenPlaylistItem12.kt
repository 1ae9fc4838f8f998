package hk.norrezo.ui.screen.search.global.main.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.ui.list.PlaylistListItemUiState
import hk.norrezo.core.ui.list.playlist.PlaylistListItem

/* LazyColumn Item Content */

internal val SearchScreenPlaylistItem: LazyListScope.(
    items: List<PlaylistListItemUiState>,
    key: (PlaylistListItemUiState) -> Any,
    onClick: (PlaylistListItemUiState) -> Unit,
) -> Unit = { items, key, onClick ->
items(
    items = items,
    key = key,
    itemContent = { item ->
            PlaylistListItem(
            item,
            onClick,
        )
            HorizontalDivider(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                thickness = 0.3.dp,
            )
        }
    )
}
