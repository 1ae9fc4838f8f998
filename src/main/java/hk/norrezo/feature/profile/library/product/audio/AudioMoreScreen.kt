/*
 * Builds the "more" bottom sheet for one audio item: a header with artwork, title, subtitle and
 * quality badges, then a column of action rows. The rows shown, and the icon and label on each,
 * are chosen from flags in AudioMoreUiState at composition time. Each row only forwards its tap to
 * a caller-supplied lambda, so the screen holds no state of its own. Every callback defaults to a
 * no-op, so callers pass only those they handle.
 */
package hk.norrezo.feature.profile.library.product.audio

import android.content.res.Configuration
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
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.core.ui.icon.QualitiesIcon
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.library.model.AudioMoreUiState

/**
 * The body is the result of BottomSheetSurface, and content is a lazy-list builder in which each
 * item call adds one row. The trailing true and PaddingValues follow the named onDismiss
 * positionally, so they must stay in the same order as BottomSheetSurface's parameters.
 */
@Composable
internal fun AudioMoreScreen(
    uiState: AudioMoreUiState,
    onAddToPlaylist: () -> Unit = {},
    onFavourite: () -> Unit = {},
    onDownload: () -> Unit = {},
    onUnDownload: () -> Unit = {},
    onShare: () -> Unit = {},
    onShareIG: () -> Unit = {},
    onLyricSnap: () -> Unit = {},
    onArtist: () -> Unit = {},
    onAlbum: () -> Unit = {},
    onDismiss: () -> Unit = {},
) = BottomSheetSurface(
    content = {
        item {
            // The header is one lazy item, so it scrolls together with the action rows.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.size(48.dp))
                // The Float overload of RoundedCornerShape takes its radius in pixels, not dp, so
                // the visible rounding changes with screen density.
                Card(
                    Modifier.size(200.dp),
                    shape = RoundedCornerShape(12f),
                    elevation = 8.dp
                ) {
                    // Coil loads the thumbnail with a crossfade. On failure it shows
                    // ic_error_album. ContentScale.Crop fills the square 200dp card, so non-square
                    // art is cropped. A null contentDescription leaves the image out of
                    // accessibility.
                    AsyncImage(
                        ImageRequest.Builder(LocalContext.current)
                            .data(uiState.thumbnail)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        error = painterResource(id = R.drawable.ic_error_album),
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                Spacer(modifier = Modifier.size(16.dp))
                // Padding comes before fillMaxWidth, so the centred title keeps a 16dp inset on
                // each side of the full width.
                Text(
                    text = uiState.title,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    color = MaterialTheme.colors.onSurface,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                )
                // The subtitle uses onSurface at half alpha, so it reads as secondary text in both
                // light and dark themes.
                Text(
                    text = uiState.subtitle,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                )
                Spacer(modifier = Modifier.size(4.dp))
                // The quality badges are drawn from their own nested UI state inside
                // AudioMoreUiState.
                QualitiesIcon(uiState = uiState.qualitiesIconUiState)
                Spacer(modifier = Modifier.size(16.dp))
            }
        }
        item {
            BottomSheetListItem(
                painterResource(id = R.drawable.ic_add_to_playlist),
                stringResource(id = R.string.bottom_sheet_add_to_playlist),
                onClick = onAddToPlaylist
            )
        }
        if (uiState.isFavourite) {
            // Both favourite branches call onFavourite and differ only in icon and label. That
            // callback must therefore decide whether to add or remove, based on the current state.
            item {
                BottomSheetListItem(
                    painterResource(id = R.drawable.ic_like_enable),
                    stringResource(id = R.string.bottom_sheet_un_favourite),
                    onClick = onFavourite
                )
            }
        } else {
            item {
                BottomSheetListItem(
                    painterResource(id = R.drawable.ic_like_disable),
                    stringResource(id = R.string.bottom_sheet_favourite),
                    onClick = onFavourite
                )
            }
        }
        if (uiState.isDownload) {
            // Unlike favourite, download uses two separate callbacks. An already-downloaded item
            // gets onUnDownload, and any other item gets onDownload.
            item {
                BottomSheetListItem(
                    painterResource(id = R.drawable.ic_delete_download),
                    stringResource(id = R.string.bottom_sheet_remove_download),
                    onClick = onUnDownload
                )
            }
        } else {
            item {
                BottomSheetListItem(
                    painterResource(id = R.drawable.ic_download),
                    stringResource(id = R.string.bottom_sheet_download),
                    onClick = onDownload
                )
            }
        }
        if (uiState.shareEnabled) {
            // Share uses the built-in Material Share vector through rememberVectorPainter instead
            // of a drawable resource.
            item {
                BottomSheetListItem(
                    rememberVectorPainter(image = Icons.Filled.Share),
                    stringResource(id = R.string.bottom_sheet_share),
                    onClick = onShare
                )
            }
        }
        if (uiState.shareInstagramEnabled) {
            // When shareInstagramEnabled is false, the row is not added at all. No disabled row
            // takes its place, so the list gets shorter.
            item {
                BottomSheetListItem(
                    painterResource(id = R.drawable.ic_bottomsheet_ig_stories),
                    stringResource(id = R.string.bottom_sheet_instagram),
                    onClick = onShareIG
                )
            }
        }
        if (uiState.lyricSnapEnabled) {
            // LyricSnap follows the same pattern: the row exists only while lyricSnapEnabled is
            // true.
            item {
                BottomSheetListItem(
                    painterResource(id = R.drawable.ic_lyricsnap),
                    stringResource(id = R.string.bottom_sheet_lyricsnap),
                    onClick = onLyricSnap
                )
            }
        }
        item {
            // The artist and album rows are added unconditionally, so they always end the list.
            BottomSheetListItem(
                painterResource(id = R.drawable.ic_artist),
                stringResource(id = R.string.bottom_sheet_artist),
                onClick = onArtist
            )
        }
        item {
            BottomSheetListItem(
                painterResource(id = R.drawable.ic_album),
                stringResource(id = R.string.bottom_sheet_album),
                onClick = onAlbum
            )
        }
    },
    onDismiss = onDismiss,
    true,
    PaddingValues(top = 48.dp, bottom = 80.dp),
)

/**
 * The two Preview annotations render the theme once in light mode and once with night mode on.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun AudioMorePreview() = MoovTheme {

}
