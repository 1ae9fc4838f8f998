/*
 * Shows the playlist collection as a grid by giving GridLayout a toolbar, an item renderer and an
 * empty state, with the header left blank. Toolbar actions go to onToolbarAction, taps on grid
 * items to onItem, and the empty-state reset to onResetFilter.
 */
package hk.norrezo.feature.collection.playlist.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.button.ResetFilter
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.ui.GridLayout
import hk.norrezo.feature.collection.ui.GridLayoutUiState
import hk.norrezo.feature.collection.ui.Toolbar
import hk.norrezo.feature.collection.ui.ToolbarAction

/**
 * The screen keeps no state of its own: all content comes from uiState, and spanCount defaults to
 * 2.
 */
@Composable
fun CollectionPlaylistScreen(
    uiState: GridLayoutUiState,
    onToolbarAction: (ToolbarAction) -> Unit,
    onResetFilter: () -> Unit,
    onItem: (GridItemUiState) -> Unit,
    spanCount: Int = 2,
) {
    // Only GridItemUiState entries are drawn, and any other item type draws nothing. The toolbar
    // state is passed as a lambda, so Toolbar reads it when it calls that lambda.
    GridLayout(
        uiState = uiState,
        toolbar = {
            Toolbar(
                uiState = { uiState.toolbarUiState },
                title = stringResource(R.string.collection_playlist_title),
                onAction = onToolbarAction,
            )
        },
        header = {

        },
        item = { item ->
            when (item) {
                is GridItemUiState -> GridItem(
                    uiState = item,
                    onClick = { onItem(item) },
                )

                else -> {}
            }
        },
        emptyState = {
            ResetFilter(
                paddingTop = 0.dp,
                onReset = { onResetFilter() },
            )
        },
        spanCount = spanCount,
    )
}
