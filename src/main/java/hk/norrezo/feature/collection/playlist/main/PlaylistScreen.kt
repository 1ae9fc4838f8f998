/*
 * Renders the playlist collection screen as a Compose Scaffold with a top bar and a body grid.
 * Data comes only from the PlaylistUiState passed in. Every user action leaves through the single
 * onClick callback as a Click value, so the caller owns all navigation and filter state. The only
 * state kept here is local UI state: whether the filter dropdown is open and whether the "more"
 * bottom sheet is open.
 */
package hk.norrezo.feature.collection.playlist.main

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarFilterButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.collection.model.UiClick
import hk.norrezo.feature.collection.playlist.main.component.Body
import hk.norrezo.feature.collection.playlist.main.component.More
import hk.norrezo.feature.filter.collection.playlist.PlaylistFilterMenu

/**
 * The spanCount value is passed unchanged to Body, and the onClick default is a no-op, which lets
 * previews render without handlers.
 */
@Composable
fun PlaylistScreen(
    uiState: PlaylistUiState,
    onClick: (Click) -> Unit = {},
    spanCount: Int = 2
) {
    // Held with remember, so the flag survives recomposition but not a configuration change. The
    // more button sets it and More's dismiss callback clears it.
    var showBottomSheet by remember {
        mutableStateOf(false)
    }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {},
                navigationIcon = {
                    ToolbarBackButton(color = MaterialTheme.colorScheme.onSurface) {
                        // Back is only reported through onClick; the screen itself does not
                        // navigate.
                        onClick(UiClick.Back)
                    }
                },
                actions = {
                    if (uiState.showFilter) {
                        // The Box gives the DropdownMenu an anchor, so the menu opens at the
                        // filter button.
                        Box(contentAlignment = Alignment.TopStart) {
                            // This state lives inside the showFilter branch, so it is dropped and
                            // comes back as false whenever the filter action is hidden and then
                            // shown again.
                            var showFilterMenu by remember {
                                mutableStateOf(false)
                            }

                            ToolbarFilterButton(selected = uiState.filterEnabled) {
                                showFilterMenu = true
                            }

                            // Only onDismissRequest closes the menu; the filter callbacks below do
                            // not, so the menu stays open while the user changes options.
                            DropdownMenu(
                                expanded = showFilterMenu,
                                onDismissRequest = {
                                    showFilterMenu = false
                                },
                                containerColor = MaterialTheme.colorScheme.surface
                            ) {
                                // Checked values and sort order are read from filterUiState, and
                                // each change is only forwarded as a UiClick.Filter event. The
                                // menu updates only after the caller sends back a new uiState.
                                PlaylistFilterMenu(
                                    autoDownloadChecked = uiState.filterUiState.autoDownloadOnly,
                                    autoDownloadOnlyDisabled = { onClick(UiClick.Filter.AutoDownloadOnly(it)) },
                                    myCreationChecked = uiState.filterUiState.userPlaylistOnly,
                                    userPlaylistOnlyDisabled = { onClick(UiClick.Filter.UserPlaylistOnly(it)) },
                                    sortBy = uiState.filterUiState.sortBy,
                                    sortByChange = { onClick(UiClick.Filter.Sort(it)) },
                                )
                            }
                        }
                    }

                    if (uiState.showMore) {
                        ToolbarMoreButton {
                            showBottomSheet = true
                        }
                    }
                }
            )
        },
    ) { paddingValues ->
        Body(
            modifier = Modifier.padding(paddingValues),
            uiState = uiState,
            onClick = onClick,
            spanCount = spanCount
        )

        // The sheet is drawn in the scaffold content on top of Body, only while showBottomSheet is
        // true.
        when {
            showBottomSheet -> More(
                onClick = onClick,
                onBottomSheetDismiss = { showBottomSheet = false }
            )
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // Renders the screen in both light and dark modes, using the initial state and no click
    // handler.
    MoovTheme {
        PlaylistScreen(
            uiState = PlaylistUiState.initial()
        )
    }
}
