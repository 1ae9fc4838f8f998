/*
 * Renders the artist collection body from ArtistUiState: an error shows an empty-state message,
 * loading shows a progress indicator, and success lays the items out in a fixed-column grid whose
 * GridItem cells pass clicks to the caller's onClick.
 */
package hk.norrezo.feature.collection.artist.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.helpers.ComposeUtils

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.artist.main.ArtistUiState
import hk.norrezo.ui.screen.collection.components.EmptyScreen

/**
 * The modifier is applied only to the success grid, and columns must be positive for
 * GridCells.Fixed.
 */
@Composable
fun Body(
    modifier: Modifier = Modifier,
    uiState: ArtistUiState,
    onClick: (Click) -> Unit = {},
    columns: Int,
) {
    when (uiState) {
        is ArtistUiState.Error -> {
            // Errors show the collection's empty text, so a failure looks the same as an empty
            // collection.
            EmptyScreen(stringResource(R.string.collection_artist_empty_text))
        }

        is ArtistUiState.Loading -> {
            Loading()
        }

        is ArtistUiState.Success -> {
            LazyVerticalGrid(
                columns = GridCells.Fixed(columns),
                modifier = modifier,
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 200.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                itemsIndexed(
                    items = uiState.list,
                    key = { index, item -> ComposeUtils.concatInts(index, item.hashCode()) },
                    contentType = { _, _ -> "grid_item" }
                ) { _, item ->
                    GridItem(
                        uiState = item,
                        onClick = onClick,
                    )
                }
            }
        }
    }
}
