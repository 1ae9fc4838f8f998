/*
 * Builds one song row of a paged search list: a lazy list calls this object as item content, and
 * it hands the indexed view model and three callbacks to SearchSongItem.
 */
package com.ralvolin.moov.fragment.search.result

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM
import hk.norrezo.core.model.Key

internal class SongListItemContent(
    private val dataSource: LazyPagingItems<BaseVM>,
    private val onPlay: (String) -> Unit,
    private val onStar: (Key, Boolean) -> Unit,
    private val onMore: (Key) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(items: LazyItemScope, index: Int) {
        // The caller must route only indexes holding an AudioVM here, since a null placeholder or
        // another type makes this cast throw.
        val vm = dataSource[index] as SearchVM.AudioVM
        SearchSongItem(
            vm = vm,
            onPlay = onPlay,
            onStar = onStar,
            onMore = onMore
        )
    }
}
