/*
 * Renders a paged detail screen whose toolbar action and body layout are both chosen by
 * uiState.style. The body is a fixed-column grid, a column list or nothing, and every variant
 * reads its rows from the same LazyPagingItems by index. Rows that are still null placeholders, or
 * whose type does not match the layout's UI state, take a slot but draw nothing. All user actions
 * leave through the callbacks, and the back button sends ToolbarClick.Navigation through onClick.
 */
package hk.norrezo.feature.profile.category.module

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import app.ui.helpers.ComposeUtils

import hk.norrezo.core.model.IKey
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ToolbarClick
import hk.norrezo.core.ui.button.AddButton
import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.core.ui.list.product.ProductListItem
import hk.norrezo.core.ui.toolbar.ToolbarBackButton

/**
 * Holds no state of its own: the caller supplies the UI state, the paging list and every action,
 * so recomposition depends only on these arguments.
 */
@Composable
fun ModuleDetailScreen(
    uiState: ModuleDetailUiState,
    list: LazyPagingItems<IKey>,
    onAddToPlaylist: () -> Unit,
    onDownload: () -> Unit,
    onShuffle: () -> Unit,
    onClick: (Click) -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    uiState.title?.takeIf { it.isNotBlank() }?.let {
                        // The title slot stays empty when the title is null or blank; a long title
                        // wraps to two lines and is then cut with an ellipsis.
                        Text(
                            text = it,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                },
                navigationIcon = {
                    ToolbarBackButton(color = MaterialTheme.colorScheme.onSurface) {
                        onClick(ToolbarClick.Navigation)
                    }
                },
                actions = {
                    when (uiState.style) {
                        // Only these three styles offer adding to a playlist. Grid, ArtistGrid and
                        // None fall to the branch below.
                        ModuleDetailUiState.Style.AudioList,
                        ModuleDetailUiState.Style.VideoList,
                        ModuleDetailUiState.Style.VideoGrid -> {
                            AddButton(onClick = onAddToPlaylist)
                        }

                        else -> {
                            // Takes up 48dp of the action slot in place of the add button, so the
                            // bar has something on the right even without an action.
                            Spacer(modifier = Modifier.size(48.dp))
                        }
                    }
                }
            )
        },
        content = { paddingValues ->
            when (uiState.style) {
                // Grid and VideoGrid share one layout. The column count comes from spanCount()
                // with its default arguments.
                ModuleDetailUiState.Style.Grid,
                ModuleDetailUiState.Style.VideoGrid -> {
                    val columns = spanCount()

                    // The 200dp bottom content padding leaves scrollable space after the last row.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(columns),
                        modifier = Modifier.padding(paddingValues),
                        contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 200.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Its body matches gridItems except for the helper name. Both keep only
                        // GridItemUiState rows.
                        videoGridContent(list, onClick)
                    }
                }

                ModuleDetailUiState.Style.ArtistGrid -> {
                    // Artist tiles pass their own values to spanCount instead of the defaults used
                    // by the other grid.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(spanCount(xs = 3, sm = 6, lg = 6)),
                        modifier = Modifier.padding(paddingValues),
                        contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 200.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        gridItems(list, onClick)
                    }
                }

                ModuleDetailUiState.Style.AudioList -> {
                    LazyColumn(
                        modifier = Modifier.padding(paddingValues),
                        contentPadding = LazyColumnExt.paddingValues()
                    ) {
                        // The download and shuffle row is an extra first item outside the paging
                        // list. Paging index 0 therefore sits at lazy position 1.
                        item {
                            Row(
                                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                DownloadButton(onDownload)
                                // Adds a fixed 10dp gap next to the download button.
                                Spacer(modifier = Modifier.width(10.dp))
                                // The weighted spacer absorbs the leftover row width, which pushes
                                // the shuffle button to the end.
                                Spacer(modifier = Modifier.weight(1f))
                                ShuffleButton { onShuffle() }
                            }
                        }
                        // Each key combines the position with the item's hash code. For example,
                        // index 3 holding a loaded item with hash h gives concatInts(3, h), while
                        // a placeholder at index 3 gives concatInts(3, 0). Building the key reads
                        // list[index], which counts as an access for the paging list.
                        items(
                            count = list.itemCount,
                            key = { index -> ComposeUtils.concatInts(index, list[index]?.hashCode() ?: 0) },
                            contentType = { "audio_list_item" }
                        ) { index ->
                            val item = list[index]
                            // A null placeholder, or an item that is not a ProductListItemUiState,
                            // leaves an empty slot in the column.
                            if (item is ProductListItemUiState) {
                                ProductListItem(
                                    state = item,
                                    onClick = onClick
                                )
                            }
                        }
                    }
                }

                // Uses the same content padding as the audio list but has no download and shuffle
                // header.
                ModuleDetailUiState.Style.VideoList -> {
                    LazyColumn(
                        modifier = Modifier.padding(paddingValues),
                        contentPadding = LazyColumnExt.paddingValues()
                    ) {
                        videoListContent(list, onClick)
                    }
                }

                // Only the toolbar shows, so back navigation still works while the body is blank.
                ModuleDetailUiState.Style.None -> {
                    // No content
                }
            }
        }
    )
}

/**
 * Fills the ArtistGrid. Each paging entry becomes one grid cell, drawn as a GridItem when its
 * state is GridItemUiState.
 */
private fun LazyGridScope.gridItems(
    items: LazyPagingItems<IKey>,
    onClick: (Click) -> Unit,
) {
    items(
        count = items.itemCount,
        key = { index -> ComposeUtils.concatInts(index, items[index]?.hashCode() ?: 0) },
        contentType = { "grid_item" }
    ) { index ->
        val item = items[index]
        // Placeholders are null until their page loads, so nothing is drawn for them.
        item?.let {
            if (it is GridItemUiState) {
                GridItem(it, onClick)
            }
        }
    }
}

/**
 * Fills the Grid and VideoGrid styles, using the same key scheme and "grid_item" content type as
 * gridItems.
 */
private fun LazyGridScope.videoGridContent(
    items: LazyPagingItems<IKey>,
    onClick: (Click) -> Unit,
) {
    items(
        count = items.itemCount,
        key = { index -> ComposeUtils.concatInts(index, items[index]?.hashCode() ?: 0) },
        contentType = { "grid_item" }
    ) { index ->
        val item = items[index]
        // Null placeholders and non-grid states are skipped here in the same way as in gridItems.
        item?.let {
            if (it is GridItemUiState) {
                GridItem(it, onClick)
            }
        }
    }
}

/**
 * Supplies the VideoList rows. Its contentType "video_list_item" differs from the audio list's
 * "audio_list_item", though both render ProductListItem.
 */
private fun LazyListScope.videoListContent(
    items: LazyPagingItems<IKey>,
    onClick: (Click) -> Unit,
) {
    items(
        count = items.itemCount,
        key = { index -> ComposeUtils.concatInts(index, items[index]?.hashCode() ?: 0) },
        contentType = { "video_list_item" }
    ) { index ->
        val item = items[index]
        // Only ProductListItemUiState entries draw a row; every other entry, including a null one,
        // leaves its slot empty.
        if (item is ProductListItemUiState) {
            ProductListItem(
                state = item,
                onClick = onClick
            )
        }
    }
}
