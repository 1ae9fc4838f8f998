/*
 * Shows a playlist's "more" actions in a bottom sheet. More draws the sheet only for the Default
 * state and hands the sheet's LazyListScope and dismiss callback to buildMoreItems, which fills it
 * with a header, an auto-download toggle and three action rows. Each action row reports a
 * PlaylistClick.More value through onClick and then closes the sheet, while the toggle reports
 * through onAutoDownloadChange and leaves the sheet open.
 */
package hk.norrezo.feature.profile.library.playlist.component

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
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetAutoDownload
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.ext.isEnoughHeight
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.library.playlist.PlaylistClick
import hk.norrezo.feature.profile.library.playlist.PlaylistUiState

@Composable
fun More(
    uiState: PlaylistUiState.MoreUiState,
    onAutoDownloadChange: (Boolean) -> Unit = {},
    onClick: (Click) -> Unit = {},
    onDismissRequest: () -> Unit
) {
    // For any MoreUiState other than Default nothing is composed, so the sheet appears only once
    // the state becomes Default.
    if (uiState is PlaylistUiState.MoreUiState.Default) {
        // The lambda's receiver is forwarded as the list scope, and action rows close the sheet
        // through the dismissRequest the sheet supplies here.
        BottomSheet(onDismissRequest = onDismissRequest) { dismissRequest ->
            buildMoreItems(
                uiState,
                onAutoDownloadChange,
                onClick,
                this,
                dismissRequest
            )
        }
    }
}

/**
 * Adds five list items in a fixed order: header, auto-download toggle, add to playlist, share, and
 * Instagram stories.
 */
private fun buildMoreItems(
    state: PlaylistUiState.MoreUiState.Default,
    onAutoDownloadChange: (Boolean) -> Unit,
    onClick: (Click) -> Unit,
    scope: LazyListScope,
    dismissRequest: () -> Unit
) {
    scope.item {
        // When isEnoughHeight returns false the header item is still added but draws nothing, so
        // the list always holds five items.
        val isEnough = isEnoughHeight()
        if (isEnough) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // RoundedCornerShape given a Float takes the radius in pixels, not dp, so the 12
                // gives visibly different rounding on screens of different density.
                Surface(
                    modifier = Modifier.size(200.dp),
                    shape = RoundedCornerShape(12f),
                    shadowElevation = 8.dp
                ) {
                    // Loads state.thumbnail through Coil and shows ic_error_album if the load
                    // fails; Crop fills the 200dp square, so an image that is not square is
                    // trimmed.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(state.thumbnail)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        error = painterResource(R.drawable.ic_error_album),
                        contentScale = ContentScale.Crop
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The title is centered between 16dp side margins, and its height grows with the
                // text.
                Text(
                    text = state.title,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }

    scope.item {
        // The switch shows state.autoDownloadEnabled and passes each change straight to
        // onAutoDownloadChange without closing the sheet.
        BottomSheetAutoDownload(
            Modifier.fillMaxWidth(),
            state.autoDownloadEnabled,
            onAutoDownloadChange
        )
    }
    // The click is reported before dismissRequest runs, so the handler receives it while the sheet
    // is still showing.
    scope.item {
        BottomSheetListItem(
            painterResource(R.drawable.ic_add_to_playlist),
            stringResource(R.string.bottom_sheet_add_to_playlist),
            onClick = {
                onClick(PlaylistClick.More.AddToPlaylist)
                dismissRequest()
            }
        )
    }
    // Same pattern as the row above: report Share, then close the sheet.
    scope.item {
        BottomSheetListItem(
            painterResource(R.drawable.ic_share),
            stringResource(R.string.bottom_sheet_share),
            onClick = {
                onClick(PlaylistClick.More.Share)
                dismissRequest()
            }
        )
    }
    // Reports ShareIG, then closes the sheet.
    scope.item {
        BottomSheetListItem(
            painterResource(R.drawable.ic_bottomsheet_ig_stories),
            stringResource(R.string.bottom_sheet_instagram),
            onClick = {
                onClick(PlaylistClick.More.ShareIG)
                dismissRequest()
            }
        )
    }
}
