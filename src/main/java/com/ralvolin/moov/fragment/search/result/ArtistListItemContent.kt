/*
 * Produces the composable body for one row of a paged lazy list: it reads the entry at the row
 * index, treats it as an artist, and renders an ArtistListItem.
 */
package com.ralvolin.moov.fragment.search.result

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM

import hk.norrezo.core.model.Key
import hk.norrezo.feature.search.component.ArtistListItem

/**
 * The profile title is shown as the name, and the cast requires an artist entry at that index.
 */
internal fun ArtistListItemContent(
    dataSource: LazyPagingItems<BaseVM>,
    onClick: (Key) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = dataSource[index] as SearchVM.ArtistVM
    ArtistListItem(
        keyword = item.keyword,
        thumbnail = item.profile.thumbnail,
        name = item.profile.title,
        onClick = ArtistListItemClick(onClick, item)
    )
}
