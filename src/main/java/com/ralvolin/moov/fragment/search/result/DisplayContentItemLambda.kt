/*
 * Supplies the per-index content for a paged list of video results. Every loaded index must hold a
 * VideoVM, because a null placeholder or any other type makes the cast throw.
 */
package com.ralvolin.moov.fragment.search.result

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM
import hk.norrezo.core.model.Key

internal fun DisplayContentItemLambda(
    dataSource: LazyPagingItems<BaseVM>,
    onPlay: (type: String, id: String) -> Unit,
    onStar: (key: Key, isStar: Boolean) -> Unit,
    onMore: (key: Key) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    SearchVideoItem(
        item = dataSource[index] as SearchVM.VideoVM,
        onPlay = remember(onPlay) { { id: String -> onPlay("VDO", id) } },
        onFav = onStar,
        onClick = onMore,
    )
}
