/*
 * Builds the download screen as a Compose Scaffold: a top bar with back and filter actions over a
 * lazy list of fixed action rows followed by one toggle row per entry in the state's list. The
 * only state held here is whether the filter dropdown is open. Every other value comes from
 * MainUiState, and every user action goes out through a callback parameter. Filter toggles become
 * UiClick.Filter values passed to onFilter, and a row's switch position decides whether the enable
 * or the disable auto-download callback runs.
 */
package hk.norrezo.ui.screen.download.main

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.ResetFilter
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarFilterButton
import hk.norrezo.feature.filter.download.playlist.PlaylistFilterMenu
import hk.norrezo.ui.screen.download.main.component.AutoDeleteSection
import hk.norrezo.ui.screen.download.main.component.Button
import hk.norrezo.ui.screen.download.main.component.ToggleItem
import hk.norrezo.ui.screen.download.main.component.ToggleItemUiState
import hk.norrezo.feature.download.model.UiClick

/**
 * Every callback defaults to a no-op, so a caller such as a preview can pass only uiState and
 * still get a screen that renders.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(
    uiState: MainUiState,
    onBack: () -> Unit = {},
    onResetFilter: () -> Unit = {},
    onLocalDownload: () -> Unit = {},
    onRemoteDownload: () -> Unit = {},
    onAutoDelete: () -> Unit = {},
    onToggleItemClick: (ToggleItemUiState) -> Unit = { _: ToggleItemUiState -> },
    onEnableAutoDownload: (ToggleItemUiState) -> Unit = { _: ToggleItemUiState -> },
    onDisableAutoDownload: (ToggleItemUiState) -> Unit = { _: ToggleItemUiState -> },
    onFilter: (Click) -> Unit = {},
) {
    // systemBarsPadding comes before background in the modifier chain, so the background colour
    // fills only the area inside the system bar insets.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    DownloadPlaylistTitle()
                },
                navigationIcon = {
                    ToolbarBackButton(
                        onClick = onBack
                    )
                },
                actions = {
                    var filterPlaylistShown by remember { mutableStateOf(false) }

                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The button's selected look follows enableFilter, the same flag that
                        // shows the reset footer. Clicking it only opens the menu and applies no
                        // filter.
                        ToolbarFilterButton(
                            selected = uiState.enableFilter,
                            onClick = {
                                filterPlaylistShown = true
                            },
                        )

                        // The menu is anchored inside the Box next to the filter button.
                        // Dismissing it from outside resets the remembered flag, so the next
                        // button click opens it again.
                        DropdownMenu(
                            expanded = filterPlaylistShown,
                            onDismissRequest = {
                                filterPlaylistShown = false
                            },
                            containerColor = MaterialTheme.colorScheme.surface,
                        ) {
                            // Each toggle wraps the new boolean in its own UiClick.Filter type
                            // before calling onFilter. None of the toggles closes the menu, so
                            // several filters can be changed in one go until onDismiss runs.
                            PlaylistFilterMenu(
                                autoDownloadOnly = uiState.filterUiState.autoDownloadOnly,
                                onAutoDownloadToggle = { onFilter(UiClick.Filter.AutoDownloadOnly(it)) },
                                albumOnly = uiState.filterUiState.albumOnly,
                                onAlbumToggle = { onFilter(UiClick.Filter.AlbumOnly(it)) },
                                playlistOnly = uiState.filterUiState.playlistOnly,
                                onPlaylistToggle = { onFilter(UiClick.Filter.PlaylistOnly(it)) },
                                onDismiss = { filterPlaylistShown = false },
                            )
                        }
                    }
                }
            )
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            contentPadding = LazyColumnExt.paddingValues(),
        ) {
            // Fixed string keys let the lazy list keep each header row's identity and scroll
            // position when the rows below it change.
            item(
                key = "local_download",
                contentType = "button"
            ) {
                // Only the local download row is given the item count.
                Button(
                    modifier = Modifier.clickable(onClick = onLocalDownload),
                    text1 = stringResource(R.string.download_playlist_header_button1),
                    count = uiState.count,
                )
            }

            // When enableRemote is false this row is left out entirely, so the rows after it move
            // up by one position.
            if (uiState.enableRemote) {
                item(
                    key = "remote_download",
                    contentType = "button"
                ) {
                    Button(
                        modifier = Modifier.clickable(onClick = onRemoteDownload),
                        text1 = stringResource(R.string.download_playlist_header_button2),
                    )
                }
            }

            item(
                key = "auto_download",
                contentType = "auto_download"
            ) {
                AutoDownloadItem()
            }

            item(
                key = "auto_delete",
                contentType = "auto_delete"
            ) {
                // The section gets only the current flag and reports clicks to onAutoDelete, so
                // the caller decides what a click changes.
                AutoDeleteSection(
                    enabled = uiState.enableAutoDelete,
                    onClick = onAutoDelete
                )
            }

            // The key mixes the position with the item's hash, so index 2 with an item hash of 10
            // gives 2 * 31 + 10 = 72. Because the index is part of the key, inserting a row above
            // gives every following row a new key.
            itemsIndexed(
                items = uiState.list,
                key = { index: Int, item: ToggleItemUiState ->
                    index.hashCode() * 31 + item.hashCode()
                },
                contentType = { _, _ -> "list_item" ; }
            ) { _, item ->
                ToggleItem(
                    uiState = item,
                    onClick = onToggleItemClick,
                    onCheckedChange = { updatedItem: ToggleItemUiState, isChecked: Boolean ->
                        if (isChecked) {
                            // The item forwarded is the one ToggleItem hands back, not the item
                            // captured from the list.
                            onEnableAutoDownload(updatedItem)
                        } else {
                            onDisableAutoDownload(updatedItem)
                        }
                    }
                )
            }

            // The reset footer is only added while a filter is active, and its item has no content
            // type.
            if (uiState.enableFilter) {
                item(key = "auto_download_footer") {
                    ResetFilter(
                        onClick = onResetFilter,
                    )
                }
            }

        }
    }
}

/**
 * The two annotations render the same preview once in light mode and once in night mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        MainScreenPreview()
    }
}
