/*
 * Renders the collection home screen as a Scaffold whose body depends on the load state: an error
 * view that offers a way back to landing, a loading indicator, or a lazy list of modules. On
 * success the list stacks search, shuffle and download rows, then optional sections for audio,
 * playlists, albums, video, concerts and artists, and ends with a last-sync line. Each module is a
 * LazyListScope extension that adds its own keyed rows. Every user action leaves through the
 * single onClick callback as a Click value, so the caller decides what each tap does.
 */
package hk.norrezo.ui.screen.collection.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.grid.IGridItemUiState
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.button.SearchBarButton
import hk.norrezo.core.ui.button.SearchBarClick
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.ext.gridItems
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.list.video.VideoListItem
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.ui.screen.collection.main.MainUiState.ModuleUiState
import hk.norrezo.ui.screen.collection.main.components.EmptyScreen
import hk.norrezo.ui.screen.collection.main.components.SectionHeader
import hk.norrezo.ui.screen.collection.main.components.SectionHeaderUiState
import hk.norrezo.ui.screen.collection.model.UiClick

/**
 * The caller owns listState, so the scroll position is held outside this composable and outlives
 * its recompositions. The order of the module calls below is the top-to-bottom order of the
 * screen.
 */
@Composable
internal fun MainScreen(
    listState: LazyListState,
    uiState: MainUiState,
    onClick: (Click) -> Unit = {},
    onLanding: () -> Unit,
) {
    // systemBarsPadding comes before background, so the background is painted only inside the
    // inset area and not behind the system bars.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = { mainAppBarContent() },
    ) { paddingValues ->
        when (val loadUiState = uiState.loadUiState) {
            is LoadUiState.Error -> {
                // The error view's action calls onLanding rather than onClick, so retry or landing
                // navigation is handled separately from the Click stream.
                EmptyScreen(
                    modifier = Modifier.padding(paddingValues),
                    onClick = onLanding,
                )
            }

            is LoadUiState.Loading -> {
                Loading()
            }

            is LoadUiState.Success -> {
                // Going by its named arguments, this gives 3 columns on compact widths and 6 on
                // medium ones. Each grid section shows only that many items, one row. For example,
                // 10 albums on a compact screen show just the first 3.
                val spanCount = spanCount(compact = 3, medium = 6)
                LazyColumn(
                    modifier = Modifier.padding(paddingValues),
                    state = listState,
                    contentPadding = LazyColumnExt.paddingValues(),
                ) {
                    searchModule(onClick)
                    shuffleModule(onClick)
                    downloadModule(uiState.downloadedCount, onClick)
                    audioModule(uiState.audio, onClick)
                    // The header keys passed to each grid section must differ from one another and
                    // from every other key in this list, because lazy list keys must be unique.
                    gridModule(
                        headerUiState = SectionHeaderUiState.Playlist,
                        uiState = uiState.playlist,
                        key = "playlist_header",
                        spanCount = spanCount,
                        onHeader = { onClick(UiClick.PlaylistModule) },
                        onClick = onClick,
                    )
                    gridModule(
                        headerUiState = SectionHeaderUiState.Album,
                        uiState = uiState.album,
                        key = "album_header",
                        spanCount = spanCount,
                        onHeader = { onClick(UiClick.AlbumModule) },
                        onClick = onClick,
                    )
                    videoModule(uiState.video, onClick)
                    gridModule(
                        headerUiState = SectionHeaderUiState.Concert,
                        uiState = uiState.concert,
                        key = "concert_header",
                        spanCount = spanCount,
                        onHeader = { onClick(UiClick.ConcertModule) },
                        onClick = onClick,
                    )
                    gridModule(
                        headerUiState = SectionHeaderUiState.Artist,
                        uiState = uiState.artist,
                        key = "artist_header",
                        spanCount = spanCount,
                        onHeader = { onClick(UiClick.ArtistModule) },
                        onClick = onClick,
                    )
                    // The sync line has no None case, so it is appended on every successful load.
                    syncModule(uiState.lastSync)
                }
            }
        }
    }
}

/**
 * Adds one always-present row. Tapping anywhere on it emits UiClick.Download, and count is printed
 * as a plain number, so zero shows as "0".
 */
