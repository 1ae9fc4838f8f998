/*
 * Builds the collection home screen in Jetpack Compose. MainScreen shows a loading view, an error
 * view or the content, depending on the load state. On success it fills one LazyColumn by calling
 * LazyListScope extension functions in a fixed order, and each of them appends its own rows. Every
 * row reports taps as a Click through the single onClick callback, and only the error view uses
 * onLanding. The audio, video and grid sections add rows only when their ModuleUiState is Default,
 * so any other state removes the whole section, header included.
 */
package hk.norrezo.feature.collection.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.button.SearchBarButton
import hk.norrezo.core.ui.button.SearchBarClick
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.ext.gridItems
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.core.ui.list.product.ProductListItem
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.main.MainUiState.ModuleUiState
import hk.norrezo.feature.collection.model.UiClick
import hk.norrezo.feature.collection.ui.SectionHeader
import hk.norrezo.feature.collection.ui.SectionHeaderUiState

/**
 * Root composable for the screen. The caller owns listState, so the caller can keep or drive the
 * scroll position. onClick defaults to a no-op, which leaves every row inert unless a handler is
 * passed.
 */
@Composable
fun MainScreen(
    listState: LazyListState,
    uiState: MainUiState,
    onClick: ((Click) -> Unit) = {},
    onLanding: () -> Unit,
) {
    // Only the Error and Success branches apply the Scaffold padding. Loading is drawn without it.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) { paddingValues ->
        when (uiState.loadUiState) {
            is LoadUiState.Loading -> Loading()
            is LoadUiState.Error -> EmptyScreen(Modifier.padding(paddingValues), onLanding)
            is LoadUiState.Success -> {
                // One span count is shared by every grid section. Because gridModule also uses it
                // as the item limit, each grid shows at most one row. For example, with 3 columns
                // and 10 playlists, only the first 3 appear.
                val spanCount = spanCount(3, 6)
                // Keys given to this column must be unique across all sections, because LazyColumn
                // rejects duplicate keys.
                LazyColumn(
                    modifier = Modifier.padding(paddingValues),
                    state = listState,
                    contentPadding = LazyColumnExt.paddingValues(),
                ) {
                    // The call order below is the on-screen order: search, shuffle, downloads,
                    // audio, playlists, albums, video, concerts, artists, then the sync text.
                    searchModule(onClick)
                    shuffleModule(onClick)
                    downloadModule(
                        uiState.downloadedCount,
                        onClick,
                    )
                    audioModule(
                        uiState.audio,
                        onClick,
                    )
                    // Each gridModule call passes its own header key, since a repeated key would
                    // clash with the other grid headers.
                    gridModule(
                        headerUiState = SectionHeaderUiState.Playlist,
                        uiState = uiState.playlist,
                        key = "playlist_header",
                        spanCount = spanCount,
                        onHeader = {
                            onClick(UiClick.PlaylistModule)
                        },
                        onClick = onClick,
                    )
                    gridModule(
                        headerUiState = SectionHeaderUiState.Album,
                        uiState = uiState.album,
                        key = "album_header",
                        spanCount = spanCount,
                        onHeader = {
                            onClick(UiClick.AlbumModule)
                        },
                        onClick = onClick,
                    )
                    videoModule(
                        uiState.video,
                        onClick,
                    )
                    gridModule(
                        headerUiState = SectionHeaderUiState.Concert,
                        uiState = uiState.concert,
                        key = "concert_header",
                        spanCount = spanCount,
                        onHeader = {
                            onClick(UiClick.ConcertModule)
                        },
                        onClick = onClick,
                    )
                    gridModule(
                        headerUiState = SectionHeaderUiState.Artist,
                        uiState = uiState.artist,
                        key = "artist_header",
                        spanCount = spanCount,
                        onHeader = {
                            onClick(UiClick.ArtistModule)
                        },
                        onClick = onClick,
                    )
                    // The last-sync line is always added, whatever the module states are.
                    syncModule(
                        uiState.lastSync,
                    )
                }
            }
        }
    }
}

/**
 * Adds one fixed row with a search bar. Its tap is reported as SearchBarClick rather than a
 * UiClick value.
 */
private fun LazyListScope.searchModule(
    onClick: (Click) -> Unit,
) {
    item(
        key = "search_module",
        contentType = "search_module",
    ) {
        Column {
            // Adds an 8dp gap above the search bar at the top of the list.
            Spacer(Modifier.size(8.dp))
            SearchBarButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(R.string.local_search_collection),
                onClick = {
                    onClick(SearchBarClick)
                },
            )
        }
    }
}

/**
 * Adds one fixed row holding a full-width button that reports UiClick.Shuffle.
 */
private fun LazyListScope.shuffleModule(
    onClick: (Click) -> Unit,
) {
    item(
        key = "shuffle_module",
        contentType = "shuffle_module",
    ) {
        // The 16dp side padding lines the button up with the search bar above it.
        Box(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp),
        ) {
            GreenButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onClick(UiClick.Shuffle)
                },
                iconPainter = painterResource(R.drawable.ic_player_shuffle),
                text = stringResource(R.string.collection_random_play),
            )
        }
    }
}

