/*
 * Renders the collection home screen as a status-bar-padded column with a toolbar above content
 * chosen by the load state: an empty screen on error, a loading indicator while loading, and on
 * success a lazy list built from module extension functions called in a fixed order. Each module
 * adds keyed items to the same LazyListScope. The audio, video and grid sections emit items only
 * when their ModuleUiState is Default. Item taps all go through the shared onItemAction callback,
 * while headers and the fixed rows call their own navigation lambdas. The caller owns the
 * LazyListState, so the scroll position survives recomposition of this screen.
 */
package hk.norrezo.feature.collection.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.Toolbar
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.button.SearchBarButton
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.ext.gridItems
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.list.audio.AudioListItemUiState
import hk.norrezo.core.ui.list.video.VideoListItem
import hk.norrezo.core.ui.list.video.VideoListItemUiState
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.ui.SectionHeader
import hk.norrezo.feature.collection.ui.SectionHeaderUiState

/**
 * The callbacks are only passed down to the modules; this composable keeps no state of its own
 * besides reading the window width class on success.
 */
@Composable
internal fun CollectionMainScreen(
    listState: LazyListState,
    uiState: CollectionMainUiState,
    onSearch: () -> Unit,
    onLanding: () -> Unit,
    onShuffle: () -> Unit,
    onDownload: () -> Unit,
    onAudio: () -> Unit,
    onVideo: () -> Unit,
    onPlaylist: () -> Unit,
    onAlbum: () -> Unit,
    onConcert: () -> Unit,
    onArtist: () -> Unit,
    onItemAction: (Any) -> Unit,
) {
    Column(
        Modifier
            .statusBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        Toolbar(stringResource(R.string.collection_main_title))
        // Any LoadUiState subtype other than Error, Loading or Success falls to the empty else
        // branch, so only the toolbar is drawn.
        when (uiState.loadUiState) {
            is LoadUiState.Error -> CollectionMainEmptyScreen(onLanding)
            is LoadUiState.Loading -> Loading()
            is LoadUiState.Success -> {
                // Each grid section shows a single row: 3 items on compact width, 6 otherwise
                val gridItemsPerRow = if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) 3 else 6
                // The 200 dp bottom content padding leaves blank space after the sync text when
                // the list is scrolled to its end.
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(bottom = 200.dp)
                ) {
                    // The order of these calls is the on-screen order. Keys given to item must be
                    // unique across the whole LazyColumn, so each grid section passes its own
                    // header key string.
                    searchModule(onSearch)
                    shuffleModule(onShuffle)
                    downloadModule(uiState.downloadedCount, onDownload)
                    audioModule(uiState.audio, onAudio, onItemAction)
                    gridModule(SectionHeaderUiState.Playlist, uiState.playlist, "playlist_header", gridItemsPerRow, onPlaylist, onItemAction)
                    gridModule(SectionHeaderUiState.Album, uiState.album, "album_header", gridItemsPerRow, onAlbum, onItemAction)
                    videoModule(uiState.video, onVideo, onItemAction)
                    gridModule(SectionHeaderUiState.Concert, uiState.concert, "concert_header", gridItemsPerRow, onConcert, onItemAction)
                    gridModule(SectionHeaderUiState.Artist, uiState.artist, "artist_header", gridItemsPerRow, onArtist, onItemAction)
                    syncModule(uiState.lastSync)
                }
            }

            else -> {}
        }
    }
}

private fun LazyListScope.searchModule(
    onSearch: () -> Unit,
) {
    // Key and content type are both "search_module"; content types let Compose reuse a composition
    // only for items of the same type.
    item("search_module", "search_module") {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(Modifier.height(8.dp))
            val hint = stringResource(R.string.local_search_collection)
            SearchBarButton(Modifier.Companion.padding(start = 16.dp, end = 16.dp), hint, onSearch)
        }
    }
}

private fun LazyListScope.shuffleModule(onShuffle: () -> Unit) {
    item("shuffle_module", "shuffle_module") {
        Box(
            Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp)
        ) {
            GreenButton(
                Modifier.fillMaxWidth(),
                onShuffle,
                painterResource(R.drawable.ic_player_shuffle),
                stringResource(R.string.collection_random_play),
            )
        }
    }
}

