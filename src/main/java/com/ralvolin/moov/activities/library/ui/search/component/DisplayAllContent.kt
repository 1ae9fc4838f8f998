/*
 * Renders the combined search results from the view model as one scrolling list, choosing a row
 * composable for each SearchVM variant. The list is observed from viewModel.list, so each emission
 * recomposes the rows. Row callbacks are forwarded to the caller's handlers: play requests are
 * tagged with a type string, and album, artist and playlist clicks turn the row's profile into a
 * Key. A show-all row switches tabs by writing clickPosition and asking the view model to update
 * its page info.
 */
package com.ralvolin.moov.activities.library.ui.search.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.ralvolin.moov.R
import com.ralvolin.moov.activities.library.ui.search.SearchViewModel
import com.ralvolin.moov.activities.library.ui.search.model.SearchVM

import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.component.CustomLazyList
import hk.norrezo.feature.search.component.AlbumListItem
import hk.norrezo.feature.search.component.ArtistListItem
import hk.norrezo.feature.search.component.NoResult
import hk.norrezo.feature.search.component.PlaylistListItem

@Composable
fun DisplayAllContent(
    clickPosition: MutableState<Int>,
    viewModel: SearchViewModel,
    onPlay: (refType: String, refValue: String) -> Unit,
    onStar: (Key?, Boolean) -> Unit,
    onMore: (Key) -> Unit,
    onAlbumClick: (Key) -> Unit,
    onArtistClick: (Key) -> Unit,
    onPlaylistClick: (Key) -> Unit
) {
    // With no initial value, the state holds null until the LiveData emits, and a null list
    // renders no rows.
    val dataSource = viewModel.list.observeAsState()
    CustomLazyList(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        PaddingValues(bottom = dimensionResource(R.dimen.miniplayer_height))
    ) {
        // Every result is composed inside this single lazy item, so the whole result set is laid
        // out together rather than row by row.
        item {
            // Variants not matched below fall to the empty else branch and render nothing.
            dataSource.value?.forEach { vm ->
                when (vm) {
                    is SearchVM.ListSectionHeaderSearch1VM -> {
                        SectionHeader(vm.name, vm.total.toString())
                    }
                    is SearchVM.ShowAllSearchResultVM -> {
                        // The lambda receives a view type: 323 through 328 map to tab indices 1
                        // through 6, and any other value maps to 0.
                        ShowAllResultItem(vm.viewType) {
                            // Map the clicked view type to its tab index
                            val index = when (it) {
                                323 -> 1
                                324 -> 2
                                325 -> 3
                                326 -> 4
                                327 -> 5
                                328 -> 6
                                else -> 0
                            }
                            // For example, view type 325 gives index 3, so clickPosition becomes 3
                            // and the page info is taken from the second element of
                            // tabListAndType[3]. tabListAndType must hold an entry for every index
                            // up to 6.
                            clickPosition.value = index
                            viewModel.updatePageInfo(viewModel.tabListAndType[index].second)
                        }
                    }

                    is SearchVM.EmptyAllSearchResultVM -> {
                        // Display no result
                        NoResult(
                            stringResource(id = R.string.palette_no_result_title),
                            stringResource(id = R.string.palette_no_result_hint)
                        )
                    }

                    is SearchVM.ArtistVM -> {
                        // apply lets keyword and profile resolve against this artist row's view
                        // model.
                        vm.apply {
                            ArtistListItem(
                                keyword,
                                profile.thumbnail,
                                profile.title,
                                { onArtistClick(profile.toKey()) }
                            )
                        }
                    }

                    is SearchVM.AudioVM -> {
                        // The song row supplies the value passed to onPlay, which is tagged with
                        // the "ADO" type. The star and more handlers are passed through unchanged.
                        SearchSongItem(
                            vm,
                            { onPlay("ADO", it) },
                            onStar,
                            onMore
                        )
                    }

                    is SearchVM.PlaylistVM -> {
                        vm.apply {
                            PlaylistListItem(
                                keyword,
                                profile.thumbnail,
                                profile.title,
                                profile.subtitle,
                                profile.text,
                                { onPlaylistClick(profile.toKey()) }
                            )
                        }
                    }

                    is SearchVM.AlbumVM -> {
                        vm.apply {
                            AlbumListItem(
                                keyword,
                                profile.thumbnail,
                                profile.title,
                                profile.subtitle,
                                profile.qualities,
                                { onAlbumClick(profile.toKey()) }
                            )
                        }
                    }

                    is SearchVM.LyricVM -> {
                        // Unlike the song row, playback is keyed by the lyric's own id. The more
                        // action builds its Key from the lyric content's refType and refValue.
                        SearchLyricItem(
                            vm,
                            { onPlay("ADO", vm.id) },
                            onStar,
                            { onMore(Key(vm.content.refType, vm.content.refValue)) }
                        )
                    }

                    is SearchVM.VideoVM -> {
                        // Video rows work like song rows but tag playback with "VDO".
                        SearchVideoItem(
                            vm,
                            { onPlay("VDO", it) },
                            onStar,
                            onMore
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
