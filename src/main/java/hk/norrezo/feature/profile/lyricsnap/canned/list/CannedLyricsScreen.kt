/*
 * Shows canned lyric items in a fixed-column grid under a toolbar, or a loading indicator until
 * the load state is Success. The toolbar takes its title from the ui state and passes navigation
 * straight to the caller, while a tap on a grid item hands the tapped CannedLyric back through
 * onItem.
 */
package hk.norrezo.feature.profile.lyricsnap.canned.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.core.ui.toolbar.Toolbar

/**
 * With the default spanCount of 2, each row holds two items.
 */
@Composable
internal fun CannedLyricsScreen(
    uiState: CannedLyricsUiState,
    onNavigation: () -> Unit,
    onItem: (GridItemUiState.CannedLyric) -> Unit,
    spanCount: Int = 2,
) {
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                title = uiState.title,
                onNavigation = onNavigation,
            )
        },
    ) { padding ->
        val listModifier = Modifier.padding(padding)
        // Any load state other than Success falls to Loading, and only the grid receives the
        // Scaffold content padding, so it starts below the toolbar.
        when (uiState.loadUiState) {
            is LoadUiState.Success -> {
                // The 16dp side insets match the 16dp gutters between cells, and the 200dp bottom
                // padding adds scrollable space after the last row.
                val contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 200.dp)
                val verticalArrangement = Arrangement.spacedBy(16.dp)
                val horizontalArrangement = Arrangement.spacedBy(16.dp)

                LazyVerticalGrid(
                    modifier = listModifier,
                    columns = GridCells.Fixed(spanCount),
                    contentPadding = contentPadding,
                    verticalArrangement = verticalArrangement,
                    horizontalArrangement = horizontalArrangement,
                ) {
                    // require throws if the list holds any other GridItemUiState type. A null key
                    // keys items by position. remember rebuilds the click lambda only when onItem
                    // or item changes, and the lambda ignores the Click it receives.
                    items(
                        items = uiState.list,
                        key = null,
                        itemContent = { item ->
                            require(item is GridItemUiState.CannedLyric)
                            val onClick = remember(onItem, item) {
                                { _: Click -> onItem(item) }
                            }
                            GridItem(item, onClick)
                        },
                        span = null,
                        contentType = { null },
                    )
                }
            }

            else -> Loading()
        }
    }
}
