/*
 * Renders the onboarding playlist screen and picks its layout from the window width class. On
 * compact widths one LazyColumn holds the header as its first item, followed by the audio rows,
 * and the header's pixel height goes to onSizeChanged. On wider windows the header sits in a left
 * column beside a scrolling list, and onSizeChanged is never called. Both layouts read their rows
 * from uiState.list and send header clicks to download.
 */
package hk.norrezo.feature.onboarding.playlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.feature.onboarding.playlist.component.Header
import util.ItemKeys

@Composable
internal fun PlaylistScreen(
    uiState: PlaylistUiState,
    download: () -> Unit,
    onSizeChanged: (Int) -> Unit,
) {
    Box(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only Compact takes the portrait branch; Medium and Expanded widths both use the
        // side-by-side layout.
        if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 200.dp)
            ) {
                // The header is emitted as a list item, so it scrolls away together with the rows
                // instead of staying pinned.
                playlistScreenPortrait(
                    state = uiState,
                    download = download,
                    onSizeChanged = onSizeChanged,
                )
            }
        } else {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Weights 1f and 2f split the row so the header column gets one third of the width
                // and the list gets two thirds.
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The side header's size is not reported in the wide layout
                    Header(
                        onClick = download,
                        onHeightPx = {},
                    )
                }
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().weight(2f),
                    contentPadding = PaddingValues(bottom = 200.dp)
                ) {
                    audioListItems(uiState)
                }
            }
        }
    }
}

private fun LazyListScope.playlistScreenPortrait(
    state: PlaylistUiState,
    download: () -> Unit,
    onSizeChanged: (Int) -> Unit,
) {
    item {
        Header(
            onClick = download,
            onHeightPx = onSizeChanged,
        )
    }
    // Each key passes both the row's index and the item's hashCode to ItemKeys.indexedKey, so
    // equal items at different positions still get different inputs.
    itemsIndexed(
        items = state.list,
        key = { i, item -> ItemKeys.indexedKey(i, item.hashCode()) },
        contentType = { _, _ -> "list_item" }
    ) { _, item ->
        AudioListItem(
            state = item,
            onClick = {},
            showMore = false,
            showDownload = false,
        )
    }
}

/**
 * Uses the same keys and content type as the portrait list, but it adds no header item and leaves
 * showMore and showDownload at AudioListItem's defaults.
 */
private fun LazyListScope.audioListItems(
    state: PlaylistUiState,
) = itemsIndexed(
    items = state.list,
    key = { i, item -> ItemKeys.indexedKey(i, item.hashCode()) },
    contentType = { _, _ -> "list_item" }
) { _, item ->
    AudioListItem(
        state = item,
        onClick = {},
    )
}
