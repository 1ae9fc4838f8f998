/*
 * Renders the global search screen: a row of eight tabs that scrolls sideways, a header with the
 * total count, and a content area picked by the current result state, with a fading edge drawn
 * over the top of that area. The screen reports what the user does through two callbacks only. A
 * tab's position maps to a SearchType passed to onTab, and item taps go to onClick. The All state
 * draws fixed lists from uiState, giving each type its own header and a show-all row that switches
 * tab. Each single-type state instead collects the shared paging flow and draws only the items
 * that match its type.
 */
package hk.norrezo.ui.screen.search.global.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.search.SearchType
import hk.norrezo.core.model.ui.list.AlbumListItemUiState
import hk.norrezo.core.model.ui.list.ArtistListItemUiState
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.ConcertListItemUiState
import hk.norrezo.core.model.ui.list.IListItemUiState
import hk.norrezo.core.model.ui.list.LyricListItemUiState
import hk.norrezo.core.model.ui.list.PlaylistListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.animation.Loading
import hk.norrezo.core.ui.component.CustomLazyList
import hk.norrezo.core.ui.component.TopFadingEdge
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.list.album.AlbumListItem
import hk.norrezo.core.ui.list.artist.ArtistListItem
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.list.concert.ConcertListItem
import hk.norrezo.core.ui.list.lyric.LyricListItem
import hk.norrezo.core.ui.list.playlist.PlaylistListItem
import hk.norrezo.core.ui.list.video.VideoListItem
import hk.norrezo.ui.screen.search.component.NoResult
import hk.norrezo.ui.screen.search.global.main.SearchUiState.SearchResultState as SearchUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The root composable. uiState picks both the selected tab, through page, and the content branch.
 * pagingFlow is collected only inside the single-type branches, so the Idle, Empty and All states
 * never subscribe to it.
 */
