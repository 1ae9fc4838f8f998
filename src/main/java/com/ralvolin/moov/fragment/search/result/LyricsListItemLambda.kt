/*
 * Supplies the per-index content for a paged list of lyric results, casting each entry to LyricVM
 * and binding it into play and more callbacks.
 */
package com.ralvolin.moov.fragment.search.result

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM
import hk.norrezo.core.model.Key

internal fun LyricsListItemLambda(
    dataSource: LazyPagingItems<BaseVM>,
    onStar: (key: Key, isStar: Boolean) -> Unit,
    onPlay: (id: String) -> Unit,
    onMore: (key: Key) -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = dataSource[index] as SearchVM.LyricVM
    SearchLyricItem(
        item = item,
        onPlay = { onPlay(item.id) },
        onFav = onStar,
        onClick = { onMore(item.toKey()) }
    )
}
