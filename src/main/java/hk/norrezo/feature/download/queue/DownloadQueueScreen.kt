/*
 * Renders the download queue screen from a DownloadQueueUiState as a column with a toolbar, then
 * one body chosen by the load state: a loading indicator, an empty screen on error, or a lazy list
 * on success. DownloadQueueScreen only routes state to children and passes every user event upward
 * through callbacks that default to no-ops. The private List emits its rows in a fixed order:
 * search and shuffle header, download error row, audio items, count footer, reset-filter row. The
 * header and footer appear only when the state is not empty.
 */
package hk.norrezo.feature.download.queue

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.Toolbar
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.button.ResetFilter
import hk.norrezo.core.ui.button.SearchBarButton
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.list.audio.AudioListFooter
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.core.ui.toolbar.ToolbarFilterButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.download.R
import hk.norrezo.feature.download.ui.DownloadError

/**
 * Toolbar actions and body both switch on the same uiState.loadUiState, so the toolbar and the
 * content always reflect one load state together.
 */
@Composable
fun DownloadQueueScreen(
    uiState: DownloadQueueUiState,
    onBack: () -> Unit = {},
    onFilter: () -> Unit = {},
    onMore: () -> Unit = {},
    onSearch: () -> Unit = {},
    onShuffle: () -> Unit = {},
    onAction: (Any) -> Unit = {},
    onResetFilter: () -> Unit = {},
    onLanding: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        Toolbar(
            title = stringResource(R.string.download_queue_title),
            onBack = onBack,
            actions = {
                when (uiState.loadUiState) {
                    // While loading, the toolbar shows no actions.
                    LoadUiState.Loading -> {
                    }
                    // On error the filter button appears only when a filter is active, and it is
                    // then always drawn in its active state, since value is fixed to true.
                    LoadUiState.Error -> {
                        if (uiState.enableFilter) {
                            ToolbarFilterButton(value = true, onFilter)
                        }
                    }
                    LoadUiState.Success -> {
                        // On success the filter button is always shown and mirrors enableFilter,
                        // while the more button needs at least one item, as judged by isEmpty().
                        ToolbarFilterButton(value = uiState.enableFilter, onFilter)
                        if (!uiState.isEmpty()) {
                            ToolbarMoreButton(onClick = onMore)
                        }
                    }
                }
            },
        )
        when (uiState.loadUiState) {
            LoadUiState.Loading -> {
                Loading()
            }
            LoadUiState.Error -> {
                // The error body always gets enableFilter = false, whatever uiState.enableFilter
                // holds, while the toolbar above may still show the active filter button.
                DownloadQueueEmptyScreen(
                    enableFilter = false,
                    onResetFilter = onResetFilter,
                    onLanding = onLanding,
                )
            }
            LoadUiState.Success -> {
                List(
                    state = uiState,
                    onSearch = onSearch,
                    onShuffle = onShuffle,
                    onAction = onAction,
                    onResetFilter = onResetFilter,
                )
            }
        }
    }
}

/**
 * Item keys combine position and hashCode, for example "3-12345", so equal items at different
 * positions never collide, but an item that moves gets a new key.
 */
@Composable
private fun List(
    state: DownloadQueueUiState,
    onSearch: () -> Unit,
    onShuffle: () -> Unit,
    onAction: (Any) -> Unit,
    onResetFilter: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(bottom = 200.dp),
    ) {
        // Header
        if (!state.isEmpty()) {
            // Fixed string keys cannot clash with item keys, which always contain an index and a
            // dash.
            item(key = "search_bar", contentType = "search_bar") {
                Box(
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
                ) {
                    SearchBarButton(
                        modifier = Modifier.fillMaxWidth(),
                        hint = stringResource(R.string.local_search_download),
                        onClick = onSearch,
                    )
                }
            }
            item(key = "shuffle_button", contentType = "shuffle_button") {
                Box(
                    modifier = Modifier
                        .padding(top = 4.dp)
                ) {
                    GreenButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                        onClick = onShuffle,
                        icon = painterResource(R.drawable.ic_player_shuffle),
                        text = stringResource(R.string.download_queue_shuffle),
                    )
                }
            }
        }

        // Download error
        item(key = "download_error", contentType = "download_error") {
            // The error row is emitted on every success render, even with an empty list, so
            // DownloadError decides from errorUiState whether anything is drawn.
            DownloadError(
                uiState = state.errorUiState,
                onAction = onAction,
            )
        }

        // List
        itemsIndexed(
            state.list,
            key = { index, item -> "$index-${item.hashCode()}" },
            contentType = { _, _ -> "list_item" },
        ) { _, item ->
            AudioListItem(
                item = item,
                onAction = onAction,
            )
        }

        if (!state.isEmpty()) {
            // Footer
            item(key = "footer", contentType = "footer") {
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    Spacer(modifier = Modifier.size(10.dp))
                    // The footer shows state.count as given, without computing anything from
                    // state.list.
                    AudioListFooter(text = state.count)
                }
            }
        }
        // This row depends only on enableFilter, not on isEmpty(), so a filter that leaves no
        // items still offers a reset.
        if (state.enableFilter) {
            // Reset filter button
            item(key = "reset_filter", contentType = "reset_filter") {
                ResetFilter(onClick = onResetFilter)
            }
        }
    }
}

@Preview(name = "Light", locale = "zh-rHK")
@Preview(name = "Dark", locale = "zh-rHK", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
    }
}