@Composable
fun SearchScreen(
    uiState: SearchUiState,
    pagingFlow: Flow<PagingData<IListItemUiState>>,
    onTab: (SearchType) -> Unit,
    onClick: (Click) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Tab
        val lazyListState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // Keyed on page, so the effect runs again each time the selected tab changes. A page of 0
        // (the All tab) starts no scroll, so the row stays at whatever offset it already has.
        LaunchedEffect(uiState.page) {
            if (uiState.page > 0) {
                // The animation is launched in the screen's remembered scope, not in the effect's
                // own coroutine. A later change of page cancels the effect, but that cancellation
                // does not reach this job.
                scope.launch(Dispatchers.Main) {
                    // Scrolls so the tab whose index equals page sits at the start of the row, as
                    // far as the row's end allows. For example, page 5 brings the lyrics tab to
                    // the left edge.
                    lazyListState.animateScrollToItem(uiState.page)
                }
            }
        }
        // The padding, content padding and spacing here only position the tab chips. The scroll
        // state is shared with the effect above so that it can move the row.
        LazyRow(
            modifier = Modifier.padding(top = 4.dp, bottom = 11.dp),
            state = lazyListState,
            contentPadding = PaddingValues(start = 15.dp, end = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Emits the eight tabs. Their order must match the page values and the SearchType
            // mapping below.
            searchTabs(uiState, onTab)
        }

        // SectionHeader
        if (uiState.totalCount > 0) {
            // Hidden when totalCount is 0 or negative, so the Idle and Empty states show no count.
            SectionHeader(total = uiState.totalCount)
        }

        // Content
        Box(contentAlignment = Alignment.TopStart) {
            // One branch per result state. Each single-type branch collects the flow at its own
            // place in the composition, so remembered paging state is not carried from one type's
            // branch to another.
            when (uiState) {
                SearchUiState.Idle -> {
                    // Idle is treated as still loading and shows a centred spinner in place of
                    // results.
                    Loading(modifier = Modifier.align(Alignment.Center))
                }

                is SearchUiState.Empty -> {
                    // Both messages share the same first line. The second line differs: one string
                    // for the All type and another for every filtered type.
                    when (uiState.type) {
                        SearchType.All -> NoResult(
                            stringResource(R.string.search_no_result_1),
                            stringResource(R.string.search_no_result_2)
                        )

                        else -> NoResult(
                            stringResource(R.string.search_no_result_1),
                            stringResource(R.string.search_no_result_3)
                        )
                    }
                }

                is SearchUiState.All -> {
                    // The All state uses plain lists held in uiState, with no paging.
                    CustomLazyList(
                        modifier = Modifier.fillMaxSize(),
                        values = LazyColumnExt.paddingValues(16.dp),
                    ) {
                        allContent(uiState, onTab, onClick)
                    }
                }

                is SearchUiState.Artists -> {
                    // Every paged branch reads the same pagingFlow. The item renderers below
                    // filter by type, so items of other types in the flow take no space.
                    val pagingItems = pagingFlow.collectAsLazyPagingItems()
                    CustomLazyList(
                        modifier = Modifier.fillMaxSize(),
                        values = LazyColumnExt.paddingValues(16.dp)
                    ) {
                        artistItems(pagingItems, onClick)
                    }
                }

                is SearchUiState.Audios -> {
                    val pagingItems = pagingFlow.collectAsLazyPagingItems()
                    CustomLazyList(
                        modifier = Modifier.fillMaxSize(),
                        values = LazyColumnExt.paddingValues(16.dp)
                    ) {
                        audioItems(pagingItems, onClick)
                    }
                }

                is SearchUiState.Playlists -> {
                    val pagingItems = pagingFlow.collectAsLazyPagingItems()
                    CustomLazyList(
                        modifier = Modifier.fillMaxSize(),
                        values = LazyColumnExt.paddingValues(16.dp)
                    ) {
                        playlistItems(pagingItems, onClick)
                    }
                }

                is SearchUiState.Albums -> {
                    val pagingItems = pagingFlow.collectAsLazyPagingItems()
                    CustomLazyList(
                        modifier = Modifier.fillMaxSize(),
                        values = LazyColumnExt.paddingValues(16.dp)
                    ) {
                        albumItems(pagingItems, onClick)
                    }
                }

                is SearchUiState.Lyrics -> {
                    val pagingItems = pagingFlow.collectAsLazyPagingItems()
                    // Only the lyrics list adds 8.dp of vertical spacing between items. The other
                    // paged lists rely on their dividers instead.
                    CustomLazyList(
                        modifier = Modifier.fillMaxSize(),
                        vertical = Arrangement.spacedBy(8.dp),
                        values = LazyColumnExt.paddingValues(16.dp)
                    ) {
                        lyricItems(pagingItems, onClick)
                    }
                }

                is SearchUiState.Videos -> {
                    val pagingItems = pagingFlow.collectAsLazyPagingItems()
                    CustomLazyList(
                        modifier = Modifier.fillMaxSize(),
                        values = LazyColumnExt.paddingValues(16.dp)
                    ) {
                        videoItems(pagingItems, onClick)
                    }
                }

                is SearchUiState.Concerts -> {
                    val pagingItems = pagingFlow.collectAsLazyPagingItems()
                    CustomLazyList(
                        modifier = Modifier.fillMaxSize(),
                        values = LazyColumnExt.paddingValues(16.dp)
                    ) {
                        concertItems(pagingItems, onClick)
                    }
                }
            }

            // FadingEdge
            TopFadingEdge(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp),
                color = MaterialTheme.colorScheme.surface
            )
        }
    }
}

/**
 * Emits exactly 8 tabs, indices 0 to 7. If this count changes, searchTabItem and
 * onSearchTabSelected must change with it, since each maps an index to a tab.
 */
private fun LazyListScope.searchTabs(
    uiState: SearchUiState,
    onTab: (SearchType) -> Unit,
) {
    // No keys are given, so each tab is identified by its position, which is also the index
    // compared with page.
    items(8) {
        searchTabItem(uiState, onTab, it)
    }
}

@Composable
private fun LazyItemScope.searchTabItem(
    uiState: SearchUiState,
    onTab: (SearchType) -> Unit,
    index: Int
) {
    // Index 0, and any value outside 1 to 7, falls to the general "all" label. This order must
    // match the SearchType order in onSearchTabSelected.
    val label = when (index) {
        1 -> stringResource(R.string.search_artist)
        2 -> stringResource(R.string.search_song)
        3 -> stringResource(R.string.search_playlist)
        4 -> stringResource(R.string.search_album)
        5 -> stringResource(R.string.search_lyrics)
        6 -> stringResource(R.string.search_video)
        7 -> stringResource(R.string.search_concert)
        else -> stringResource(R.string.general_all)
    }
    // A tab is selected when page equals its index. For example, page 2 highlights the song tab,
    // and page 0 highlights the "all" tab.
    SearchTab(
        text = label,
        selected = uiState.page == index,
        onClick = { onSearchTabSelected(onTab, index) },
    )
}

/**
 * Turns a tab position into a SearchType in the same order as the labels. For example, index 3
 * gives Playlist and index 0 gives All, as does any unmapped index.
 */
