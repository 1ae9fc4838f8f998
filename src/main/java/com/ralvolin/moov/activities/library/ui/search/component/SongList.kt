/*
 * Renders paged search results as a scrolling song list with bottom padding, passing each row's
 * play, star and more actions to the caller's callbacks.
 */
package com.ralvolin.moov.activities.library.ui.search.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM

import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.component.CustomLazyList

@Composable
internal fun SongList(
    items: LazyPagingItems<BaseVM>?,
    onPlay: (String) -> Unit,
    onStar: (Key, Boolean) -> Unit,
    onMore: (Key) -> Unit,
) {
    // Draws nothing when items is null, empty, or its first entry is not an audio result; only the
    // first entry's type is checked before every row is cast.
    items
        ?.takeIf { it.itemCount > 0 }
        ?.takeIf { it[0] is SearchVM.AudioVM }
        ?.let { pagingItems ->
            CustomLazyList(
                listContentPadding = PaddingValues(bottom = 200.dp),
                lazyListScope = {
                    items(pagingItems.itemCount) { index ->
                        val data = pagingItems[index] as SearchVM.AudioVM
                        // Reading pagingItems[index] above also signals the paging library to load
                        // more pages as rows come into view.
                        SearchSongItem(data, onPlay, onStar, onMore)
                    }
                })
        }
}