private fun LazyListScope.downloadModule(
    count: Int,
    onClick: (Click) -> Unit,
) {
    item(
        key = "download_module",
        contentType = "download_module",
    ) {
        Column(modifier = Modifier.padding(top = 4.dp)) {
            Row(
                modifier = Modifier.clickable { onClick(UiClick.Download) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The height is capped at 100dp before the 16dp padding, leaving at most 68dp of
                // content height, which aspectRatio then makes square.
                Image(
                    painter = painterResource(R.drawable.img_collection_download),
                    contentDescription = null,
                    modifier = Modifier
                        .sizeIn(maxHeight = 100.dp)
                        .padding(16.dp)
                        .aspectRatio(1f),
                )
                // The weight makes the title column take all leftover width, which pushes the
                // arrow icon to the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(R.string.collection_my_download_title),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // Bottom alignment puts the large 24sp count and the smaller label on a shared
                    // bottom edge.
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(
                            text = count.toString(),
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(Modifier.size(8.dp))
                        Text(
                            text = stringResource(R.string.collection_song_count),
                        )
                    }
                }
                Spacer(Modifier.size(4.dp))
                KeyboardArrowRightIcon(
                    modifier = Modifier.size(16.dp, 16.dp),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
                Spacer(Modifier.size(16.dp))
            }
            HorizontalDivider()
        }
    }
}

/**
 * A None state adds no rows at all, not even the header. A Default state adds the header and then
 * one row for every entry in the list, with no cap, unlike the grid sections.
 */
private fun LazyListScope.audioModule(
    uiState: ModuleUiState,
    onClick: (Click) -> Unit,
) {
    when (uiState) {
        is ModuleUiState.Default<*> -> {
            item(
                key = "audio_header",
                contentType = "section_header"
            ) {
                SectionHeader(
                    sectionHeaderUiState = SectionHeaderUiState.Audio,
                    count = uiState.count,
                    onHeader = { onClick(UiClick.AudioModule) }
                )
            }
            // Keys here come from the index alone, such as "0_audio_item", so each key follows a
            // position in the list rather than a particular item.
            items(
                uiState.list.size,
                key = { "${it}_audio_item" },
                contentType = { "audio_item" },
            ) {
                val item = uiState.list[it]
                // Default is star-projected, so entries have no static type. Any entry that is not
                // an AudioListItemUiState still takes a slot but draws nothing.
                if (item is AudioListItemUiState) AudioListItem(
                    uiState = item,
                    onClick = onClick
                )
            }
        }

        is ModuleUiState.None -> {
            // nothing
        }
    }
}

/**
 * The four grid sections share this function. key belongs to the header row only, while the grid
 * rows get their own keys from gridItems.
 */
private fun LazyListScope.gridModule(
    headerUiState: SectionHeaderUiState,
    uiState: ModuleUiState,
    key: String,
    spanCount: Int,
    onHeader: () -> Unit,
    onClick: (Click) -> Unit,
) {
    when (uiState) {
        is ModuleUiState.Default<*> -> {
            item(
                key = key,
                contentType = "section_header"
            ) {
                SectionHeader(
                    sectionHeaderUiState = headerUiState,
                    count = uiState.count,
                    onHeader = onHeader
                )
            }
            // Only the first spanCount entries are passed on, so each section fills at most one
            // row. Each key is the element's hashCode, or 0 for a null entry. The outer 8dp
            // padding on each side plus each cell's own 8dp gives a 16dp margin at the screen
            // edges and a 16dp gap between cells.
            gridItems(
                modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                items = uiState.list.take(spanCount),
                spanCount = spanCount,
                key = { it?.hashCode() ?: 0 },
                contentType = { "grid_items" }
            ) { item ->
                if (item is IGridItemUiState) Box(Modifier.padding(8.dp)) {
                    // Entries that are not IGridItemUiState fill their cell with nothing, which
                    // keeps the column positions of the others.
                    GridItem(uiState = item, onClick = onClick)
                }
            }
        }

        is ModuleUiState.None -> {
            // nothing
        }
    }
}

/**
 * This emits SearchBarClick rather than a UiClick, so it is handled by whatever code receives the
 * search bar's Click. The 8dp spacer sets the gap below the top bar.
 */
private fun LazyListScope.searchModule(onClick: (Click) -> Unit) {
    item(
        key = "search_module",
        contentType = "search_module",
    ) {
        Column {
            Spacer(Modifier.size(8.dp))
            SearchBarButton(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = stringResource(R.string.local_search_collection),
                onClick = { onClick(SearchBarClick) },
            )
        }
    }
}

/**
 * The button fills the width left inside its 16dp side padding, and a tap emits UiClick.Shuffle.
 */
private fun LazyListScope.shuffleModule(onClick: (Click) -> Unit) {
    item(
        key = "shuffle_module",
        contentType = "shuffle_module",
    ) {
        Box(modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp)) {
            GreenButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onClick(UiClick.Shuffle) },
                painter = painterResource(R.drawable.ic_player_shuffle),
                text = stringResource(R.string.collection_random_play),
            )
        }
    }
}

/**
 * lastSync is passed as the format argument of the string resource, so this function does not
 * parse or reformat it.
 */
private fun LazyListScope.syncModule(
    lastSync: String,
) {
    item(
        key = "sync",
        contentType = "sync_section",
    ) {
        Column(
            modifier = Modifier.padding(
                start = 4.dp,
                top = 40.dp,
                end = 4.dp,
                bottom = 4.dp
            )
        ) {
            // Text is centred across the full width, and the 40dp top padding separates it from
            // the last section above.
            Text(
                text = stringResource(R.string.collection_sync_last_update, lastSync),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * This follows the same None and Default rules as the audio section: the header and every listed
 * entry, with no cap.
 */
private fun LazyListScope.videoModule(
    uiState: ModuleUiState,
    onClick: (Click) -> Unit,
) {
    when (uiState) {
        is ModuleUiState.Default<*> -> {
            item(
                key = "video_header",
                contentType = "section_header"
            ) {
                SectionHeader(
                    sectionHeaderUiState = SectionHeaderUiState.Video,
                    count = uiState.count,
                    onHeader = { onClick(UiClick.VideoModule) }
                )
            }
            // For example, a null entry at index 2 gets the key "2_0".
            items(
                uiState.list.size,
                // key combines the index with the item's hash code
                key = { idx -> "${idx}_${uiState.list[idx]?.hashCode() ?: 0}" },
                contentType = { "video_item" },
            ) { index ->
                val item = uiState.list[index]
                // Entries that are not VideoListItemUiState take a slot but draw nothing.
                if (item is VideoListItemUiState) VideoListItem(item, onClick)
            }
        }

        is ModuleUiState.None -> {
            // nothing
        }
    }
}
