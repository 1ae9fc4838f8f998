/*
 * Renders one tab of search results in Compose. It reads the paged result stream and the per-tab
 * total counts from the view model. When the current tab's count is zero or not yet known, it
 * shows an empty-state message. Otherwise it shows a header with that count, then a list picked by
 * the tab's type string. Taps go to the callbacks passed in, and plays are tagged "ADO" for songs
 * and lyrics or "VDO" for videos before they reach onPlay.
 */
package com.ralvolin.moov.activities.library.ui.search.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.library.ui.search.SearchViewModel
import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.component.CustomLazyList
import hk.norrezo.feature.search.component.NoResult

@Composable
fun DisplayContent(
    moduleTitle: String,
    position: MutableState<Int>,
    viewModel: SearchViewModel,
    onPlay: (type: String, id: String) -> Unit,
    onStar: (type: Key, isStar: Boolean) -> Unit,
    onMore: (type: Key) -> Unit,
    onAlbumClick: (id: Key) -> Unit,
    onArtistClick: (id: Key) -> Unit,
    onPlaylistClick: (id: Key) -> Unit,
) {
    val searchResult = viewModel.searchResult.collectAsLazyPagingItems()

    val listSizeState = viewModel.moduleTotalSizeList.observeAsState().value
    // The totals list is read at position minus one while the tab type list is read at position
    // itself, so position 2 reads totals[1] and tabListAndType[2]. If no totals have arrived yet,
    // the count falls back to 0 and the empty state is shown.
    val listSize = listSizeState?.get(position.value - 1) ?: 0

    if (listSize <= 0) {
        NoResult(
            stringResource(R.string.no_result_title),
            stringResource(R.string.no_result_msg)
        )
    } else {
        SectionHeader(
            moduleTitle,
            listSizeState?.get(position.value - 1).toString()
        )
        // A type string other than the six listed draws nothing below the header. Each branch
        // casts the same paged stream to the item type its list expects.
        when (viewModel.tabListAndType[position.value].second as String) {
            "artist" -> ArtistList(
                (searchResult as LazyPagingItems<BaseVM>),
                onArtistClick,
            )
            "album" -> AlbumList(
                (searchResult as LazyPagingItems<BaseVM>),
                onAlbumClick,
            )
            "playlist" -> PlayListList(
                (searchResult as LazyPagingItems<BaseVM>),
                onPlaylistClick,
            )
            "product" -> SongList(
                (searchResult as LazyPagingItems<BaseVM>),
                { id ->
                    onPlay(
                        "ADO",
                        id
                    )
                },
                onStar,
                onMore
            )
            "video" -> {
                // The video list is drawn only when the first loaded item is a video item. Every
                // later item is still cast to a video item without a check.
                if (searchResult.itemCount > 0 && searchResult[0] is SearchVM.VideoVM) {
                    CustomLazyList(
                        contentPadding = PaddingValues(
                            bottom = dimensionResource(id = R.dimen.padding_list_with_mini_player)
                        )
                    ) {
                        // Reading searchResult[it] by index also lets Paging load further pages as
                        // the list scrolls near its end.
                        items(searchResult.itemCount) {
                            val videoVM =
                                searchResult[it] as SearchVM.VideoVM
                            SearchVideoItem(
                                videoVM,
                                { id -> onPlay("VDO", id) },
                                onStar,
                                onMore
                            )
                        }
                    }
                }
            }
            "lyric" -> LyricsList(
                (searchResult as LazyPagingItems<BaseVM>),
                { id -> onPlay("ADO", id) },
                onStar,
                onMore,
            )
        }
    }
}
