/*
 * Shows paged album search results in a lazy list with 200dp of bottom padding, one AlbumListItem
 * per entry. A row click turns the album profile into a Key and passes it to the caller's onClick.
 */
package com.ralvolin.moov.activities.library.ui.search.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM

import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.component.CustomLazyList
import hk.norrezo.feature.search.component.AlbumListItem

@Composable
fun AlbumList(
    dataSource: LazyPagingItems<BaseVM>?,
    onClick: (key: Key) -> Unit,
) {
    // Draws nothing when there is no data, the count is zero, or the first entry is not an
    // AlbumVM. Only the first entry is checked before the per-row cast below.
    if (dataSource == null || dataSource.itemCount <= 0 || dataSource[0] !is SearchVM.AlbumVM) return

    CustomLazyList(
        contentPadding = PaddingValues(bottom = 200.dp),
    ) { state -> buildAlbumListItems(dataSource, onClick, state) }
}

private fun LazyListScope.buildAlbumListItems(
    dataSource: LazyPagingItems<BaseVM>,
    onClick: (key: Key) -> Unit,
    scope: LazyListState
) {
    // Adds one row per paging entry and casts each to AlbumVM. Each row's click forwards that
    // row's profile key.
    items(
        count = dataSource.itemCount,
    ) { index ->
        val item = dataSource[index] as SearchVM.AlbumVM
        AlbumListItem(
            item.keyword,
            item.profile.thumbnail,
            item.profile.title,
            item.profile.subtitle,
            item.profile.qualities,
            { onAlbumClick(onClick, item) },
        )
    }
}

private fun onAlbumClick(
    onClick: (key: Key) -> Unit,
    item: SearchVM.AlbumVM,
) {
    onClick(item.profile.toKey())
}