private fun onSearchTabSelected(onTab: (SearchType) -> Unit, index: Int) {
    val type = when (index) {
        1 -> SearchType.Artist
        2 -> SearchType.Audio
        3 -> SearchType.Playlist
        4 -> SearchType.Album
        5 -> SearchType.Lyric
        6 -> SearchType.Video
        7 -> SearchType.Concert
        else -> SearchType.All
    }
    // The screen does not change its own selection. The caller is expected to update uiState,
    // whose page then drives both the highlight and the scroll.
    onTab(type)
}

/**
 * Emits up to seven sections in a fixed order: artists, songs, playlists, albums, lyrics, videos,
 * then concerts. Each section has a header, its rows and a show-all row. A section appears only
 * when its separate total field is positive, not when its list is empty. So a positive total with
 * an empty list still yields a header and a show-all row.
 */
private fun LazyListScope.allContent(
    uiState: SearchUiState.All,
    onTab: (SearchType) -> Unit,
    onClick: (Click) -> Unit,
) {
    // Artists
    if (uiState.artistsTotal > 0) {
        item { artistSectionHeader(uiState) }
        // Draws every entry in the preview list that uiState holds, without keys. The number of
        // rows comes from the list, while the header shows the larger overall total.
        items(uiState.artists) {
            ArtistListItem(
                uiState = it,
                onClick = onClick,
            )
        }
        // The show-all row asks for the Artist tab, the same type that tab index 1 produces.
        item { artistShowAllItem(onTab) }
    }
    // Audios
    if (uiState.audiosTotal > 0) {
        item { audioSectionHeader(uiState) }
        items(uiState.audios) {
            AudioListItem(
                uiState = it,
                onClick = onClick,
            )
        }
        // Switches to the Audio type, which matches the song tab at index 2.
        item { audioShowAllItem(onTab) }
    }
    // Playlists
    if (uiState.playlistsTotal > 0) {
        item { playlistSectionHeader(uiState) }
        items(uiState.playlists) {
            PlaylistListItem(
                uiState = it,
                onClick = onClick,
            )
        }
        item { playlistShowAllItem(onTab) }
    }
    // Albums
    if (uiState.albumsTotal > 0) {
        item { albumSectionHeader(uiState) }
        items(uiState.albums) {
            AlbumListItem(
                uiState = it,
                onClick = onClick,
            )
        }
        // Switches to the Album type, which matches tab index 4.
        item { albumShowAllItem(onTab) }
    }
    // Lyrics
    if (uiState.lyricsTotal > 0) {
        item { lyricSectionHeader(uiState) }
        items(uiState.lyrics) {
            LyricListItem(
                uiState = it,
                onClick = onClick,
            )
        }
        item { lyricShowAllItem(onTab) }
    }
    // Videos
    if (uiState.videosTotal > 0) {
        item { videoSectionHeader(uiState) }
        items(uiState.videos) {
            VideoListItem(
                uiState = it,
                onClick = onClick,
            )
        }
        item { videoShowAllItem(onTab) }
    }
    // Concerts
    if (uiState.concertsTotal > 0) {
        item { concertSectionHeader(uiState) }
        items(uiState.concerts) {
            ConcertListItem(
                uiState = it,
                onClick = onClick,
            )
        }
        // The concerts section is emitted last, and its show-all row switches to the Concert type,
        // which matches tab index 7.
        item { concertShowAllItem(onTab) }
    }
}

@Composable
private fun LazyItemScope.artistSectionHeader(uiState: SearchUiState.All) {
    // The header count is the section's total from uiState, not the number of preview rows drawn
    // above it.
    SectionHeader(
        title = stringResource(R.string.search_artist),
        total = uiState.artistsTotal
    )
}

@Composable
private fun LazyItemScope.audioSectionHeader(uiState: SearchUiState.All) {
    SectionHeader(
        title = stringResource(R.string.search_song),
        total = uiState.audiosTotal
    )
}

@Composable
private fun LazyItemScope.playlistSectionHeader(uiState: SearchUiState.All) {
    SectionHeader(
        title = stringResource(R.string.search_playlist),
        total = uiState.playlistsTotal
    )
}

@Composable
private fun LazyItemScope.albumSectionHeader(uiState: SearchUiState.All) {
    SectionHeader(
        title = stringResource(R.string.search_album),
        total = uiState.albumsTotal
    )
}

@Composable
private fun LazyItemScope.lyricSectionHeader(uiState: SearchUiState.All) {
    SectionHeader(
        title = stringResource(R.string.search_lyrics),
        total = uiState.lyricsTotal
    )
}

