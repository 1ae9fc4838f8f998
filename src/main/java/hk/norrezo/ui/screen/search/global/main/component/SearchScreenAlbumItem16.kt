/*
 * Adds album search results to a lazy list, one keyed row per album: the album entry, then a thin
 * divider inset 16 dp from both edges.
 */
package hk.norrezo.ui.screen.search.global.main.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.ui.list.AlbumListItemUiState
import hk.norrezo.core.ui.list.album.AlbumListItem

/**
 * The key function must return a distinct value for each item, because lazy lists throw on
 * duplicate keys; the click callback is passed unchanged to every row.
 */
internal val SearchScreenAlbumItem: LazyListScope.(
    items: List<AlbumListItemUiState>,
    key: (AlbumListItemUiState) -> Any,
    onClick: (AlbumListItemUiState) -> Unit,
) -> Unit = { items, key, onClick ->
items(
    items = items,
    key = key,
    itemContent = { item ->
            AlbumListItem(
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