/**
 * Adds a centred footer line. lastSync is inserted as the format argument of the string resource,
 * and the 40dp top padding separates the footer from the last section.
 */
private fun LazyListScope.syncModule(
    lastSync: String,
) {
    item(
        key = "sync",
        contentType = "sync_section",
    ) {
        Column(
            Modifier.padding(start = 4.dp, end = 4.dp, top = 40.dp, bottom = 4.dp)
        ) {
            Text(
                text = stringResource(R.string.collection_sync_last_update, lastSync),
                fontSize = 14.sp,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Adds a header followed by one row per list entry, but only for the Default state. The header
 * shows uiState.count and reports UiClick.VideoModule.
 */
private fun LazyListScope.videoModule(
    uiState: ModuleUiState,
    onClick: (Click) -> Unit,
) {
    when (uiState) {
        is ModuleUiState.Default -> {
            item(
                key = "video_header",
                contentType = "section_header",
            ) {
                SectionHeader(SectionHeaderUiState.Video, uiState.count) {
                    onClick(UiClick.VideoModule)
                }
            }
            // Each key joins the index and the entry's hash code, for example "2_12345". An entry
            // that moves or changes therefore gets a new key, while equal entries at different
            // positions still get distinct keys.
            items(
                count = uiState.list.size,
                key = {
                    "${it}_${uiState.list[it].hashCode()}"
                },
                contentType = { "video_item" },
            ) {
                val item = uiState.list[it]
                // Entries of any other type render nothing but still use up an index slot.
                if (item is ProductListItemUiState) {
                    ProductListItem(state = item, onClick = onClick)
                }
            }
        }
        else -> {}
    }
}

/**
 * Works like videoModule, but for audio entries, with a header that reports UiClick.AudioModule.
 */
private fun LazyListScope.audioModule(
    uiState: ModuleUiState,
    onClick: (Click) -> Unit,
) {
    when (uiState) {
        is ModuleUiState.Default -> {
            item(
                key = "audio_header",
                contentType = "section_header",
            ) {
                SectionHeader(SectionHeaderUiState.Audio, uiState.count) {
                    onClick(UiClick.AudioModule)
                }
            }
            // Keys depend only on position, such as "0_audio_item" and "1_audio_item". A row keeps
            // its key when its content changes, and the suffix stops clashes with the video keys.
            items(
                count = uiState.list.size,
                key = {
                    "${it}_audio_item"
                },
                contentType = {
                    "audio_item"
                },
            ) {
                val item = uiState.list[it]
                if (item is ProductListItemUiState) {
                    ProductListItem(state = item, onClick = onClick)
                }
            }
        }
        else -> {}
    }
}

/**
 * Adds a section header under the caller's key, with onHeader as its tap action, followed by a
 * single grid row. The section appears only in the Default state.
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
        is ModuleUiState.Default -> {
            item(
                key = key,
                contentType = "section_header",
            ) {
                SectionHeader(headerUiState, uiState.count, onHeader)
            }
            // Only the first spanCount entries are passed on. Each is keyed by its own hash code
            // instead of by its index.
            gridItems(
                modifier = Modifier.padding(horizontal = 8.dp),
                items = uiState.list.take(spanCount),
                spanCount = spanCount,
                key = { it.hashCode() },
                contentType = { "grid_items" },
            ) { item ->
                if (item is GridItemUiState) {
                    // The 8dp around each cell plus the 8dp on the row gives a 16dp outer margin,
                    // matching the other sections, and a 16dp gap between cells.
                    Box(modifier = Modifier.padding(8.dp)) {
                        GridItem(uiState = item, onClick = onClick)
                    }
                }
            }
        }
        else -> {}
    }
}

/**
 * Adds one fixed row that opens downloads when tapped and shows the downloaded count. Unlike the
 * module sections, it appears whatever the state.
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
            // The whole row is the tap target, and it reports UiClick.Download.
            Row(
                modifier = Modifier.clickable(
                    onClick = {
                        onClick(UiClick.Download)
                    },
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Modifier order matters here. The box is capped at 100dp tall, the 16dp padding
                // takes 32dp from that, and the image is then squared. The drawing is therefore at
                // most 68dp across.
                Image(
                    painter = painterResource(R.drawable.img_collection_download),
                    contentDescription = null,
                    modifier = Modifier
                        .sizeIn(maxHeight = 100.dp)
                        .padding(16.dp)
                        .aspectRatio(1f),
                )
                // Weight makes the text column take the leftover width, which pushes the arrow to
                // the right edge.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(R.string.collection_my_download_title),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // Bottom alignment lines up the 24sp count with the smaller label next to it.
                    Row(verticalAlignment = Alignment.Bottom) {
                        // The count is shown as a plain number, so zero downloads shows "0".
                        Text(
                            text = count.toString(),
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(Modifier.size(8.dp))
                        Text(text = stringResource(R.string.collection_song_count))
                    }
                }
                Spacer(Modifier.size(4.dp))
                KeyboardArrowRightIcon(
                    modifier = Modifier.size(16.dp, 16.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                )
                // The trailing 16dp mirrors the image's 16dp padding on the left.
                Spacer(Modifier.size(16.dp))
            }
            // The divider separates the download row from the audio section that follows it.
            HorizontalDivider()
        }
    }
}
