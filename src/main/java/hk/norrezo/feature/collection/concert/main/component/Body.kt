/*
 * Renders the body of the concert collection screen by switching on ConcertUiState: a loading
 * indicator, the empty-state screen when loading failed, or a fixed-column grid of items on
 * success. Clicks from each grid item go straight to onClick.
 */
package hk.norrezo.feature.collection.concert.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.concert.main.ConcertUiState
import hk.norrezo.ui.screen.collection.components.EmptyScreen

@Composable
fun Body(
    modifier: Modifier = Modifier,
    uiState: ConcertUiState,
    onClick: (Click) -> Unit = {},
    columns: Int,
) {
    when (uiState) {
        is ConcertUiState.Loading -> {
            Loading()
        }

        is ConcertUiState.Error -> {
            // The error state reuses the collection's empty-state text, so users see the same
            // message for a failure as for an empty collection.
            EmptyScreen(
                stringResource(R.string.collection_concert_empty_text),
            )
        }

        is ConcertUiState.Success -> {
            // Only the grid receives modifier, so the loading and error states ignore the caller's
            // modifier. GridCells.Fixed requires columns to be greater than zero.
            LazyVerticalGrid(
                columns = GridCells.Fixed(columns),
                modifier = modifier,
                contentPadding =
                    PaddingValues(
                        top = 0.dp,
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 200.dp,
                    ),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                itemsIndexed(
                    items = uiState.list,
                    key = { index, item -> "${index}_${item.hashCode()}" },
                    contentType = { _, _ -> "grid_item" },
                ) { index, item ->
                    GridItem(item, onClick = onClick)
                }
            }
        }
    }
}
