/*
 * Renders the playlist collection screen as a Scaffold with a centered top bar over a Body, and
 * sends every user action to the caller through onAction as a Click value. The toolbar filter and
 * more buttons only toggle local menu flags, and the menus they open send their choices to
 * onAction too. The filter and more buttons appear only when uiState.showFilter and
 * uiState.showMore are true.
 */
package hk.norrezo.ui.screen.collection.playlist.main

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarFilterButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.filter.collection.playlist.PlaylistFilterMenu
import hk.norrezo.ui.screen.collection.model.UiClick
import hk.norrezo.ui.screen.collection.playlist.main.component.Body
import hk.norrezo.ui.screen.collection.playlist.main.component.More

/**
 * The index parameter is passed to Body as its columns count and defaults to 2.
 */
@Composable
fun PlaylistScreen(
    uiState: PlaylistUiState,
    onAction: (Click) -> Unit = {},
    index: Int = 2,
) {
    // Declared at the top so the toolbar button in topBar can set it and the content lambda can
    // read it. Plain remember does not survive activity recreation, so an open menu closes then.
    var showMoreMenu by remember { mutableStateOf(false) }
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = { titleContent() },
                navigationIcon = {
                    ToolbarBackButton(color = MaterialTheme.colorScheme.onSurface, onClick = { onAction(UiClick.Back) })
                },
                actions = {
                    if (uiState.showFilter) {
                        // The Box anchors the DropdownMenu to the filter button.
                        Box {
                            // Kept inside the showFilter branch, so if showFilter turns false this
                            // state leaves composition and comes back closed.
                            var showFilterMenu by remember { mutableStateOf(false) }
                            ToolbarFilterButton(
                                selected = uiState.filterEnabled,
                                onClick = { showFilterMenu = true },
                            )
                            // Only onDismissRequest closes the menu, so it stays open while
                            // several filter options are changed.
                            DropdownMenu(
                                expanded = showFilterMenu,
                                onDismissRequest = { showFilterMenu = false },
                                containerColor = MaterialTheme.colorScheme.surface,
                            ) {
                                // The checked and sort values are read from uiState.filterUiState,
                                // so a toggle shows only after the caller updates uiState in
                                // response to onAction.
                                PlaylistFilterMenu(
                                    autoDownloadChecked = uiState.filterUiState.autoDownloadOnly,
                                    onAutoDownloadChange = { onAction(UiClick.Filter.AutoDownloadOnly(it)) },
                                    myCreationChecked = uiState.filterUiState.userPlaylistOnly,
                                    onMyCreationChange = { onAction(UiClick.Filter.UserPlaylistOnly(it)) },
                                    sortBy = uiState.filterUiState.sortBy,
                                    onSortChange = { onAction(UiClick.Filter.Sort(it)) },
                                )
                            }
                        }
                    }
                    if (uiState.showMore) {
                        ToolbarMoreButton(onClick = { showMoreMenu = true })
                    }
                },
            )
        },
        content = { paddingValues ->
            Body(
                modifier = Modifier.padding(paddingValues),
                uiState = uiState,
                onClick = onAction,
                columns = index,
            )
            // 更多下拉板
            if (showMoreMenu) {
                // Emitted after Body, so it is drawn over the list. Its onDismiss resets the flag
                // that the toolbar more button set.
                More(
                    onClick = onAction,
                    onDismiss = { showMoreMenu = false },
                )
            }
        },
    )
}

/**
 * The two Preview annotations wrap the content in MoovTheme, so the MaterialTheme colors it reads
 * are set.
 */
@Composable
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
private fun Preview() = MoovTheme {
    // Renders previewContent() in both light and dark modes.
    previewContent()
}
