/*
 * Shows the onboarding artist-search step as a search header above a scrollable grid of artists.
 * The screen keeps no state of its own: typed text and dismissal go straight to textChange and
 * onBack, and a clicked cell hands its whole item to onItemClick. Whether a cell shows its overlay
 * is read from selectionProvider by artist id, so the selection lives with the caller rather than
 * in uiState.list.
 */
package hk.norrezo.ui.screen.onboarding.component.artist.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.core.ui.component.SearchBarHeader
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.ui.screen.onboarding.OnboardingUiState
import hk.norrezo.ui.screen.onboarding.component.ArtistGrid

@Composable
internal fun SearchArtistScreen(
    uiState: OnboardingUiState.UiState.SearchArtistUiState,
    onItemClick: (item: ArtistGridItemUiState) -> Unit,
    textChange: (text: String) -> Unit,
    selectionProvider: (artistId: String) -> Boolean,
    onBack: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the start edge is padded, so the header can reach the right-hand edge.
        SearchBarHeader(
            modifier = Modifier
                .padding(start = 16.dp)
                .fillMaxWidth(),
            hint = stringResource(R.string.on_boarding_search_hints),
            onChange = { textChange(it) },
            onDismiss = { onBack() }
        )
        // weight(1f) gives the grid all the height left under the header in the Column, so the
        // list scrolls inside that space instead of pushing the header away.
        LazyVerticalGrid(
            columns = GridCells.Fixed(spanCount(3, 6)),
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            contentPadding = PaddingValues(8.dp),
            content = {
                items(uiState.list.size) {
                    // Cells are built by index into uiState.list, and selectionProvider is called
                    // with item.id each time a cell is composed.
                    val item = uiState.list[it]
                    ArtistGrid(
                        modifier = Modifier,
                        uiState = item,
                        showOverlay = selectionProvider(item.id),
                        onClick = { onItemClick(item) }
                    )
                }
            }
        )
    }
}