@Composable
private fun LazyItemScope.videoSectionHeader(uiState: SearchUiState.All) {
    SectionHeader(
        title = stringResource(R.string.search_video),
        total = uiState.videosTotal
    )
}

@Composable
private fun LazyItemScope.concertSectionHeader(uiState: SearchUiState.All) {
    SectionHeader(
        title = stringResource(R.string.search_concert),
        total = uiState.concertsTotal
    )
}

@Composable
private fun LazyItemScope.artistShowAllItem(onTab: (SearchType) -> Unit) {
    // Every show-all row uses the same ShowAllListItem. Only the click target differs, through the
    // per-type handler.
    ShowAllListItem(
        onClick = { onArtistShowAll(onTab) }
    )
}

@Composable
private fun LazyItemScope.audioShowAllItem(onTab: (SearchType) -> Unit) {
    ShowAllListItem(
        onClick = { onAudioShowAll(onTab) }
    )
}

@Composable
private fun LazyItemScope.playlistShowAllItem(onTab: (SearchType) -> Unit) {
    ShowAllListItem(
        onClick = { onPlaylistShowAll(onTab) }
    )
}

@Composable
private fun LazyItemScope.albumShowAllItem(onTab: (SearchType) -> Unit) {
    ShowAllListItem(
        onClick = { onAlbumShowAll(onTab) }
    )
}

@Composable
private fun LazyItemScope.lyricShowAllItem(onTab: (SearchType) -> Unit) {
    ShowAllListItem(
        onClick = { onLyricShowAll(onTab) }
    )
}

@Composable
private fun LazyItemScope.videoShowAllItem(onTab: (SearchType) -> Unit) {
    ShowAllListItem(
        onClick = { onVideoShowAll(onTab) }
    )
}

@Composable
private fun LazyItemScope.concertShowAllItem(onTab: (SearchType) -> Unit) {
    ShowAllListItem(
        onClick = { onConcertShowAll(onTab) }
    )
}

/**
 * Each of these handlers forwards one fixed SearchType to onTab. Their types must stay aligned
 * with onSearchTabSelected so that a show-all tap and a tab tap lead to the same page.
 */
private fun onArtistShowAll(onTab: (SearchType) -> Unit) {
    onTab(SearchType.Artist)
}

private fun onAudioShowAll(onTab: (SearchType) -> Unit) {
    onTab(SearchType.Audio)
}

private fun onPlaylistShowAll(onTab: (SearchType) -> Unit) {
    onTab(SearchType.Playlist)
}

private fun onAlbumShowAll(onTab: (SearchType) -> Unit) {
    onTab(SearchType.Album)
}

private fun onLyricShowAll(onTab: (SearchType) -> Unit) {
    onTab(SearchType.Lyric)
}

private fun onVideoShowAll(onTab: (SearchType) -> Unit) {
    onTab(SearchType.Video)
}

private fun onConcertShowAll(onTab: (SearchType) -> Unit) {
    onTab(SearchType.Concert)
}

/**
 * The row count follows pagingItems.itemCount, which grows as pages load. Reading an item by index
 * inside a row, as artistItem does, is what lets Paging load more items near the end.
 */
private fun LazyListScope.artistItems(
    pagingItems: LazyPagingItems<IListItemUiState>,
    onClick: (Click) -> Unit,
) {
    // No keys are given, so rows are identified by their paged index.
    items(pagingItems.itemCount) { index ->
        artistItem(pagingItems, onClick, index)
    }
}

/**
 * A safe cast keeps only artist items. A null placeholder, or an item of another type, draws
 * nothing at all, not even the divider. So the rows that do show are always the ones that match.
 */
@Composable
private fun LazyItemScope.artistItem(
    pagingItems: LazyPagingItems<IListItemUiState>,
    onClick: (Click) -> Unit,
    index: Int
) {
    (pagingItems[index] as? ArtistListItemUiState)?.let {
        ArtistListItem(
            uiState = it,
            onClick = onClick,
        )
        // Each matching row is followed by a thin divider inset 16.dp on both sides, so the last
        // item also ends with a divider.
        HorizontalDivider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            thickness = 0.3.dp,
        )
    }
}

private fun LazyListScope.audioItems(
    pagingItems: LazyPagingItems<IListItemUiState>,
    onClick: (Click) -> Unit,
) {
    // Works like artistItems, driving audioItem with the current paged count.
    items(pagingItems.itemCount) { index ->
        audioItem(pagingItems, onClick, index)
    }
}

