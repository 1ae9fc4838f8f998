/*
 * Shows a paged list of profiles: a Scaffold with a toolbar titled from `uiState.title`, above a
 * lazy grid with a fixed number of columns. The grid may start with a full-width header image and
 * a full-width expandable description, then adds one cell per paging item. The paging flow is
 * collected inside the Scaffold content. Back presses and item clicks are passed straight to the
 * caller's callbacks.
 */
package hk.norrezo.ui.screen.category.profile

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Size
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.grid.IGridItemUiState
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.text.ExpandableText
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.core.ui.toolbar.Toolbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Renders with a default ui state and an empty paging flow, in light and dark mode, so the grid
 * has no paged cells.
 */
@Preview(locale = "zh-rHK", name = "Light")
@Preview(locale = "zh-rHK", name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = ThemeM3 {
    ProfileListScreen(uiState = ProfileListUiState(), flowOf(PagingData.empty()))
}

@Composable
fun ProfileListScreen(
    uiState: ProfileListUiState,
    listFlow: Flow<PagingData<IGridItemUiState>>,
    onBackClick: () -> Unit = {},
    onClick: (Click) -> Unit = {}
) {
    val windowSizeProvider = LocalWindowSizeProvider.current
    // One value sets both the column count and the spans of the header rows, so the image and
    // description always cover every column.
    val spanCount = spanCount()

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(title = multiLanguageResource(uiState.title), onNavigation = onBackClick)
        },
    ) { paddingValues ->
        val lazyHomeItems = listFlow.collectAsLazyPagingItems()
        LazyVerticalGrid(
            GridCells.Fixed(spanCount),
            modifier = Modifier.padding(paddingValues),
            contentPadding = PaddingValues(16.dp, 0.dp, 16.dp, 200.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The header image is added only when the width class is Compact and the thumbnail is
            // non-blank; wider windows never show it here.
            if (windowSizeProvider.windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact &&
                !uiState.thumbnail.isNullOrBlank()
            ) {
                item(
                    key = "header",
                    span = { GridItemSpan(spanCount) },
                    contentType = { "image" }
                ) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(uiState.thumbnail)
                            .size(Size.ORIGINAL)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .heightIn(min = 300.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }

            val description = uiState.description
            // A null or blank description adds no row, so the paged cells move up to follow the
            // image or start the grid.
            if (description != null && description.isNotBlank()) {
                item(
                    key = "description",
                    span = { GridItemSpan(spanCount) },
                    contentType = { "text" }
                ) {
                    ExpandableText(text = multiLanguageResource(description))
                }
            }

            // Each key joins the index with the item's hash code; an unloaded slot gives the text
            // "null", e.g. "3null" for index 3, and the key changes once that item loads.
            items(
                count = lazyHomeItems.itemCount,
                key = { index ->
                    "$index${lazyHomeItems[index]?.hashCode()}"
                },
                contentType = { "grid_item" }
            ) { index ->
                val item = lazyHomeItems[index]

                // Reading `lazyHomeItems[index]` tells the pager which index was accessed, which
                // can trigger loading of more pages; a null placeholder draws nothing, leaving its
                // cell empty.
                if (item != null) {
                    GridItem(uiState = item, onClick = onClick)
                }
            }
        }
    }
}
