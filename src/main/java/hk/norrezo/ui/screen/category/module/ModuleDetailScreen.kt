/*
 * Renders a detail screen whose layout is chosen by `ModuleDetailUiState.style`, showing one paged
 * list of `IKey` items as a grid, an audio list or a video list. `ModuleDetailScreen` builds a
 * `Scaffold` with a top bar and a body. The top bar holds the localized title, a back button and,
 * for some styles, an add-to-playlist action. The body receives the `Scaffold`'s inner padding.
 * User actions go straight up through callbacks: item taps as `Click` values, plus lambdas for
 * back, add, download and shuffle. Each paged item is cast to the UI state type its style expects,
 * and the slot draws nothing when the cast fails.
 */
package hk.norrezo.ui.screen.category.module

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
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

import hk.norrezo.core.model.IKey
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.grid.IGridItemUiState
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.button.AddButton
import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.list.video.VideoListItem
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.toolbar.ToolbarBackButton

@Composable
fun ModuleDetailScreen(
    uiState: ModuleDetailUiState,
    list: LazyPagingItems<IKey>,
    onBack: () -> Unit,
    onAddToPlaylist: () -> Unit,
    onDownload: () -> Unit,
    onShuffle: () -> Unit,
    onClick: (Click) -> Unit,
) {
    // The `Scaffold` passes its inner padding as `it` to `bodyContent`, which applies it to the
    // lazy container so content starts below the top bar.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = { topAppBar(uiState, onBack, onAddToPlaylist) },
        content = { bodyContent(uiState, list, onClick, onDownload, onShuffle, it) }
    )
}

@Composable
private fun topAppBar(
    uiState: ModuleDetailUiState,
    onBack: () -> Unit,
    onAddToPlaylist: () -> Unit
) {
    CenterAlignedTopAppBar(
        title = { topBarTitle(uiState) },
        navigationIcon = { topBarBackButton(onBack) },
        actions = { topBarActions(uiState, onAddToPlaylist) }
    )
}

@Composable
private fun topBarTitle(uiState: ModuleDetailUiState) {
    // The title may wrap to two lines, and anything longer is cut with an ellipsis;
    // `multiLanguageResource` resolves the localized text from `uiState.title`.
    Text(
        text = multiLanguageResource(uiState.title),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@Composable
private fun topBarBackButton(onBack: () -> Unit) {
    ToolbarBackButton(color = MaterialTheme.colorScheme.onSurface, onClick = onBack)
}

/**
 * Only the `AudioList`, `VideoList` and `VideoGrid` styles get an add-to-playlist button; `Grid`,
 * `ArtistGrid` and `None` fill the actions slot with an empty 48dp spacer instead.
 */
@Composable
private fun topBarActions(
    uiState: ModuleDetailUiState,
    onAddToPlaylist: () -> Unit
) {
    with(uiState.style) {
        when {
            this == ModuleDetailUiState.Style.AudioList
                    || this == ModuleDetailUiState.Style.VideoList
                    || this == ModuleDetailUiState.Style.VideoGrid
                -> AddButton(onClick = onAddToPlaylist)

            else -> Spacer(Modifier.width(48.dp))
        }
    }
}

@Composable
private fun bodyContent(
    uiState: ModuleDetailUiState,
    items: LazyPagingItems<IKey>,
    onClick: (Click) -> Unit,
    onDownload: () -> Unit,
    onShuffle: () -> Unit,
    paddingValues: PaddingValues
) {
    // Every layout below takes the `Scaffold` padding through this modifier, and the grids also
    // add a 200dp bottom content padding so their last rows can scroll up clear of the bottom
    // edge.
    var modifierPaddingValues = Modifier.padding(paddingValues)
    val contentPaddingValuesBottom = 200.dp
    when (uiState.style) {
        // `Grid` and `VideoGrid` share one layout, with the column count from `spanCount()` called
        // without arguments.
        ModuleDetailUiState.Style.Grid, ModuleDetailUiState.Style.VideoGrid -> LazyVerticalGrid(
            columns = GridCells.Fixed(spanCount()),
            modifier = modifierPaddingValues,
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                bottom = contentPaddingValuesBottom
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            items(
                count = items.itemCount,
                key = { index -> "$index${items[index]?.hashCode()}" },
                contentType = { _ -> "grid_item" }
            ) { index ->
                (items[index] as? IGridItemUiState)?.let {
                    GridItem(uiState = it, onClick = onClick)
                }
            }
        }

        // `ArtistGrid` matches the other grid in every way except the explicit arguments passed to
        // `spanCount`.
        ModuleDetailUiState.Style.ArtistGrid -> LazyVerticalGrid(
            columns = GridCells.Fixed(spanCount(3, 6, 6)),
            modifier = modifierPaddingValues,
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                bottom = contentPaddingValuesBottom
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            items(
                count = items.itemCount,
                key = { index -> "$index${items[index]?.hashCode()}" },
                contentType = { _ -> "grid_item" }
            ) { index ->
                (items[index] as? IGridItemUiState)?.let {
                    GridItem(uiState = it, onClick = onClick)
                }
            }
        }

        // `AudioList` places a header row above the paged rows; the header is not counted in
        // `items.itemCount`.
        ModuleDetailUiState.Style.AudioList -> LazyColumn(
            modifier = modifierPaddingValues,
            contentPadding = LazyColumnExt.paddingValues()
        ) {
            // The header is a separate lazy item, so the paged `items` block still receives
            // indices starting at 0 into the paging list.
            item {
                Row(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DownloadButton(onClick = onDownload)
                    Spacer(Modifier.width(10.dp))
                    // The weighted spacer takes all remaining width, pushing `ShuffleButton` to
                    // the end of the row, while `DownloadButton` stays at the start.
                    Spacer(Modifier.weight(1f))
                    ShuffleButton(onClick = onShuffle)
                }
            }
            items(
                count = items.itemCount,
                key = { index -> "$index${items[index]?.hashCode()}" },
                contentType = { _ -> "audio_list_item" }
            ) { index ->
                (items[index] as? AudioListItemUiState)?.let {
                    AudioListItem(uiState = it, onClick = onClick)
                }
            }
        }

        // `VideoList` has no header row; its items are shown directly with the shared list padding
        // from `LazyColumnExt`.
        ModuleDetailUiState.Style.VideoList -> LazyColumn(
            modifier = modifierPaddingValues,
            contentPadding = LazyColumnExt.paddingValues()
        ) {
            items(
                count = items.itemCount,
                key = { index -> "$index${items[index]?.hashCode()}" },
                contentType = { _ -> "video_list_item" }
            ) { index ->
                (items[index] as? VideoListItemUiState)?.let {
                    VideoListItem(uiState = it, onClick = onClick)
                }
            }
        }

        // `None` draws no body at all, while the top bar is still shown with its title, back
        // button and spacer.
        ModuleDetailUiState.Style.None -> Unit
    }
}
