/*
 * Shows the "more" options for a chart entry as a bottom sheet when the state is Default, and
 * shows nothing when it is None. The sheet lists a header with the thumbnail and title, an
 * auto-download toggle, and three action rows. Each action row sends a ChartClick.More value
 * through onClick and then closes the sheet with the dismissRequest that BottomSheet supplies. The
 * caller handles the action, and the sheet handles its own closing.
 */
package hk.norrezo.ui.screen.profile.chart.component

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
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetAutoDownload
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.ext.isEnoughHeight
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.ui.screen.profile.chart.ChartClick
import hk.norrezo.ui.screen.profile.chart.ChartUiState

/**
 * Every callback defaults to a no-op, so a preview or a caller can pass only uiState.
 */
@Composable
fun More(
    uiState: ChartUiState.MoreUiState,
    onAutoDownloadToggle: (Boolean) -> Unit = {},
    onClick: (Click) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Only Default draws UI. To hide the sheet, switch the state to None, which draws nothing.
    when (uiState) {
        is ChartUiState.MoreUiState.Default -> {
            // onDismiss goes to BottomSheet for dismissals the sheet starts itself. The content
            // lambda gets dismissRequest so that rows can close the sheet from inside.
            BottomSheet(
                onDismiss,
            ) { dismissRequest ->
                // Title
                item {
                    // When isEnoughHeight() is false, this item returns early and draws nothing.
                    // The toggle and the action rows below it are still shown.
                    if (!isEnoughHeight()) return@item
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Surface(
                            modifier = Modifier.size(200.dp),
                            shape = RoundedCornerShape(12f),
                            shadowElevation = 8.dp,
                        ) {
                            // The thumbnail loads asynchronously from uiState.thumbnail, and
                            // ic_error_album is drawn if loading fails. Crop fills the 200dp
                            // square, which the Surface's rounded shape bounds. A null
                            // contentDescription marks the image as decorative for accessibility
                            // services.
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
                        Spacer(modifier = Modifier.height(16.dp))
                        // The title is resolved through multiLanguageResource. It is centred, with
                        // 16dp of padding on each side, across the full sheet width.
                        Text(
                            text = multiLanguageResource(uiState.title),
                            color = MaterialTheme.colorScheme.onSurface,
                            modifier = Modifier
                                .padding(start = 16f.dp, end = 16f.dp)
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            fontSize = 16f.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
                // Auto-Download
                item {
                    // The switch shows uiState.autoDownloadEnabled and passes each new value
                    // straight to onAutoDownloadToggle. Unlike the action rows, it does not close
                    // the sheet.
                    BottomSheetAutoDownload(
                        Modifier.fillMaxWidth(),
                        uiState.autoDownloadEnabled,
                        onAutoDownloadToggle,
                    )
                }
                // Add to Playlist
                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_add_to_playlist),
                        stringResource(R.string.bottom_sheet_add_to_playlist),
                        {
                            // The click is reported before dismissRequest runs, so the caller
                            // receives AddToPlaylist even though the sheet closes right after.
                            onClick(ChartClick.More.AddToPlaylist)
                            dismissRequest()
                        },
                    )
                }
                // Share
                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_share),
                        stringResource(R.string.bottom_sheet_share),
                        {
                            // This row follows the same order: Share is reported first, then the
                            // sheet closes.
                            onClick(ChartClick.More.Share)
                            dismissRequest()
                        },
                    )
                }
                // Share to Instagram
                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_bottomsheet_ig_stories),
                        stringResource(R.string.bottom_sheet_instagram),
                        {
                            // ShareIG is reported before dismissal, matching the other action
                            // rows.
                            onClick(ChartClick.More.ShareIG)
                            dismissRequest()
                        },
                    )
                }
            }
        }
        is ChartUiState.MoreUiState.None -> {}
    }
}
