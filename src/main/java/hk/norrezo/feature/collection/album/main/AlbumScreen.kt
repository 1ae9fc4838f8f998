/*
 * Renders the album collection screen as a Scaffold with a centered top bar and a Body below it.
 * Every user action, whether back, filter changes or events from Body and More, is sent through
 * the single onClick callback as a Click. Only short-lived UI state is held here: whether the
 * filter dropdown and the More panel are open. Content, visibility flags and filter values all
 * come from AlbumUiState.
 */
package hk.norrezo.feature.collection.album.main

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
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarFilterButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.collection.album.main.component.Body
import hk.norrezo.feature.collection.album.main.component.More
import hk.norrezo.feature.collection.model.UiClick
import hk.norrezo.feature.filter.collection.album.AlbumFilterMenu

/**
 * onClick defaults to a no-op so callers such as the preview can omit it, and spanCount reaches
 * Body as its column count.
 */
@Composable
fun AlbumScreen(
    uiState: AlbumUiState,
    onClick: (Click) -> Unit = {},
    spanCount: Int = 4,
) {
    // This uses remember and not rememberSaveable, so the More panel starts closed again after the
    // activity is recreated.
    var showBottomSheet by remember { mutableStateOf(false) }
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = { ComposableSingletons.myAlbumTitle() },
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = { onClick(UiClick.Back) }
                    )
                },
                actions = {
                    if (uiState.showFilter) {
                        // The Box gives the DropdownMenu an anchor at the filter button, so the
                        // menu opens at the button's position.
                        Box(contentAlignment = Alignment.TopStart) {
                            // This flag is remembered inside the showFilter branch, so if
                            // filtering is hidden and shown again the menu starts closed.
                            var showFilterMenu by remember { mutableStateOf(false) }
                            ToolbarFilterButton(
                                selected = uiState.filterEnabled,
                                onClick = { showFilterMenu = true },
                            )
                            // Only onDismissRequest clears the flag, so picking an option leaves
                            // the menu open.
                            DropdownMenu(
                                expanded = showFilterMenu,
                                onDismissRequest = { showFilterMenu = false },
                                containerColor = MaterialTheme.colorScheme.surface,
                            ) {
                                // The menu shows values from filterUiState and only forwards
                                // changes as UiClick.Filter events, so a toggle or a new sort
                                // order appears only after the caller updates uiState.
                                AlbumFilterMenu(
                                    autoDownloadOnly = uiState.filterUiState.autoDownloadOnly,
                                    onAutoDownloadToggled = { onClick(UiClick.Filter.AutoDownloadOnly(it)) },
                                    sortBy = uiState.filterUiState.sortBy,
                                    onSortSelected = { onClick(UiClick.Filter.Sort(it)) },
                                )
                            }
                        }
                    }
                    if (uiState.showMore) {
                        ToolbarMoreButton(onClick = { showBottomSheet = true })
                    }
                },
            )
        },
    ) { paddingValues ->
        Body(
            modifier = Modifier.padding(paddingValues),
            uiState = uiState,
            onClick = onClick,
            columns = spanCount,
        )

        // More is composed after Body in the same content slot, so it draws over it, and
        // dismissRequest resets the flag so it can open again.
        if (showBottomSheet) {
            More(
                onClick = onClick,
                dismissRequest = { showBottomSheet = false },
            )
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // The preview wraps the screen in MoovTheme so the Loading state draws with the app's colours
    // in both the light and dark previews.
    MoovTheme {
        AlbumScreen(
            uiState = AlbumUiState.Loading,
        )
    }
}
