/*
 * Builds a "more options" bottom sheet for one audio item: a header with cover art, title,
 * subtitle and a quality badge, then a column of action rows. All data and actions come in as
 * parameters, so the sheet keeps no state of its own. BottomSheet hands its content a
 * dismissRequest lambda. Most rows run their callback and then call it, while the favourite and
 * download rows pass their callback straight through and leave closing to the caller. Favourite
 * and download status arrive as lambdas and are read inside their own items, so each of those rows
 * picks its icon and label from the value current at that point.
 */
package hk.norrezo.core.ui.bottomsheet.audio

import android.content.res.Configuration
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.common.ext.resizeThumbnail
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.icon.QualitiesIcon
import hk.norrezo.core.ui.icon.download.DownloadState

/**
 * Only imageUrl, title, subtitle, qualities and isFavourite must be given. Every action callback
 * defaults to a no-op, and downloadState defaults to DownloadState.None, so a caller that omits it
 * always gets the plain download row.
 */
@Composable
fun AudioMoreBottomSheet(
    imageUrl: String?,
    title: String,
    subtitle: String,
    qualities: String,
    isFavourite: () -> Boolean,
    downloadState: () -> DownloadState = { DownloadState.None },
    onDismiss: () -> Unit = {},
    onFavourite: () -> Unit = {},
    onAddToPlaylist: () -> Unit = {},
    onDownload: () -> Unit = {},
    onRemoveDownload: () -> Unit = {},
    onShare: () -> Unit = {},
    onInstagram: () -> Unit = {},
    onAlbum: () -> Unit = {},
    onArtist: () -> Unit = {},
    onLyricSnap: () -> Unit = {},
) {
    // Each item { } call adds one entry in the order written: the header first, then add to
    // playlist, favourite, download, share, Instagram, LyricSnap, artist and album last.
    BottomSheet(onDismiss) { dismissRequest ->
        item {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The cover is a fixed 200 dp square. The Float overload of RoundedCornerShape
                // takes its corner size in pixels, not dp.
                Surface(
                    modifier = Modifier.size(200.dp),
                    shape = RoundedCornerShape(12f),
                    shadowElevation = 8.dp,
                ) {
                    // The image is requested from the thumbnail form of imageUrl that
                    // resizeThumbnail returns. If loading fails, AsyncImage draws ic_error_album
                    // instead, and Crop fills the whole square without letterboxing.
                    val request =
                        ImageRequest.Builder(LocalContext.current).data(imageUrl.resizeThumbnail()).build()
                    AsyncImage(
                        model = request,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        error = painterResource(R.drawable.ic_error_album),
                        contentScale = ContentScale.Crop,
                    )
                }

                Spacer(Modifier.size(16.dp))

                // Title and subtitle share the same 16 dp side padding and centring. The subtitle
                // is smaller and drawn at half the alpha of onSurface.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = subtitle,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis
                )
                // QualitiesIcon receives the qualities string exactly as passed, such as the
                // comma-separated "HR,LD,MD,SD" used in the preview.
                Spacer(Modifier.size(4.dp))
                QualitiesIcon(qualities)
                Spacer(Modifier.size(16.dp))
            }
        }

        // Rows that lead elsewhere invoke the caller's callback first and only then
        // dismissRequest. Share, Instagram, LyricSnap, artist and album repeat the same two-step
        // lambda.
        item {
            BottomSheetListItem(
                painterResource(R.drawable.ic_add_to_playlist),
                stringResource(R.string.bottom_sheet_add_to_playlist),
                {
                    onAddToPlaylist()
                    dismissRequest()
                },
            )
        }
        item {
            // When isFavourite() returns true, the row shows the enabled like icon with the
            // un-favourite label. Otherwise it shows the disabled icon with the favourite label.
            // Both branches pass onFavourite unchanged, so a tap leaves the sheet open.
            if (isFavourite())
                BottomSheetListItem(
                    painterResource(R.drawable.ic_like_enable),
                    stringResource(R.string.bottom_sheet_un_favourite),
                    onFavourite,
                )
            else
                BottomSheetListItem(
                    painterResource(R.drawable.ic_like_disable),
                    stringResource(R.string.bottom_sheet_favourite),
                    onFavourite,
                )
        }
        item {
            // Only DownloadState.None counts as not downloaded. Any other state shows the delete
            // icon wired to onRemoveDownload. As with favourite, neither branch calls
            // dismissRequest.
            if (downloadState() == DownloadState.None)
                BottomSheetListItem(
                    painterResource(R.drawable.ic_download),
                    stringResource(R.string.bottom_sheet_download),
                    onDownload,
                )
            else
                BottomSheetListItem(
                    painterResource(R.drawable.ic_delete_download),
                    stringResource(R.string.bottom_sheet_remove_download),
                    onRemoveDownload,
                )
        }
        item {
            BottomSheetListItem(
                painterResource(R.drawable.ic_share),
                stringResource(R.string.bottom_sheet_share),
                {
                    onShare()
                    dismissRequest()
                },
            )
        }
        item {
            BottomSheetListItem(
                painterResource(R.drawable.ic_bottomsheet_ig_stories),
                stringResource(R.string.bottom_sheet_instagram),
                {
                    onInstagram()
                    dismissRequest()
                },
            )
        }
        item {
            BottomSheetListItem(
                painterResource(R.drawable.ic_lyricsnap),
                stringResource(R.string.bottom_sheet_lyricsnap),
                {
                    onLyricSnap()
                    dismissRequest()
                },
            )
        }
        item {
            BottomSheetListItem(
                painterResource(R.drawable.ic_artist),
                stringResource(R.string.bottom_sheet_artist),
                {
                    onArtist()
                    dismissRequest()
                },
            )
        }
        item {
            BottomSheetListItem(
                painterResource(R.drawable.ic_album),
                stringResource(R.string.bottom_sheet_album),
                {
                    onAlbum()
                    dismissRequest()
                },
            )
        }
    }
}

/**
 * Renders the sheet in light and night modes inside MoovTheme with only the required arguments.
 * Every action is therefore a no-op, and the download row shows its download form.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        AudioMoreBottomSheet(
            imageUrl = null,
            title = "Title",
            subtitle = "Subtitle",
            qualities = "HR,LD,MD,SD",
            isFavourite = { false }
        )
    }
}
