/*
 * Builds the "more" bottom sheet for a chart: a large cover image with the chart title, an
 * auto-download switch, and optional add-to-playlist, share and Instagram share rows. All
 * displayed values come from a ChartMoreUiState, and every user action is passed to a
 * caller-supplied lambda. The screen keeps no state of its own, so the caller must supply a new
 * uiState for any change to appear. Two previews render it in light and dark themes.
 */
package hk.norrezo.feature.profile.library.chart.more

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheetAutoDownload
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.library.model.ChartMoreUiState

/**
 * Every callback defaults to a no-op, so the screen can be built with only a uiState, as the
 * preview does.
 */
@Composable
fun ChartMoreScreen(
    uiState: ChartMoreUiState,
    onAutoDownloadChange: (Boolean) -> Unit = {},
    onAddToPlaylist: () -> Unit = {},
    onShare: () -> Unit = {},
    onShareIG: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // Each item block adds one row in the order written. The header and the switch are always
    // present, and the three action rows depend on flags. The top and bottom padding keep the
    // content clear of the sheet's edges.
    BottomSheetSurface(content = {
        item {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The cover is a fixed 200dp square. The Float passed to RoundedCornerShape is a
                // corner size in pixels, not dp.
                Card(
                    modifier = Modifier.size(200.dp),
                    shape = RoundedCornerShape(12f),
                    elevation = 8.dp
                ) {
                    // Coil loads uiState.thumbnail asynchronously and crossfades it in. If the
                    // load fails, ic_error_album is shown instead. Crop fills the whole square
                    // without distorting the image.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(uiState.thumbnail)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        error = painterResource(R.drawable.ic_error_album),
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize()
                    )
                }

                Spacer(Modifier.size(16.dp))

                // The title is centered between 16dp side paddings across the full sheet width.
                Text(
                    text = uiState.title,
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            end = 16.dp
                        )
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        item {
            // The switch displays uiState.autoDownloadEnabled and passes the requested new value
            // to onAutoDownloadChange. It only moves once the caller supplies an updated uiState.
            BottomSheetAutoDownload(
                modifier = Modifier.fillMaxWidth(),
                checked = uiState.autoDownloadEnabled,
                onChange = onAutoDownloadChange
            )
        }

        if (uiState.addToPlaylistEnabled) {
            // This row is added only when addToPlaylistEnabled is true. If it is false, no row is
            // added and no space is left for it.
            item {
                BottomSheetListItem(
                    painterResource(R.drawable.ic_add_to_playlist),
                    stringResource(R.string.bottom_sheet_add_to_playlist),
                    onClick = onAddToPlaylist
                )
            }
        }

        if (uiState.shareEnabled) {
            // The share row uses the Material Share vector and is shown only when shareEnabled is
            // true.
            item {
                BottomSheetListItem(
                    rememberVectorPainter(Icons.Default.Share),
                    stringResource(R.string.bottom_sheet_share),
                    onClick = onShare
                )
            }
        }

        if (uiState.shareInstagramEnabled) {
            // The Instagram row appears only when shareInstagramEnabled is true and calls
            // onShareIG, not onShare.
            item {
                BottomSheetListItem(
                    painterResource(R.drawable.ic_bottomsheet_ig_stories),
                    stringResource(R.string.bottom_sheet_instagram),
                    onClick = onShareIG
                )
            }
        }
    }, onDismiss = onDismiss, enableHalfExpand = true, contentPadding = PaddingValues(top = 48.dp, bottom = 80.dp))
}

/**
 * Only the title is given here, so every other field uses the ChartMoreUiState defaults.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        ChartMoreScreen(
            uiState = ChartMoreUiState(
                title = "Purple Rhythm",
            )
        )
    }
}
