/*
 * Shows paged search results as playlist rows when the first entry is a SearchVM.PlaylistVM.
 * PlayListList runs that check and passes CustomLazyList a content builder, remembered on items
 * and onClick. BodyListContent emits one PlaylistListItem per paged index, filled from the row's
 * profile fields.
 */
package com.ralvolin.moov.activities.library.ui.search.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM

import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.component.CustomLazyList
import hk.norrezo.feature.search.component.PlaylistListItem

@Composable
internal fun PlayListList(
    items: LazyPagingItems<BaseVM>?,
    onClick: (Key) -> Unit,
) {
    // Null or empty items draw nothing, and only index 0 is type-checked before every index is
    // cast to PlaylistVM.
    if (items != null && items.itemCount > 0 && items[0] is SearchVM.PlaylistVM)
        CustomLazyList(
            contentPadding = PaddingValues(bottom = 200.dp),
            content = remember(items, onClick) { BodyListContent(items, onClick) }
        )
}

private fun BodyListContent(
    items: LazyPagingItems<BaseVM>,
    onClick: (Key) -> Unit,
): LazyListScope.(LazyListState) -> Unit = {
    items(
        count = items.itemCount,
    ) { index ->
        val vm = items[index] as SearchVM.PlaylistVM
        PlaylistListItem(
            key = vm.keyword,
            thumbnail = vm.profile.thumbnail,
            title = vm.profile.title,
            subtitle = vm.profile.subtitle,
            text = vm.profile.text,
            onClick = remember(onClick, vm) { { onClick(vm.profile.toKey()) } },
        )
    }
}
