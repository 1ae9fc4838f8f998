/*
 * Shows paged search results as lyric rows, but only when the first entry is a SearchVM.LyricVM.
 * LyricsList runs that check and hands CustomLazyList a content builder, remembered on the items
 * and callbacks. SongListContent then emits one SearchLyricItem per paged index, wrapping onPlay
 * and onMore so they receive the row's id or key.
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

@Composable
internal fun LyricsList(
    items: LazyPagingItems<BaseVM>?,
    onPlay: (String) -> Unit,
    onStar: (Key, Boolean) -> Unit,
    onMore: (Key) -> Unit,
) {
    // Only index 0 is type-checked, and nothing renders for null, empty or other result kinds;
    // later indices are cast to LyricVM unchecked.
    if (items != null && items.itemCount > 0 && items[0] is SearchVM.LyricVM)
        CustomLazyList(
            contentPadding = PaddingValues(bottom = 200.dp),
            content = remember(items, onPlay, onStar, onMore) { SongListContent(items, onPlay, onStar, onMore) }
        )
}

private fun SongListContent(
    items: LazyPagingItems<BaseVM>,
    onPlay: (String) -> Unit,
    onStar: (Key, Boolean) -> Unit,
    onMore: (Key) -> Unit,
): LazyListScope.(LazyListState) -> Unit = {
    items(
        count = items.itemCount,
    ) { index ->
        val vm = items[index] as SearchVM.LyricVM
        // Click lambdas are remembered per callback and row so recompositions reuse them; onStar
        // passes through unwrapped.
        SearchLyricItem(
            vm = vm,
            onClick = remember(onPlay, vm) { { onPlay(vm.id) } },
            onStar = onStar,
            onMoreClick = remember(onMore, vm) { { onMore(vm.toKey()) } },
        )
    }
}
