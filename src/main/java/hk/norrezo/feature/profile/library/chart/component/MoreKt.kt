/*
 * Shows a "more" bottom sheet for a chart entry, built from a ChartUiState.MoreUiState. More opens
 * a BottomSheet only for the Default state and hands the sheet's list scope and dismiss lambda to
 * addMoreItems. addMoreItems fills that scope in a fixed order: an optional cover and title, an
 * auto-download toggle, then three action rows. Each action row reports its ChartClick.More value
 * through onClick and then closes the sheet.
 */
package hk.norrezo.feature.profile.library.chart.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheetAutoDownload
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.ext.isEnoughHeight
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.library.chart.ChartClick
import hk.norrezo.feature.profile.library.chart.ChartUiState

/**
 * Picks what to show from the state: Default opens the sheet, and None emits no UI at all.
 */
@Composable
fun More(
    uiState: ChartUiState.MoreUiState,
    onAutoDownloadChange: (Boolean) -> Unit = {},
    onClick: (Click) -> Unit = {},
    dismissRequest: () -> Unit = {},
) {
    when (uiState) {
        is ChartUiState.MoreUiState.Default -> {
            // The content lambda gets its own dismiss from BottomSheet, and that is what goes down
            // to addMoreItems, so the action rows close the sheet through it rather than through
            // the caller's dismissRequest.
            BottomSheet(
                dismissRequest = dismissRequest,
            ) { dismiss ->
                addMoreItems(
                    state = uiState,
                    onAutoDownloadChange = onAutoDownloadChange,
                    onClick = onClick,
                    scope = this,
                    dismissRequest = dismiss,
                )
            }
        }
        is ChartUiState.MoreUiState.None -> {}
    }
}

/**
 * Every item casts state to Default, so this must only be called with a Default state, as More
 * does; a None state would throw ClassCastException when an item is composed.
 */
private fun addMoreItems(
    state: ChartUiState.MoreUiState,
    onAutoDownloadChange: (Boolean) -> Unit,
    onClick: (Click) -> Unit,
    scope: LazyListScope,
    dismissRequest: () -> Unit,
) {
    // Cover and Title
    scope.item {
        // The cover and title are composed only when isEnoughHeight() returns true; otherwise this
        // list item is present but draws nothing.
        if (isEnoughHeight()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A 200 dp square; the Float overload of RoundedCornerShape takes the 12 corner
                // radius in pixels, not dp.
                Surface(
                    modifier = Modifier.size(200.dp),
                    shape = RoundedCornerShape(12f),
                    shadowElevation = 8.dp,
                ) {
                    // Coil loads the thumbnail into the square; if loading fails, ic_error_album
                    // is drawn instead, and Crop fills the square without letterboxing.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data((state as ChartUiState.MoreUiState.Default).thumbnail)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        error = painterResource(R.drawable.ic_error_album),
                        contentScale = ContentScale.Crop,
                    )
                }

                Spacer(Modifier.height(16.dp))

                // Long titles are centred and cut off with an ellipsis instead of widening the
                // column.
                Text(
                    text = (state as ChartUiState.MoreUiState.Default).title,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }

    scope.item {
        // Shows the current autoDownloadEnabled value; a change goes straight to
        // onAutoDownloadChange and, unlike the action rows, leaves the sheet open.
        BottomSheetAutoDownload(
            modifier = Modifier.fillMaxWidth(),
            autoDownloadEnabled = (state as ChartUiState.MoreUiState.Default).autoDownloadEnabled,
            onAutoDownloadChange = onAutoDownloadChange,
        )
    }

    scope.item {
        // onClick runs before dismissRequest, so the caller receives the click event before the
        // sheet starts closing.
        BottomSheetListItem(
            painterResource(R.drawable.ic_add_to_playlist),
            stringResource(R.string.bottom_sheet_add_to_playlist),
            onClick = {
                onClick(ChartClick.More.AddToPlaylist)
                dismissRequest()
            },
        )
    }

    // Share
    scope.item {
        BottomSheetListItem(
            painterResource(R.drawable.ic_share),
            stringResource(R.string.bottom_sheet_share),
            onClick = {
                onClick(ChartClick.More.Share)
                dismissRequest()
            },
        )
    }

    // Share IG
    scope.item {
        // Same order as the other rows: report ShareIG first, then close the sheet.
        BottomSheetListItem(
            painterResource(R.drawable.ic_bottomsheet_ig_stories),
            stringResource(R.string.bottom_sheet_instagram),
            onClick = {
                onClick(ChartClick.More.ShareIG)
                dismissRequest()
            },
        )
    }
}
