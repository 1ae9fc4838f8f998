/*
 * Renders the album's "more" bottom sheet from a MoreUiState and draws nothing when that state is
 * None. For the Default state it fills the sheet with list items in a fixed order: an optional
 * header (artwork, title, subtitle, qualities icon), an auto-download toggle, conditional
 * remove-download and add-to-playlist rows, and two share rows that are always present. Toggle
 * changes go straight to onAutoDownloadChange and leave the sheet open. Each action row sends an
 * AlbumClick.More value through onClick and then asks the sheet to close.
 */
package hk.norrezo.feature.profile.library.album.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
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
import hk.norrezo.core.ui.icon.QualitiesIcon
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.library.album.AlbumClick
import hk.norrezo.feature.profile.library.album.AlbumUiState.MoreUiState

/**
 * Holds no state of its own: data comes in only through uiState and effects go out only through
 * the three callbacks. The callback defaults do nothing, so a caller may leave any of them out.
 */
@Composable
fun More(
    uiState: MoreUiState,
    onAutoDownloadChange: (enabled: Boolean) -> Unit = { _ -> },
    onClick: (click: Click) -> Unit = { _ -> },
    dismissRequest: () -> Unit = {},
) {
    // The None branch returns before BottomSheet is composed, so no sheet appears and no callback
    // can fire. Default supplies every field read below.
    when (uiState) {
        is MoreUiState.None -> return
        is MoreUiState.Default -> BottomSheet(
            dismissRequest = dismissRequest,
        ) { dismissRequest ->
            item {
                // The album header is only shown when the screen is tall enough
                if (isEnoughHeight()) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // RoundedCornerShape with a Float takes the corner size in pixels, not dp,
                        // so the visible radius changes with screen density.
                        Surface(
                            modifier = Modifier.size(200.dp),
                            shape = RoundedCornerShape(12f),
                            shadowElevation = 8.dp,
                        ) {
                            // Coil loads uiState.thumbnail and shows ic_error_album if the load
                            // fails. Crop fills the 200dp square and trims the edges of non-square
                            // images. The null contentDescription treats the artwork as
                            // decorative.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(uiState.thumbnail)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                error = painterResource(R.drawable.ic_error_album),
                                contentScale = ContentScale.Crop,
                            )
                        }
                        Spacer(modifier = Modifier.size(16.dp))
                        // Padding comes before fillMaxWidth, so the centred text spans the full
                        // width minus 32dp.
                        Text(
                            text = uiState.title,
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp)
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // The subtitle is told apart from the title by its smaller 12sp size and
                        // 70% opacity.
                        Text(
                            text = uiState.subtitle,
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp)
                                .alpha(0.7f)
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                        )
                        Spacer(modifier = Modifier.size(4.dp))
                        QualitiesIcon(uiState.qualitiesIconUiState)
                        Spacer(modifier = Modifier.size(16.dp))
                    }
                }
            }
            // Each item call adds one row to the sheet's list. The header item above is always
            // added, even when the height check leaves it empty.
            item {
                // autoDownloadEnabled sets the toggle's current value. Unlike the rows below, a
                // change here does not dismiss the sheet, so the user can toggle and keep
                // browsing.
                BottomSheetAutoDownload(
                    modifier = Modifier.fillMaxWidth(),
                    enableAutoDownload = uiState.autoDownloadEnabled,
                    onAutoDownloadChange = onAutoDownloadChange,
                )
            }
            // When the flag is false no item is emitted at all, so the rows below move up rather
            // than leaving a gap.
            if (uiState.unDownloadEnabled) {
                item {
                    // This dismissRequest is the one BottomSheet hands to its content lambda,
                    // which shadows More's parameter. The click is reported first and the sheet is
                    // closed afterwards.
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_delete_download),
                        stringResource(R.string.bottom_sheet_remove_download),
                        onClick = {
                            onClick(AlbumClick.More.UnDownload)
                            dismissRequest()
                        },
                    )
                }
            }
            // Gated the same way as remove-download; both flags are independent, so the sheet can
            // show either row, both or neither.
            if (uiState.addToPlaylistEnabled) {
                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_add_to_playlist),
                        stringResource(R.string.bottom_sheet_add_to_playlist),
                        onClick = {
                            onClick(AlbumClick.More.AddToPlaylist)
                            dismissRequest()
                        },
                    )
                }
            }
            // The share rows are unconditional. Share and ShareIG are separate click values, so
            // the caller can send them to different handlers.
            item {
                BottomSheetListItem(
                    painterResource(R.drawable.ic_share),
                    stringResource(R.string.bottom_sheet_share),
                    onClick = {
                        onClick(AlbumClick.More.Share)
                        dismissRequest()
                    },
                )
            }
            item {
                BottomSheetListItem(
                    painterResource(R.drawable.ic_bottomsheet_ig_stories),
                    stringResource(R.string.bottom_sheet_instagram),
                    onClick = {
                        onClick(AlbumClick.More.ShareIG)
                        dismissRequest()
                    },
                )
            }
        }
    }
}
