/*
 * Renders a screen of canned lyrics: a toolbar showing the state's title sits above either a
 * loading indicator or a grid of tiles with a fixed number of columns. The composable keeps no
 * state of its own. It reads CannedLyricsUiState and reports taps back through onNavigation and
 * onItem, so the caller must produce the next state.
 */
package hk.norrezo.feature.profile.category.lyricsnap.canned.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.Toolbar
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.model.LoadUiState

@Composable
fun CannedLyricsScreen(
    uiState: CannedLyricsUiState,
    onNavigation: () -> Unit,
    onItem: (GridItemUiState.CannedLyric) -> Unit,
    spanCount: Int = 2,
) {
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The third argument, an empty lambda, is passed by position to Toolbar's next parameter.
        Toolbar(
            title = uiState.title,
            onNavigation = onNavigation,
            {},
        )
        // The grid appears only for Success; every other load state, including the default
        // Loading, shows Loading().
        when (uiState.loadUiState) {
            is LoadUiState.Success -> {
                // Destructuring binds list by position as the third component, so reordering the
                // fields of CannedLyricsUiState would change what is bound here.
                val (_, _, list) = uiState
                LazyVerticalGrid(
                    columns = GridCells.Fixed(spanCount),
                    contentPadding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 200.dp),
                ) {
                    items(list.size) { index ->
                        val item = list[index]
                        // This throws IllegalArgumentException if any entry is not a CannedLyric,
                        // so the list must hold only that subtype; it also smart-casts item for
                        // onItem.
                        require(item is GridItemUiState.CannedLyric)
                        GridItem(item) {
                            onItem(item)
                        }
                    }
                }
            }

            else -> Loading()
        }
    }
}
