/*
 * Builds the "more" bottom sheet for an album from an AlbumMoreUiState. It shows a header with
 * cover art, title, subtitle and quality badges, then an auto-download toggle, then up to three
 * optional action rows. The screen only reads the state and reports every user action through a
 * callback, so the caller decides what each action does and updates any state. Which action rows
 * appear is worked out from the state's enabled flags each time the sheet composes.
 */
package hk.norrezo.feature.profile.library.album.more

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
import androidx.compose.ui.draw.alpha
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
import hk.norrezo.core.ui.icon.QualitiesIcon
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.library.model.AlbumMoreUiState

/**
 * Every callback defaults to a no-op, so a caller can pass only the ones it needs. A row whose
 * flag is true still shows when its callback is left out, but tapping it does nothing.
 */
@Composable
internal fun AlbumMoreScreen(
    uiState: AlbumMoreUiState,
    onAutoDownloadChange: (Boolean) -> Unit = {},
    onAddToPlaylist: () -> Unit = {},
    onShare: () -> Unit = {},
    onShareIG: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Each item block passed in content adds one entry. The whole header is a single entry, so
    // cover, texts and badges stay together and the toggle always follows them.
    BottomSheetSurface(
        content = {
            item {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The cover sits in a fixed 200dp square card. The Float overload of
                    // RoundedCornerShape takes pixels rather than dp, so the visible rounding
                    // varies with screen density.
                    Card(
                        modifier = Modifier.size(200.dp),
                        elevation = 8.dp,
                        shape = RoundedCornerShape(12f),
                    ) {
                        // Coil loads the thumbnail with a crossfade and shows the album error
                        // drawable if the request fails. Crop fills the square, so non-square art
                        // loses its edges.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(uiState.thumbnail)
                                .crossfade(true)
                                .build(),
                            error = painterResource(R.drawable.ic_error_album),
                            contentScale = ContentScale.Crop,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }

                    Spacer(modifier = Modifier.size(16.dp))
                    // The title spans the width less 16dp on each side and is centred. Overflow is
                    // set to ellipsis but no maxLines is given, so long titles wrap onto more
                    // lines.
                    Text(
                        text = uiState.title,
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                    )

                    // The subtitle uses a smaller size and 70% opacity so it reads as secondary to
                    // the title.
                    Text(
                        text = uiState.subtitle,
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .alpha(0.7F)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                    )

                    Spacer(modifier = Modifier.size(4.dp))
                    // Quality badges sit 4dp under the subtitle, with 16dp of space before the
                    // toggle entry.
                    QualitiesIcon(uiState.qualitiesIconUiState)
                    Spacer(modifier = Modifier.size(16.dp))
                }
            }

            item {
                // The auto-download toggle is always present, whatever the flags, and its checked
                // state comes straight from uiState.
                BottomSheetAutoDownload(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = uiState.autoDownloadEnabled,
                    onChange = onAutoDownloadChange,
                )
            }

            if (uiState.addToPlaylistEnabled) {
                // Each optional row adds an item only when its flag is true. A false flag leaves
                // no entry at all, so the remaining rows close up with no gap. The rows always
                // keep the order playlist, share, Instagram.
                item {
                    BottomSheetListItem(
                        leadingIcon = painterResource(R.drawable.ic_add_to_playlist),
                        stringResource(R.string.bottom_sheet_add_to_playlist),
                        onClick = onAddToPlaylist,
                    )
                }
            }

            if (uiState.shareEnabled) {
                item {
                    BottomSheetListItem(
                        leadingIcon = rememberVectorPainter(Icons.Filled.Share),
                        stringResource(R.string.bottom_sheet_share),
                        onClick = onShare,
                    )
                }
            }

            if (uiState.shareInstagramEnabled) {
                item {
                    BottomSheetListItem(
                        leadingIcon = painterResource(R.drawable.ic_bottomsheet_ig_stories),
                        stringResource(R.string.bottom_sheet_instagram),
                        onClick = onShareIG,
                    )
                }
            }
        },
        onDismiss = onDismiss,
        darkTextColor = true,
        contentPadding = PaddingValues(top = 48.dp, bottom = 80.dp),
    )
}

/**
 * Two previews render the same content, one with the night UI mode, so the theme can be checked
 * light and dark.
 */
@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
    }
}
