/*
 * Renders a bottom sheet of options for one playlist. It shows a header with the cover image,
 * title and subtitle, then an auto-download row and up to three optional action rows. The screen
 * keeps no state of its own. Every value it shows comes from uiState, and every tap goes out
 * through one of the callback parameters, so the caller owns the data and decides what each action
 * does. Each callback defaults to a no-op, which lets the preview build the sheet from the state
 * alone.
 */
package hk.norrezo.feature.profile.library.playlist.more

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
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.library.model.PlaylistMoreUiState

/**
 * Three boolean flags in uiState decide which action rows exist; a false flag leaves its row out
 * of the sheet entirely rather than showing it disabled.
 */
@Composable
fun PlaylistMoreScreen(
    uiState: PlaylistMoreUiState,
    onAutoDownloadChange: (Boolean) -> Unit = {},
    onAddToPlaylist: () -> Unit = {},
    onShare: () -> Unit = {},
    onShareIG: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // The content lambda, onDismiss, a boolean flag and the padding are passed to
    // BottomSheetSurface by position, so their order must match its parameter list.
    BottomSheetSurface(
        {
            // The first item is the header, with cover, title and subtitle stacked in a column and
            // centred horizontally.
            item {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // 120.dp + 80.dp gives a 200.dp square cover with 12.dp rounded corners and an
                    // 8.dp shadow.
                    Card(
                        modifier = Modifier.size(120.dp + 80.dp),
                        shape = RoundedCornerShape(12.dp),
                        elevation = 8.dp
                    ) {
                        // Coil loads uiState.thumbnail with a crossfade and crops it to fill the
                        // square; if the load fails, ic_error_album is drawn instead.
                        // contentDescription is null, so accessibility services skip the image.
                        AsyncImage(
                            modifier = Modifier.fillMaxSize(),
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(uiState.thumbnail)
                                .crossfade(true)
                                .build(),
                            contentScale = ContentScale.Crop,
                            error = painterResource(id = R.drawable.ic_error_album),
                            contentDescription = null
                        )
                    }

                    // Puts a 16.dp gap between the cover and the title.
                    Spacer(modifier = Modifier.size(16.dp))

                    // Playlist title
                    Text(
                        text = uiState.title,
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Center
                    )
                    // The subtitle is drawn at 70% opacity and at 12.sp instead of the title's
                    // 16.sp, so it reads as secondary text.
                    Text(
                        text = uiState.subtitle,
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .alpha(0.7f)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Center
                    )

                }
            }

            item {
                // This row is always present. It shows uiState.autoDownloadEnabled and passes
                // onAutoDownloadChange, which takes a Boolean, straight through as its click
                // handler.
                BottomSheetAutoDownload(modifier = Modifier.fillMaxWidth(), enabled = uiState.autoDownloadEnabled, onClick = onAutoDownloadChange)
            }

            // Each action row below is added only when its flag is true, so with all three flags
            // false the sheet ends after the auto-download row.
            if (uiState.addToPlaylistEnabled) {
                item {
                    BottomSheetListItem(painterResource(R.drawable.ic_add_to_playlist), stringResource(R.string.bottom_sheet_add_to_playlist), onClick = onAddToPlaylist)
                }
            }
            if (uiState.shareEnabled) {
                item {
                    // Share draws the Material icon through rememberVectorPainter, while the other
                    // two rows draw drawable resources.
                    BottomSheetListItem(rememberVectorPainter(Icons.Filled.Share), stringResource(R.string.bottom_sheet_share), onClick = onShare)
                }
            }
            if (uiState.shareInstagramEnabled) {
                item {
                    BottomSheetListItem(painterResource(R.drawable.ic_bottomsheet_ig_stories), stringResource(R.string.bottom_sheet_instagram), onClick = onShareIG)
                }
            }
        },
        onDismiss,
        true,
        PaddingValues(
            top = 48.dp,
            bottom = 80.dp
        )
    )
}

/**
 * The two annotations render the same sheet once in light mode and once in night UI mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // Wraps the sheet in MoovTheme so its colours come from the app theme, and builds it from a
    // default PlaylistMoreUiState with no callbacks.
    MoovTheme {
        PlaylistMoreScreen(
            uiState = PlaylistMoreUiState()
        )
    }
}
