/*
 * Draws a download settings screen from a single MainUiState and sends every user action out
 * through callbacks, so it holds no state of its own except whether the filter dropdown is open.
 * The top bar has a back button and a filter button that opens a PlaylistFilterMenu. Filter
 * choices are wrapped in UiClick.Filter events and passed to onClick. A LazyColumn below lists the
 * download buttons, a spacer, the auto-delete section, one ToggleItem per entry of uiState.list,
 * and a reset-filter footer. The remote button and the footer appear only when their flags in
 * uiState are set.
 */
package hk.norrezo.feature.download.main

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import SpacerFactory.SpacerHelper
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.ResetFilter
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarFilterButton
import hk.norrezo.feature.download.R
import hk.norrezo.feature.download.main.component.AutoDeleteSection
import hk.norrezo.feature.download.main.component.Button
import hk.norrezo.feature.download.main.component.ToggleItem
import hk.norrezo.feature.download.main.component.ToggleItemUiState
import hk.norrezo.feature.download.model.UiClick
import hk.norrezo.feature.filter.download.playlist.PlaylistFilterMenu

@Composable
fun MainScreen(
    uiState: MainUiState,
    onNavigation: () -> Unit = {},
    onResetFilter: () -> Unit = {},
    onLocalDownload: () -> Unit = {},
    onRemoteDownload: () -> Unit = {},
    onAutoDelete: () -> Unit = {},
    onToggleItemClick: (item: ToggleItemUiState) -> Unit = {},
    onEnableAutoDownload: (item: ToggleItemUiState) -> Unit = {},
    onDisableAutoDownload: (item: ToggleItemUiState) -> Unit = {},
    onClick: (click: Click) -> Unit = {},
) {
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {},
                navigationIcon = {
                    ToolbarBackButton(onClick = onNavigation)
                },
                actions = {
                    Box(contentAlignment = Alignment.TopStart) {
                        // The open or closed state of the dropdown lives only in this composition,
                        // not in uiState, so it goes back to closed whenever this part of the bar
                        // leaves composition.
                        var expanded by remember { mutableStateOf(false) }
                        // When uiState.enableFilter is false the button is disabled, so the
                        // dropdown cannot be opened from here.
                        ToolbarFilterButton(
                            enabled = uiState.enableFilter,
                            onClick = { expanded = true }
                        )
                        DropdownMenu(
                            expanded = expanded,
                            onDismissRequest = { expanded = false },
                            containerColor = MaterialTheme.colorScheme.surface
                        ) {
                            // The menu shows the checked values from uiState.filterUiState, and
                            // each click sends the new value as a UiClick event. The checkmarks
                            // change only once the caller supplies a new uiState with the updated
                            // filter.
                            PlaylistFilterMenu(
                                autoDownloadOnly = uiState.filterUiState.autoDownloadOnly,
                                onAutoDownloadOnlyClick = {
                                    onClick(UiClick.Filter.AutoDownloadOnly(autoDownloadOnly = it))
                                },
                                albumOnly = uiState.filterUiState.albumOnly,
                                onAlbumOnlyClick = { onClick(UiClick.Filter.AlbumOnly(albumOnly = it)) },
                                playlistOnly = uiState.filterUiState.playlistOnly,
                                onPlaylistOnlyClick = { onClick(UiClick.Filter.PlaylistOnly(playlistOnly = it)) },
                                onDismiss = { expanded = false },
                            )
                        }
                    }
                }
            )
        },
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(innerPadding),
            contentPadding = LazyColumnExt.paddingValues(),
        ) {
            // Both download buttons use the content type "button", so Compose can reuse one
            // button's layout for the other. The fixed string keys must not clash with the keys
            // generated for the list items below.
            item(
                contentType = "button",
                key = "local_download",
            ) {
                // Only the local button receives uiState.count; the remote button is drawn without
                // a count.
                Button(
                    modifier = Modifier
                        .clickable(onClick = onLocalDownload),
                    text = stringResource(R.string.download_playlist_header_button1),
                    count = uiState.count,
                )
            }
            // The remote item is added only when enableRemote is true. Because its key is a fixed
            // string, the items after it keep their identity when it appears or disappears.
            if (uiState.enableRemote) {
                item(
                    contentType = "button",
                    key = "remote_download",
                ) {
                    Button(
                        modifier = Modifier
                            .clickable(onClick = onRemoteDownload),
                        text = stringResource(R.string.download_playlist_header_button2),
                    )
                }
            }
            // Despite its key, this item holds only a 14 dp vertical gap between the buttons and
            // the auto-delete section.
            item(
                contentType = "auto_download",
                key = "auto_download",
            ) { Spacer(modifier = Modifier.height(14.dp)) }
            item(
                contentType = "auto_delete",
                key = "auto_delete",
            ) {
                // The section's isConnected flag is taken directly from uiState.enableAutoDelete.
                AutoDeleteSection(
                    isConnected = uiState.enableAutoDelete,
                    onClick = onAutoDelete
                )
            }
            items(
                count = uiState.list.size,
                // key is built from the position and the item's hash
                key = { index -> SpacerHelper.itemKey(index, uiState.list[index].hashCode()) },
                contentType = { "list_item" },
            ) {
                // ToggleItem reports an item together with a boolean, and the lambda below splits
                // that pair into two separate callbacks.
                ToggleItem(
                    item = uiState.list[it],
                    onToggleItemClick = onToggleItemClick,
                    onEnableAutoDownload = { item, enable ->
                        if (enable) {
                            // For example, switching an item on produces enable = true, so only
                            // onEnableAutoDownload is called with that item.
                            onEnableAutoDownload(item)
                        } else {
                            // Switching an item off calls only onDisableAutoDownload with that
                            // item.
                            onDisableAutoDownload(item)
                        }
                    },
                )
            }
            // The footer uses the same enableFilter flag as the toolbar button, so the reset
            // control appears exactly when filtering is available.
            if (uiState.enableFilter) {
                item(
                    key = "auto_download_footer",
                ) {
                    ResetFilter(onClick = onResetFilter)
                }
            }
        }
    }
}

/**
 * The preview renders twice, once in the light theme and once in night mode, so both colour
 * schemes can be checked.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // Only enableFilter is set here, so the preview shows an enabled filter button and the
        // reset footer; every other field takes MainUiState's defaults, and all callbacks are left
        // as no-ops.
        MainScreen(
            uiState = MainUiState(
                enableFilter = true,
            )
        )
    }
}
