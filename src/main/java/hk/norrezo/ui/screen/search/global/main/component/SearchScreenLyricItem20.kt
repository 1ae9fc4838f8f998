/*
 * Adds lyric search results to a lazy list; each lyric becomes a row holding its list entry,
 * followed by a 0.3 dp divider indented 16 dp on both sides.
 */
package hk.norrezo.ui.screen.search.global.main.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.ui.list.LyricListItemUiState
import hk.norrezo.core.ui.list.lyric.LyricListItem

/**
 * Keys come from the caller's key function and must be unique across the list, or the lazy list
 * throws; keyed rows keep their state when results reorder.
 */
internal val SearchScreenLyricItem: LazyListScope.(
    items: List<LyricListItemUiState>,
    key: (LyricListItemUiState) -> Any,
    onClick: (LyricListItemUiState) -> Unit,
) -> Unit = { items, key, onClick ->
items(
    items = items,
    key = key,
    itemContent = { item ->
            LyricListItem(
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
