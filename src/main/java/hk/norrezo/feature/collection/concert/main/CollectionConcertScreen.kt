/*
 * Lays out the concert collection as a grid whose state, toolbar handling, item clicks and column
 * count all come from the caller. The footer and empty-state slots render nothing. The toolbar
 * reads its state through a lambda and takes its title from a string resource. Each cell passes
 * its own state to onItem when clicked.
 */
package hk.norrezo.feature.collection.concert.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.ui.GridLayout
import hk.norrezo.feature.collection.ui.GridLayoutUiState
import hk.norrezo.feature.collection.ui.Toolbar
import hk.norrezo.feature.collection.ui.ToolbarAction

@Composable
fun CollectionConcertScreen(
    uiState: GridLayoutUiState,
    onToolbarAction: (ToolbarAction) -> Unit,
    onItem: (GridItemUiState) -> Unit,
    spanCount: Int = 2,
) {
    // The when has no else branch, so any item that is not a GridItemUiState leaves its cell
    // blank.
    GridLayout(
        uiState = uiState,
        toolbar = {
            Toolbar(
                { uiState.toolbarUiState },
                stringResource(R.string.collection_concert_title),
                onToolbarAction
            )
        },
        footer = {},
        gridItem = { item ->
            when (item) {
                is GridItemUiState -> GridItem(
                    uiState = item,
                    onClick = { onItem(item) },
                )
            }
        },
        empty = {},
        spanCount = spanCount,
    )
}
