/*
 * Builds the "more" bottom sheet for a playlist, composed only while the state is the Default
 * variant of MoreUiState. The sheet shows an optional header with cover art and title, an
 * auto-download switch, then action rows, two of which depend on state flags. Each action row
 * calls its callback and then the sheet's dismissRequest, so the action always fires before the
 * sheet is asked to close. The switch only reports its new value and leaves the sheet open.
 */
package hk.norrezo.ui.screen.profile.playlist.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.ralvolin.moov.R
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetAutoDownload
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.ext.isEnoughHeight
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.ui.screen.profile.playlist.PlaylistUiState

/**
 * Every callback except onDismissRequest defaults to a no-op, so callers can wire only the actions
 * they support.
 */
@Composable
fun More(
    uiState: PlaylistUiState.MoreUiState,
    onAutoDownload: (Boolean) -> Unit = {},
    onDismissRequest: () -> Unit,
    onRemoveDownload: () -> Unit = {},
    onAddToPlaylist: () -> Unit = {},
    onShare: () -> Unit = {},
    onInstagram: () -> Unit = {},
) {
    // For any other MoreUiState variant this composes nothing, so no sheet is shown.
    if (uiState is PlaylistUiState.MoreUiState.Default) BottomSheet(
        onDismissRequest = onDismissRequest,
    ) { dismissRequest ->
        item {
            // On short screens the header item is still added but stays empty, which keeps the
            // action rows reachable.
            if (isEnoughHeight()) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // RoundedCornerShape with a Float takes pixels rather than dp, so the corner
                    // radius looks different on each screen density.
                    Surface(Modifier.size(200.dp), shadowElevation = 8.dp, shape = RoundedCornerShape(12f)) {
                        // Loads uiState.thumbnail through Coil and shows ic_error_album if loading
                        // fails. Crop fills the 200dp square and trims whatever overflows.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current).data(uiState.thumbnail).build(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                            error = painterResource(R.drawable.ic_error_album),
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                    // The title goes through multiLanguageResource, is centered, and is padded
                    // 16dp on each side.
                    Text(
                        text = multiLanguageResource(uiState.title),
                        fontSize = 16.sp,
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp).fillMaxWidth().wrapContentHeight(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }
        }
        item {
            // The checked value comes from uiState, so the switch changes only after the caller
            // updates the state. Its onChange does not dismiss the sheet.
            BottomSheetAutoDownload(
                modifier = Modifier.fillMaxWidth(),
                checked = uiState.autoDownloadEnabled,
                onChange = onAutoDownload
            )
        }
        // The remove-download row appears only when unDownloadEnabled is true.
        if (uiState.unDownloadEnabled) {
            item {
                BottomSheetListItem(
                    painterResource(R.drawable.ic_delete_download),
                    stringResource(R.string.bottom_sheet_remove_download),
                    onClick = {
                        onRemoveDownload()
                        dismissRequest()
                    },
                )
            }
        }
        // The add-to-playlist row appears only when addToPlaylistEnabled is true.
        if (uiState.addToPlaylistEnabled) {
            item {
                BottomSheetListItem(
                    painterResource(R.drawable.ic_add_to_playlist),
                    stringResource(R.string.bottom_sheet_add_to_playlist),
                    onClick = {
                        onAddToPlaylist()
                        dismissRequest()
                    },
                )
            }
        }
        // The share row is always present; onShare runs before dismissRequest.
        item {
            BottomSheetListItem(
                painterResource(R.drawable.ic_share),
                stringResource(R.string.bottom_sheet_share),
                onClick = {
                    onShare()
                    dismissRequest()
                },
            )
        }
        // The Instagram row is always present and follows the same pattern, calling onInstagram
        // and then dismissRequest.
        item {
            BottomSheetListItem(
                painterResource(R.drawable.ic_bottomsheet_ig_stories),
                stringResource(R.string.bottom_sheet_instagram),
                onClick = {
                    onInstagram()
                    dismissRequest()
                },
            )
        }
    }
}
