/*
 * Renders the album collection screen as a Scaffold with a top bar and a body, sending back,
 * filter and menu actions out through the onClick callback as Click values instead of acting on
 * them here. The top bar always shows a title and a back button. Flags in AlbumUiState decide
 * whether a filter button with its dropdown and a more button appear. Whether the filter and more
 * menus are open is local Compose state, while grid selection changes go out separately through
 * onGridSelectionChanged.
 */
package hk.norrezo.ui.screen.collection.album.main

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.grid.AlbumGridItemUiState
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarFilterButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.filter.collection.album.AlbumFilterMenu
import hk.norrezo.ui.screen.collection.album.main.component.Body
import hk.norrezo.ui.screen.collection.album.main.component.More
import hk.norrezo.ui.screen.collection.model.UiClick

@Composable
fun AlbumScreen(
    uiState: AlbumUiState,
    screenIndex: Int,
    onClick: (Click) -> Unit = {},
    onGridSelectionChanged: (List<AlbumGridItemUiState>) -> Unit = {},
) {
    // This is kept at screen level, not inside the actions slot, because the content lambda reads
    // it to show More and More's onDismiss clears it; here it is set false only in that callback.
    var moreMenuVisible by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = "Album",
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = { onClick(UiClick.Back) },
                    )
                },
                actions = {
                    if (uiState.showFilter) {
                        // The Box wraps the button and the DropdownMenu together so the menu is
                        // placed relative to the filter button.
                        Box(contentAlignment = Alignment.TopStart) {
                            // Because this state is remembered inside the showFilter branch, it is
                            // dropped when showFilter turns false, so the menu starts closed if
                            // the button comes back.
                            var filterMenuVisible by remember { mutableStateOf(false) }

                            ToolbarFilterButton(
                                selected = uiState.filterEnabled,
                                onClick = { filterMenuVisible = true },
                            )

                            DropdownMenu(
                                expanded = filterMenuVisible,
                                onDismissRequest = { filterMenuVisible = false },
                                containerColor = MaterialTheme.colorScheme.surface,
                            ) {
                                // Choices here change no local state; they go out as
                                // UiClick.Filter clicks, and the menu shows new values only after
                                // the caller updates uiState.filterUiState. Nothing here clears
                                // filterMenuVisible on a choice, so the menu stays open until
                                // dismissed.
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
                        ToolbarMoreButton(
                            onClick = { moreMenuVisible = true },
                        )
                    }
                },
            )
        },
        content = { paddingValues ->
            Body(
                Modifier.padding(paddingValues),
                uiState,
                screenIndex,
                onClick,
                onGridSelectionChanged,
            )

            if (moreMenuVisible) {
                // More is composed after Body in the same content slot, so it is placed above the
                // body.
                More(
                    onClick = onClick,
                    onDismiss = { moreMenuVisible = false },
                )
            }
        }
    )
}

/**
 * The two annotations render this preview once in light mode and once in night mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // This uses the Loading state and relies on the default no-op callbacks, so clicks in the
        // preview do nothing.
        AlbumScreen(uiState = AlbumUiState.Loading, screenIndex = 0)
    }
}
