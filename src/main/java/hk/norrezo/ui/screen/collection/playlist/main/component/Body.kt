/*
 * Chooses what the playlist collection screen shows from its ui state: a loading indicator, a
 * reset-filter button or an empty message on error, or a grid with a fixed number of columns.
 * Every click from grid items and reset buttons goes up through the one onClick callback.
 */
package hk.norrezo.ui.screen.collection.playlist.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.button.ResetFilter
import hk.norrezo.core.ui.button.ResetFilterClick
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.ui.screen.collection.components.EmptyScreen
import hk.norrezo.ui.screen.collection.playlist.main.PlaylistUiState

/**
 * Body is a when expression, so it renders only the branch for the current state.
 */
@Composable
fun Body(
    modifier: Modifier = Modifier,
    uiState: PlaylistUiState,
    onClick: (Click) -> Unit = {},
    columns: Int,
) = when (uiState) {
    is PlaylistUiState.Loading -> Loading()
    is PlaylistUiState.Error -> if (uiState.filterEnabled) {
        // An Error with filterEnabled shows the reset button instead of the empty text, and its
        // click reaches onClick as ResetFilterClick.
        ResetFilter(
            modifier = modifier,
            onClick = { onClick(ResetFilterClick) },
        )
    } else {
        EmptyScreen(stringResource(R.string.collection_playlist_empty_text))
    }

    is PlaylistUiState.Success -> LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 200.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Keys join the index and the hashCode, so equal items get distinct keys: the same item at
        // positions 0 and 3 gives "0_h" and "3_h".
        itemsIndexed(
            items = uiState.list,
            key = { index, item -> "${index}_${item.hashCode()}" },
            contentType = { _, _ -> "grid_item" },
        ) { _, item ->
            GridItem(uiState = item, onClick = onClick)
        }
        if (uiState.filterEnabled) {
            // Its key "reset_filter" cannot clash with item keys, because those begin with a
            // numeric index.
            item(
                key = "reset_filter",
                span = { GridItemSpan(columns) },
                content = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This entry comes after all items, and its span of columns fills a whole
                        // row: with 3 columns it takes one full row.
                        ResetFilter(onClick = { onClick(ResetFilterClick) })
                    }
                }
            )
        }
    }
}