private fun LazyListScope.downloadModule(count: Int, onDownload: () -> Unit) {
    item("download_module", "download_module") {
        Column(
            Modifier.padding(top = 4.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The whole row is one click target, so tapping the image, the texts or the arrow all
            // call onDownload.
            Row(
                Modifier.clickable(
                    onClick = onDownload,
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Because padding is applied after the 100 dp height cap, the square image itself
                // is at most 100 - 2 × 16 = 68 dp tall; a null content description marks it as
                // decorative.
                Image(
                    painterResource(R.drawable.img_collection_download),
                    null,
                    Modifier
                        .sizeIn(maxHeight = 100.dp)
                        .padding(16.dp)
                        .aspectRatio(1f)
                )
                // weight(1f) gives the texts all width left over after the fixed-size children,
                // which pushes the arrow icon to the row's end.
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                ) {
                    Text(
                        stringResource(R.string.collection_my_download_title),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Row(
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // The count is shown as its plain decimal string, so 42 reads "42", with
                        // no grouping or locale formatting.
                        val amount = count.toString()
                        Text(
                            amount,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(stringResource(R.string.collection_song_count))
                    }
                }
                // 4 dp separates the texts from the arrow, and the Spacer after the icon keeps a
                // 16 dp trailing margin.
                Spacer(Modifier.size(4.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_navigation_next),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp, 16.dp),
                    tint = MaterialTheme.colors.onSurface,
                )
                Spacer(Modifier.size(16.dp))
            }
            HorizontalDivider()
        }
    }
}

/**
 * Emits nothing unless the state is Default. The header uses content type "section_header", which
 * it shares with the video and grid headers so their compositions can be reused for each other.
 */
private fun LazyListScope.audioModule(uiState: CollectionMainUiState.ModuleUiState, onAudio: () -> Unit, onItemAction: (Any) -> Unit) {
    when (uiState) {
        is CollectionMainUiState.ModuleUiState.Default -> {
            item("audio_header", "section_header") {
                SectionHeader(SectionHeaderUiState.Audio, uiState.count, onAudio)
            }
            // Keys come from position only, for example the third entry gets "2_audio_item", so a
            // key follows the slot rather than the track. Entries that are not
            // AudioListItemUiState still take a list slot but draw nothing.
            itemsIndexed(uiState.list, key = { index, item -> "${index}_audio_item" }, contentType = { i, item -> "audio_item" }) { index, item ->
                when (item) {
                    is AudioListItemUiState -> {
                        AudioListItem(item, onItemAction)
                    }

                    else -> Unit
                }
            }
        }

        else -> {}
    }
}

/**
 * Same structure as audioModule, with a Video header and VideoListItem rows.
 */
private fun LazyListScope.videoModule(uiState: CollectionMainUiState.ModuleUiState, onVideo: () -> Unit, onItemAction: (Any) -> Unit) {
    when (uiState) {
        is CollectionMainUiState.ModuleUiState.Default -> {
            item("video_header", "section_header") {
                SectionHeader(SectionHeaderUiState.Video, uiState.count, onVideo)
            }

            // The key joins index and hashCode, so index 1 with hash 977 gives "1_977". Two
            // entries with equal hashes still get distinct keys because their indexes differ.
            itemsIndexed(uiState.list, key = { index, item -> "${index}_${item.hashCode()}" }, contentType = { i, item -> "video_item" }) { index, item ->
                when (item) {
                    is VideoListItemUiState -> {
                        VideoListItem(item, onItemAction = onItemAction)
                    }
                    else -> Unit
                }
            }
        }

        else -> {}
    }
}

/**
 * Shows at most one row: only the first gridItemsPerRow entries are passed on, so with 3 per row
 * and 10 entries only 3 appear. The header still receives uiState.count, which can be larger than
 * the number shown.
 */
private fun LazyListScope.gridModule(
    headerUiState: SectionHeaderUiState,
    uiState: CollectionMainUiState.ModuleUiState,
    key: String,
    gridItemsPerRow: Int,
    onHeader: () -> Unit,
    onItemAction: (Any) -> Unit,
) {
    when (uiState) {
        is CollectionMainUiState.ModuleUiState.Default -> {
            // The key parameter is used only for this header item; grid cells get their own keys
            // below.
            item(key, "section_header") {
                SectionHeader(headerUiState, uiState.count, onHeader)
            }
            gridItems(
                Modifier.padding(start = 8.dp, end = 8.dp),
                uiState.list.take(gridItemsPerRow),
                gridItemsPerRow,
                key = { it?.hashCode() ?: 0 },
                contentType = { "grid_items" },
            ) { item ->
                when (item) {
                    is GridItemUiState -> GridItem(item) { onItemAction(item) }
                    else -> Unit
                }
            }
        }

        else -> {}
    }
}

/**
 * lastSync is passed straight in as the format argument of the string resource; this code does not
 * parse or reformat it.
 */
private fun LazyListScope.syncModule(lastSync: String) {
    item("sync", "sync_section") {
        Column(
            Modifier.padding(top = 40.dp, start = 4.dp, end = 4.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // Full width with centered alignment keeps the text centered within the 4 dp side
            // padding.
            Text(
                text = stringResource(R.string.collection_sync_last_update, lastSync),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