@Composable
private fun LazyItemScope.audioItem(
    pagingItems: LazyPagingItems<IListItemUiState>,
    onClick: (Click) -> Unit,
    index: Int
) {
    (pagingItems[index] as? AudioListItemUiState)?.let {
        // Only AudioListItemUiState entries draw a row. Every other entry at this index stays
        // empty.
        AudioListItem(
            uiState = it,
            onClick = onClick,
        )
        HorizontalDivider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            thickness = 0.3.dp,
        )
    }
}

private fun LazyListScope.playlistItems(
    pagingItems: LazyPagingItems<IListItemUiState>,
    onClick: (Click) -> Unit,
) {
    // Works like artistItems, but for playlist rows.
    items(pagingItems.itemCount) { index ->
        playlistItem(pagingItems, onClick, index)
    }
}

@Composable
private fun LazyItemScope.playlistItem(
    pagingItems: LazyPagingItems<IListItemUiState>,
    onClick: (Click) -> Unit,
    index: Int
) {
    (pagingItems[index] as? PlaylistListItemUiState)?.let {
        // Null and non-playlist entries are skipped before any row or divider is drawn.
        PlaylistListItem(
            uiState = it,
            onClick = onClick,
        )
        HorizontalDivider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            thickness = 0.3.dp,
        )
    }
}

private fun LazyListScope.albumItems(
    pagingItems: LazyPagingItems<IListItemUiState>,
    onClick: (Click) -> Unit,
) {
    // Works like artistItems, but for album rows.
    items(pagingItems.itemCount) { index ->
        albumItem(pagingItems, onClick, index)
    }
}

@Composable
private fun LazyItemScope.albumItem(
    pagingItems: LazyPagingItems<IListItemUiState>,
    onClick: (Click) -> Unit,
    index: Int
) {
    (pagingItems[index] as? AlbumListItemUiState)?.let {
        // Only album entries pass the cast. Each one is followed by the same inset divider as the
        // other paged types.
        AlbumListItem(
            uiState = it,
            onClick = onClick,
        )
        HorizontalDivider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            thickness = 0.3.dp,
        )
    }
}

private fun LazyListScope.lyricItems(
    pagingItems: LazyPagingItems<IListItemUiState>,
    onClick: (Click) -> Unit,
) {
    // Feeds lyricItem. The vertical spacing for this list is set where the list is created.
    items(pagingItems.itemCount) { index ->
        lyricItem(pagingItems, onClick, index)
    }
}

@Composable
private fun LazyItemScope.lyricItem(
    pagingItems: LazyPagingItems<IListItemUiState>,
    onClick: (Click) -> Unit,
    index: Int
) {
    (pagingItems[index] as? LyricListItemUiState)?.let {
        // Because the 8.dp spacing applies to every row, a skipped entry still takes up spacing
        // even though it draws nothing.
        LyricListItem(
            uiState = it,
            onClick = onClick,
        )
        HorizontalDivider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            thickness = 0.3.dp,
        )
    }
}

private fun LazyListScope.videoItems(
    pagingItems: LazyPagingItems<IListItemUiState>,
    onClick: (Click) -> Unit,
) {
    // Works like artistItems, but for video rows.
    items(pagingItems.itemCount) { index ->
        videoItem(pagingItems, onClick, index)
    }
}

@Composable
private fun LazyItemScope.videoItem(
    pagingItems: LazyPagingItems<IListItemUiState>,
    onClick: (Click) -> Unit,
    index: Int
) {
    (pagingItems[index] as? VideoListItemUiState)?.let {
        // Only video entries are drawn. Anything else at this index yields an empty row.
        VideoListItem(
            uiState = it,
            onClick = onClick,
        )
        HorizontalDivider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            thickness = 0.3.dp,
        )
    }
}

private fun LazyListScope.concertItems(
    pagingItems: LazyPagingItems<IListItemUiState>,
    onClick: (Click) -> Unit,
) {
    // The last paged type. It is rendered the same way as the others, from the same shared flow.
    items(pagingItems.itemCount) { index ->
        concertItem(pagingItems, onClick, index)
    }
}

@Composable
private fun LazyItemScope.concertItem(
    pagingItems: LazyPagingItems<IListItemUiState>,
    onClick: (Click) -> Unit,
    index: Int
) {
    (pagingItems[index] as? ConcertListItemUiState)?.let {
        // Only concert entries draw a row and a trailing divider. Null placeholders and other
        // types draw nothing.
        ConcertListItem(
            uiState = it,
            onClick = onClick,
        )
        HorizontalDivider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            thickness = 0.3.dp,
        )
    }
}
