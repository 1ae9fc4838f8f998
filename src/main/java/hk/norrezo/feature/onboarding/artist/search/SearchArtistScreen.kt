/*
 * Lays out a search header above a fixed-column artist grid that fills the remaining height. Each
 * grid item is read from the UI state by index. Its selected mark comes from selectionProvider on
 * each composition, not from the state itself. Clicks and text changes go straight back to the
 * caller.
 */
package hk.norrezo.feature.onboarding.artist.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.component.SearchBarHeader
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.onboarding.R
import hk.norrezo.feature.onboarding.component.ArtistGrid

/**
 * Search artists screen.
 * Shows artist grid with search functionality for onboarding.
 */
@Composable
internal fun SearchArtistScreen(
    uiState: SearchArtistUiState,
    onItemClick: (GridItemUiState.Artist) -> Unit,
    textChange: (String) -> Unit,
    selectionProvider: (String) -> Boolean,
    onBack: () -> Unit,
) {
    // systemBarsPadding keeps the header and grid clear of the status and navigation bars.
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SearchBarHeader(
            modifier = Modifier
                .padding(start = 16.dp)
                .fillMaxWidth(),
            hintText = stringResource(R.string.on_boarding_search_hints),
            textChange = textChange,
            onBack = onBack,
        )

        // The column count stays fixed for the grid, so items do not reflow by their own width.
        val bestSpace = spanCount(3, 6)
        // weight(1f) gives the grid all the height left under the header, so the grid scrolls
        // instead of pushing the column past the screen.
        LazyVerticalGrid(
            columns = GridCells.Fixed(bestSpace),
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The list must hold only Artist items, because each entry is cast to that type.
            items(uiState.list.size) { index ->
                val item = uiState.list[index] as GridItemUiState.Artist
                ArtistGrid(
                    Modifier,
                    item,
                    selected = selectionProvider(item.id),
                    onClick = {
                        onItemClick(item)
                    },
                )
            }
        }
    }
}
