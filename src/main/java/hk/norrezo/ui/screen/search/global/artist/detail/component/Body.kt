package hk.norrezo.ui.screen.search.global.artist.detail.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.core.ui.grid.GridItem
import kotlinx.coroutines.flow.Flow

/**
 * One page of the artist category pager: a grid of the paged artists; rows not loaded yet are
 * left empty until their page arrives.
 */
@Composable
fun Body(
    flow: Flow<PagingData<ArtistGridItemUiState>>,
    spanCount: Int,
    onClick: (Click) -> Unit,
) {
    val items = flow.collectAsLazyPagingItems()
    LazyVerticalGrid(
        columns = GridCells.Fixed(spanCount),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 80.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        items(count = items.itemCount) { index ->
            items[index]?.let { GridItem(uiState = it, onClick = onClick) }
        }
    }
}
