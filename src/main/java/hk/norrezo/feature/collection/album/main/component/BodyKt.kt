/*
 * Renders the album tab body by switching on AlbumUiState: a loading indicator, a reset-filter
 * button or empty message on error, or a fixed-column grid of albums on success. Album clicks and
 * reset requests both leave through the single onClick callback, with resets sent as
 * ResetFilterClick.
 */
package hk.norrezo.feature.collection.album.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.button.ResetFilter
import hk.norrezo.core.ui.button.ResetFilterClick
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.album.main.AlbumUiState
import hk.norrezo.ui.screen.collection.components.EmptyScreen

/**
 * Body component for album tab
 */
@Composable
fun Body(
    modifier: Modifier = Modifier,
    uiState: AlbumUiState,
    onClick: (Click) -> Unit = {},
    columns: Int
) = when (uiState) {
    is AlbumUiState.Loading -> Loading()

    is AlbumUiState.Error -> {
        // An error with an active filter offers a reset instead of the empty message, since
        // clearing the filter may bring albums back.
        if (uiState.filterEnabled) {
            ResetFilter(modifier = modifier, onClick = { onClick(ResetFilterClick) })
        } else {
            EmptyScreen(stringResource(R.string.collection_album_empty_text))
        }
    }

    is AlbumUiState.Success -> {
        val verticalArrangement = Arrangement.spacedBy(16.dp)
        val horizontalArrangement = Arrangement.spacedBy(16.dp)
        val contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = 200.dp
        )
        // GridCells.Fixed requires columns to be positive, so a zero or negative value throws
        // here.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = modifier,
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement,
            content = {
                itemsIndexed(
                    items = uiState.list,
                    key = { i, album -> "${i}_${album.hashCode()}" },
                    contentType = { _, _ -> "grid_item" },
                    itemContent = { _, album ->
                        GridItem(
                            uiState = album,
                            onClick = onClick
                        )
                    },
                )
                if (uiState.filterEnabled) {
                    // Each album key joins its index and hash, e.g. index 3 with hash 42 gives
                    // "3_42", so two albums with equal hashes still get unique keys. The fixed
                    // "reset_filter" key starts with a letter and so never matches them.
                    item(
                        key = "reset_filter",
                        span = { GridItemSpan(columns) }
                    ) {
                        // GridItemSpan(columns) makes this row as wide as the grid, e.g. 3 cells
                        // when columns is 3, so the button always sits on its own row after the
                        // last album.
                        Column {
                            ResetFilter(onClick = { onClick(ResetFilterClick) })
                        }
                    }
                }
            }
        )
    }
}
