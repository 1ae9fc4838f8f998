/*
 * Draws the concert collection screen as a Scaffold with a centered top bar above a grid body.
 * Every user action goes out through the single onClick callback as a Click value, such as back, a
 * sort choice, or whatever More emits, while grid reordering goes to onReorder. The uiState flags
 * decide whether the filter and more buttons appear. Two local boolean states control the popups:
 * one opens the filter dropdown in the toolbar and one shows More over the body.
 */
package hk.norrezo.ui.screen.collection.concert.main

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.grid.ConcertGridItemUiState
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarFilterButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.filter.collection.concert.ConcertFilterMenu
import hk.norrezo.ui.screen.collection.concert.main.component.Body
import hk.norrezo.ui.screen.collection.concert.main.component.More
import hk.norrezo.ui.screen.collection.model.UiClick

/**
 * The screen holds no data of its own; columns, default 2, and both callbacks are handed straight
 * to Body.
 */
@Composable
fun ConcertScreen(
    uiState: ConcertUiState,
    columns: Int = 2,
    onClick: (Click) -> Unit = {},
    onReorder: (List<ConcertGridItemUiState>) -> Unit = {},
) {
    // Kept at screen level because the more button lives in the top bar while More is drawn in the
    // content slot, and both lambdas must share it.
    var showMore by remember { mutableStateOf(false) }
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = { ComposableSingletonsConcertScreenKt.titleContent() },
                navigationIcon = {
                    ToolbarBackButton(color = MaterialTheme.colorScheme.onSurface, onClick = { onClick(UiClick.Back) })
                },
                actions = {
                    if (uiState.showFilter) {
                        // The Box gives the dropdown an anchor at the filter button's position.
                        Box(contentAlignment = Alignment.TopStart) {
                            // Remembered inside the showFilter branch, so when that flag turns
                            // false the state is dropped and the menu starts closed if the button
                            // returns.
                            var showFilterMenu by remember { mutableStateOf(false) }
                            ToolbarFilterButton(onClick = { showFilterMenu = true })
                            DropdownMenu(
                                containerColor = MaterialTheme.colorScheme.surface,
                                expanded = showFilterMenu,
                                content = {
                                    ConcertFilterMenu(uiState.filterUiState.sortBy) { onClick(UiClick.Filter.Sort(it)) }
                                },
                                onDismissRequest = { showFilterMenu = false }
                            )
                        }
                    }
                    if (uiState.showMore) {
                        ToolbarMoreButton(onClick = { showMore = true })
                    }
                }
            )
        },
        content = { paddingValues ->
            Body(Modifier.padding(paddingValues), uiState, columns, onClick, onReorder)
            if (showMore) {
                // More receives the shared onClick, and dismissing it clears showMore.
                More(onClick = onClick, onDismiss = { showMore = false })
            }
        }
    )
}

/**
 * Renders the light and dark variants inside MoovTheme.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        ComposableSingletonsConcertScreenKt.previewContent()
    }
}
