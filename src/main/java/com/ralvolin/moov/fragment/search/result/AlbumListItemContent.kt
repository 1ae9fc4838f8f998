/*
 * Produces the composable body for one row of a paged lazy list: it reads the entry at the row
 * index, treats it as an album, and renders an AlbumListItem from the album's profile fields and
 * search keyword.
 */
package com.ralvolin.moov.fragment.search.result

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM

import hk.norrezo.core.model.Key
import hk.norrezo.feature.search.component.AlbumListItem

/**
 * The cast requires the entry at that index to be an album; a tap goes through AlbumListItemClick.
 */
internal fun AlbumListItemContent(
    dataSource: LazyPagingItems<BaseVM>,
    onClick: (Key) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = dataSource[index] as SearchVM.AlbumVM
    AlbumListItem(
        keyword = item.keyword,
        thumbnail = item.profile.thumbnail,
        title = item.profile.title,
        subtitle = item.profile.subtitle,
        qualities = item.profile.qualities,
        onClick = AlbumListItemClick(onClick, item)
    )
}
