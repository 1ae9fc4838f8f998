/*
 * Shows a bottom sheet of album actions when the state is Default and nothing when it is None. In
 * Default, the sheet's items come in a fixed order: a header that needs enough height, an
 * auto-download toggle, then the action rows. Every action row calls its own callback and then the
 * dismissRequest lambda that BottomSheet hands to its content, so the action is passed on before
 * the sheet closes. Remove-download and add-to-playlist appear only when their flags in the state
 * are set. Share and Instagram story are listed every time.
 */
package hk.norrezo.ui.screen.profile.album.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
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

import com.ralvolin.moov.R

import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetAutoDownload
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.ext.isEnoughHeight
import hk.norrezo.core.ui.icon.QualitiesIcon
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.ui.screen.profile.album.AlbumUiState

/**
 * onAutoDownloadChange and onDismissRequest default to empty lambdas, so a caller that passes
 * neither gets a toggle and a dismiss that report to no one. The other four callbacks must be
 * supplied.
 */
@Composable
fun More(
    uiState: AlbumUiState.MoreUiState,
    onAutoDownloadChange: (Boolean) -> Unit = {},
    onAddToPlaylist: () -> Unit,
    onUnDownload: () -> Unit,
    onShare: () -> Unit,
    onShareIG: () -> Unit,
    onDismissRequest: () -> Unit = {},
) {
    // With None the function returns Unit and emits no UI, so the sheet leaves composition
    // whenever the state moves to None.
    when (uiState) {
        is AlbumUiState.MoreUiState.Default -> BottomSheet(
            onDismissRequest = onDismissRequest,
        ) { dismissRequest ->
            // Header
            item {
                // The header item is always added, but its content is drawn only when
                // isEnoughHeight() is true; otherwise the item stays empty and the toggle becomes
                // the first visible row.
                if (isEnoughHeight()) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // RoundedCornerShape with a Float takes the corner size in pixels rather
                        // than dp, so the rounding looks smaller on denser screens while the 200
                        // dp box keeps its size.
                        Surface(
                            modifier = Modifier.size(200.dp),
                            shape = RoundedCornerShape(12f),
                            shadowElevation = 8.dp,
                        ) {
                            // The Coil request is rebuilt on every recomposition from the current
                            // Context and loads uiState.thumbnail.
                            val request = ImageRequest.Builder(LocalContext.current)
                                .data(uiState.thumbnail)
                                .build()
                            // Crop fills the 200 dp square without letterboxing; if the load
                            // fails, the ic_error_album drawable is shown instead.
                            AsyncImage(
                                model = request,
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                error = painterResource(R.drawable.ic_error_album),
                                contentScale = ContentScale.Crop,
                            )
                        }
                        Spacer(modifier = Modifier.size(16.dp))
                        // The title goes through multiLanguageResource, is centered, and keeps 16
                        // dp free on each side.
                        Text(
                            text = multiLanguageResource(uiState.title),
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp)
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // The subtitle uses the same layout as the title, drawn at 70% alpha and a
                        // smaller font so it reads as secondary.
                        Text(
                            text = multiLanguageResource(uiState.subtitle),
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
                        // The 4 dp gap keeps the quality icons close to the subtitle, and the 16
                        // dp gap after them separates the header from the toggle.
                        Spacer(modifier = Modifier.size(4.dp))
                        QualitiesIcon(uiState = uiState.qualitiesIconUiState)
                        Spacer(modifier = Modifier.size(16.dp))
                    }
                }
            }
            item {
                // The toggle shows uiState.autoDownloadEnabled and passes each change straight to
                // onAutoDownloadChange; unlike the rows below, it does not dismiss the sheet.
                BottomSheetAutoDownload(
                    modifier = Modifier.fillMaxWidth(),
                    checked = uiState.autoDownloadEnabled,
                    onChange = onAutoDownloadChange,
                )
            }

            // UnDownload
            if (uiState.unDownloadEnabled) {
                item {
                    // onUnDownload runs before dismissRequest, so the caller gets the action while
                    // the sheet is still in composition.
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_delete_download),
                        stringResource(R.string.bottom_sheet_remove_download),
                        onClick = {
                            onUnDownload()
                            dismissRequest()
                        }
                    )
                }
            }

            // Add to Playlist
            if (uiState.addToPlaylistEnabled) {
                item {
                    // Shown only when addToPlaylistEnabled is true; the callback runs first and
                    // the sheet closes afterwards.
                    BottomSheetListItem(
                        painterResource(id = R.drawable.ic_add_to_playlist),
                        stringResource(id = R.string.bottom_sheet_add_to_playlist),
                        onClick = {
                            onAddToPlaylist()
                            dismissRequest()
                        },
                    )
                }
            }

            // Share
            item {
                // Share has no flag, so it appears in every Default sheet.
                BottomSheetListItem(
                    painterResource(id = R.drawable.ic_share),
                    stringResource(id = R.string.bottom_sheet_share),
                    onClick = {
                        onShare()
                        dismissRequest()
                    },
                )
            }

            // Instagram Story
            item {
                // The Instagram story row likewise has no flag and also calls onShareIG before
                // closing the sheet.
                BottomSheetListItem(
                    painterResource(id = R.drawable.ic_bottomsheet_ig_stories),
                    stringResource(id = R.string.bottom_sheet_instagram),
                    onClick = {
                        onShareIG()
                        dismissRequest()
                    },
                )
            }
        }

        is AlbumUiState.MoreUiState.None -> Unit
    }
}
