/*
 * Shows artists in a lazy grid with a fixed number of columns. Clicks go back to the caller with
 * the artist that was tapped, and the caller is asked, by item id, whether each artist is
 * selected.
 */
package hk.norrezo.feature.onboarding.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.grid.GridItemUiState

@Composable
fun List(
    modifier: Modifier,
    list: List<GridItemUiState.Artist>,
    onItemClick: (GridItemUiState.Artist) -> Unit,
    selectionProvider: (String) -> Boolean,
    spanCount: Int
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(spanCount),
        modifier = modifier,
        contentPadding = PaddingValues(vertical = 8.dp, horizontal = 8.dp)
    ) {
        // Each cell reads its item by index and asks selectionProvider with item.id while it
        // composes. No key is given, so cells are identified by their position in the list.
        items(list.size) { index ->
            val item = list[index]
            ArtistGrid(
                modifier = Modifier,
                uiState = item,
                selected = selectionProvider(item.id),
                onClick = { onItemClick.invoke(item) }
            )
        }
    }
}
