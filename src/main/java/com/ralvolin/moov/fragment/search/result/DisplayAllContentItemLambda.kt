/*
 * Builds the content of one lazy-list item that draws every entry of the combined search results
 * in order, picking a row composable by each entry's SearchVM subtype. The caller's callbacks are
 * handed to the rows, mostly wrapped in small adapter objects that bind the entry being drawn. The
 * clickPosition state and viewModel go only to the show-all rows.
 */
package com.ralvolin.moov.fragment.search.result

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.library.ui.search.SearchViewModel
import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM
import hk.norrezo.core.model.Key
import hk.norrezo.feature.search.component.AlbumListItem
import hk.norrezo.feature.search.component.ArtistListItem
import hk.norrezo.feature.search.component.NoResult
import hk.norrezo.feature.search.component.PlaylistListItem

/**
 * The returned lambda reads dataSource.value when it runs, so a new list recomposes this whole
 * item, and a null list draws nothing.
 */
internal fun DisplayAllContentItemLambda(
    dataSource: State<List<BaseVM>?>,
    onPlay: (type: String, id: String) -> Unit,
    onStar: (key: Key, isStar: Boolean) -> Unit,
    onMore: (key: Key) -> Unit,
    clickPosition: MutableState<Int>,
    viewModel: SearchViewModel,
    onArtistClick: (Key) -> Unit,
    onPlaylistClick: (Key) -> Unit,
    onAlbumClick: (Key) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    dataSource.value?.forEach {
        // Entries of any other type reach the empty else branch and get no row.
        when (it) {
            is SearchVM.ListSectionHeaderSearch1VM -> {
                // The header takes its count as text, so total is converted to a string here.
                SectionHeader(name = it.name, total = it.total.toString())
            }
            is SearchVM.ShowAllSearchResultVM -> {
                // A new ShowAllLambda is built on each composition from the shared clickPosition
                // state and viewModel.
                ShowAllResultItem(
                    viewType = it.viewType,
                    onClick = ShowAllLambda(
                        clickPosition = clickPosition,
                        viewModel = viewModel,
                    )
                )
            }
            is SearchVM.ArtistVM -> {
                // Artist, playlist and album rows take their text and thumbnail from the entry's
                // profile, and a click adapter bound to that entry reports a Key to the matching
                // callback.
                ArtistListItem(
                    keyword = it.keyword,
                    models = it.profile.thumbnail,
                    title = it.profile.title,
                    onClick = ArtistClickLambda(onArtistClick, it),
                )
            }
            is SearchVM.AudioVM -> {
                // remember keyed on onPlay keeps one SongPlayLambda across recompositions until a
                // different onPlay is passed in; the star and more callbacks pass through
                // unchanged.
                SearchSongItem(
                    item = it,
                    onPlay = remember(onPlay) { SongPlayLambda(onPlay) },
                    onFav = onStar,
                    onClick = onMore,
                )
            }
            is SearchVM.PlaylistVM -> {
                PlaylistListItem(
                    keyword = it.keyword,
                    models = it.profile.thumbnail,
                    title = it.profile.title,
                    subtitle = it.profile.subtitle,
                    desc = it.profile.text,
                    onClick = PlayListListClickLambda(onPlaylistClick, it)
                )
            }

            is SearchVM.AlbumVM -> {
                AlbumListItem(
                    keyword = it.keyword,
                    models = it.profile.thumbnail,
                    title = it.profile.title,
                    album = it.profile.subtitle,
                    qualities = it.profile.qualities,
                    onClick = AlbumClickLambda(onAlbumClick, it)
                )
            }

            is SearchVM.LyricVM -> {
                // Lyric play and more adapters capture this entry, so, unlike the song and video
                // wrappers, they are not remembered and are rebuilt on each composition.
                SearchLyricItem(
                    item = it,
                    onPlay = LyricPlayLambda(
                        onPlay,
                        it
                    ),
                    onFav = onStar,
                    onClick = LyricMoreLambda(onMore, it)
                )
            }
            is SearchVM.VideoVM -> {
                SearchVideoItem(
                    item = it,
                    onPlay = remember(onPlay) { VideoPlayLambda(onPlay) },
                    onFav = onStar,
                    onClick = onMore
                )
            }
            is SearchVM.EmptyAllSearchResultVM -> {
                // Shown for the empty-result marker entry, with both texts taken from string
                // resources.
                NoResult(
                    title = stringResource(R.string.search_no_result_1),
                    desc = stringResource(R.string.search_no_result_2)
                )
            }
            else -> {
            }
        }
    }
}
