/*
 * Builds the audio player's "more" bottom sheet: a header with artwork, title, subtitle and a
 * quality badge, then a column of action rows. Every value shown is read from a MoreUiState, and
 * every tap is only reported through the callback parameters. The caller owns all state changes
 * and must pass a new state for the sheet to change. The favourite row changes its icon and label
 * with the state. Download, share, Instagram and lyric snap rows appear only under their flags,
 * while the add to playlist, sleep, artist and album rows are always present.
 */
package hk.norrezo.feature.audioplayer.more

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
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.core.ui.icon.QualitiesIcon
import hk.norrezo.feature.audioplayer.R

/**
 * Every callback defaults to a no-op, so a caller may pass only the ones it handles. A row whose
 * callback is left out still shows, but tapping it does nothing.
 */
@Composable
fun MoreScreen(
    uiState: MoreUiState,
    onDismiss: () -> Unit = {},
    onAddToPlaylist: () -> Unit = {},
    onSleep: () -> Unit = {},
    onFavourite: () -> Unit = {},
    onDownload: () -> Unit = {},
    onShare: () -> Unit = {},
    onShareIG: () -> Unit = {},
    onLyricSnap: () -> Unit = {},
    onArtist: () -> Unit = {},
    onAlbum: () -> Unit = {}
) {
    // No side padding is set, with 48 dp above the content and 80 dp below it. A dismiss request
    // from the sheet goes straight to onDismiss. The item blocks below are written in the order
    // the menu lists them.
    BottomSheetSurface(
        contentPadding = PaddingValues(0.dp, 48.dp, 0.dp, 80.dp),
        onDismissRequest = onDismiss,
        showScroller = true
    ) {
        // Header entry with the artwork card, title, subtitle and quality badge, all centred
        // horizontally.
        item {
            Column(
                Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Card(
                    modifier = Modifier.size(200.dp),
                    shape = RoundedCornerShape(12.dp),
                    elevation = 1.dp,
                ) {
                    // Coil loads uiState.thumbnail with a crossfade and crops it to fill the 200
                    // dp square card. If the request fails, the ic_error_album drawable is painted
                    // instead. No content description is given.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(uiState.thumbnail)
                            .crossfade(true)
                            .build(),
                        modifier = Modifier.fillMaxSize(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        error = painterResource(R.drawable.ic_error_album),
                    )
                }
                Spacer(modifier = Modifier.size(16.dp))
                // The title is inset 16 dp on each side, sized at 16 sp and centred. No line limit
                // is set here.
                Text(
                    uiState.title,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis
                )
                // The subtitle uses the same inset and centring as the title, at 12 sp. Its colour
                // is onSurface at 50% alpha.
                Text(
                    uiState.subtitle,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.size(4.dp))
                // The badge draws from its own nested state inside MoreUiState. Changing its look
                // is done through qualitiesIconUiState, not here.
                QualitiesIcon(uiState = uiState.qualitiesIconUiState)
                Spacer(modifier = Modifier.size(16.dp))
            }
        }
        item {
            BottomSheetListItem(
                painterResource(R.drawable.ic_add_to_playlist),
                stringResource(R.string.audio_player_bottom_sheet_add_to_playlist),
                onAddToPlaylist
            )
        }
        item {
            BottomSheetListItem(
                painterResource(R.drawable.ic_sleep),
                stringResource(R.string.audio_player_bottom_sheet_sleep),
                onSleep
            )
        }

        //<editor-fold desc="Favourite">
        if (uiState.isFavourite) {
            // The favourite row always appears, and isFavourite only picks which variant is shown.
            // For example, true shows ic_like_enable with the un-favourite label, and false shows
            // ic_like_disable with the favourite label. Both variants call the same onFavourite,
            // so that handler must decide the action from the current state.
            item {
                BottomSheetListItem(
                    painterResource(R.drawable.ic_like_enable),
                    stringResource(R.string.audio_player_bottom_sheet_un_favourite),
                    onFavourite
                )
            }
        } else {
            item {
                BottomSheetListItem(
                    painterResource(R.drawable.ic_like_disable),
                    stringResource(R.string.audio_player_bottom_sheet_favourite),
                    onFavourite
                )
            }
        }
        //</editor-fold>

        //<editor-fold desc="Download">
        if (!uiState.isDownload) {
            // This row is shown only while isDownload is false. Once the state reports true, the
            // row is left out entirely; no disabled row is shown in its place.
            item {
                BottomSheetListItem(
                    painterResource(R.drawable.ic_download),
                    stringResource(R.string.audio_player_bottom_sheet_download),
                    onDownload
                )
            }
        }
        //</editor-fold>

        //<editor-fold desc="Share">
        if (uiState.shareEnabled) {
            // Shown only when shareEnabled is true. This row uses the built-in Material Share
            // vector rather than an app drawable.
            item {
                BottomSheetListItem(
                    rememberVectorPainter(Icons.Filled.Share),
                    stringResource(R.string.audio_player_bottom_sheet_share),
                    onShare
                )
            }
        }
        //</editor-fold>

        //<editor-fold desc="Share Instagram ">
        if (uiState.shareIGEnabled) {
            // The Instagram stories row appears only when shareIGEnabled is true. Its taps go to
            // onShareIG, which is kept separate from the plain onShare.
            item {
                BottomSheetListItem(
                    painterResource(R.drawable.ic_bottomsheet_ig_stories),
                    stringResource(R.string.audio_player_bottom_sheet_instagram),
                    onShareIG
                )
            }
        }
        //</editor-fold>

        //<editor-fold desc="Lyrics Snap">
        if (uiState.lyricSnapEnabled) {
            // The lyric snap row is added only when lyricSnapEnabled is true.
            item {
                BottomSheetListItem(
                    painterResource(R.drawable.ic_lyricsnap),
                    stringResource(R.string.audio_player_bottom_sheet_lyricsnap),
                    onLyricSnap
                )
            }
        }
        //</editor-fold>

        //<editor-fold desc="Go Artist">
        item {
            // The artist and album rows have no condition, so they always close the menu in this
            // order.
            BottomSheetListItem(
                painterResource(R.drawable.ic_artist),
                stringResource(R.string.audio_player_bottom_sheet_artist),
                onArtist
            )
        }
        //</editor-fold>

        //<editor-fold desc="Go Album">
        item {
            BottomSheetListItem(
                painterResource(R.drawable.ic_album),
                stringResource(R.string.audio_player_bottom_sheet_album),
                onAlbum
            )
        }
        //</editor-fold>
    }
}

/**
 * The two Preview annotations render the same composable twice, once in light mode and once with
 * night mode forced.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // The preview renders inside MoovTheme with a default-constructed MoreUiState and leaves every
    // callback as its no-op default.
    MoovTheme {
        MoreScreen(
            uiState = MoreUiState()
        )
    }
}
