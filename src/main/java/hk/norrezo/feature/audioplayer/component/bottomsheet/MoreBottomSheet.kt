/*
 * Renders the audio player's "more" menu as a bottom sheet, driven entirely by the MoreUiState
 * passed in. While the state is Loading nothing is drawn. Once it is Success, a header showing
 * artwork, title, subtitle and quality icon is followed by a list of action rows. Every row except
 * sleep reports its action by passing an AudioPlayerClick.More value to onClick; the sleep row
 * calls onTimer instead. Most rows then call the dismiss function that BottomSheet gives its
 * content lambda, while the favourite and download rows leave the sheet open. The isFavourite,
 * isDownload and lyricSnapEnabled flags decide which rows are shown and how they look.
 */
package hk.norrezo.feature.audioplayer.component.bottomsheet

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
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.icon.QualitiesIcon
import hk.norrezo.feature.audioplayer.AudioPlayerClick
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.R

/**
 * onDismissRequest goes straight to BottomSheet, while onTimer and onClick are only called from
 * row click handlers, never during composition.
 */
@Composable
fun MoreBottomSheet(
    uiState: AudioPlayerUiState.MoreUiState,
    onTimer: () -> Unit,
    onClick: (Click) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Loading emits no composable, so no sheet exists until the state becomes Success; if the
    // state goes back to Loading, the sheet leaves composition.
    when (uiState) {
        is AudioPlayerUiState.MoreUiState.Loading -> {}

        is AudioPlayerUiState.MoreUiState.Success -> BottomSheet(
            onDismissRequest = onDismissRequest
        ) { dismiss ->
            item {
                // The whole header sits in a single list item, so it scrolls together with the
                // action rows below it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The Surface gives the artwork a fixed 200dp square with a shadow; the Float
                    // argument to RoundedCornerShape selects the pixel-based corner size rather
                    // than dp.
                    Surface(
                        modifier = Modifier.size(200.dp),
                        shape = RoundedCornerShape(12f),
                        shadowElevation = 8.dp,
                    ) {
                        // Coil loads the thumbnail into the square, cropping it to fill. If
                        // loading fails, it shows the ic_error_album drawable; the null
                        // description marks the image as decorative.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(uiState.thumbnail)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            error = painterResource(R.drawable.ic_error_album),
                            contentScale = ContentScale.Crop
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .height(16.dp)
                    )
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
                    // The subtitle uses the same onSurface colour as the title at half alpha,
                    // which keeps it visibly secondary without a separate theme colour.
                    Text(
                        text = uiState.subtitle,
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Spacer(
                        modifier = Modifier
                            .size(4.dp)
                    )
                    // The quality badge is drawn from its own nested UI state, so this sheet only
                    // passes it along.
                    QualitiesIcon(uiState.qualitiesIconUiState)
                    Spacer(
                        modifier = Modifier
                            .size(16.dp)
                    )
                }
            }
            // This row sends AddToPlaylist and then dismisses, so any follow-up screen opens over
            // the player rather than over this sheet.
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_add_to_playlist),
                    title = stringResource(R.string.audio_player_bottom_sheet_add_to_playlist),
                    onClick = {
                        onClick(AudioPlayerClick.More.AddToPlaylist)
                        dismiss()
                    }
                )
            }
            item {
                // The sleep row uses onTimer rather than onClick, so the caller owns whatever
                // timer UI follows; the sheet closes first.
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_sleep),
                    title = stringResource(R.string.audio_player_bottom_sheet_sleep),
                    onClick = {
                        onTimer()
                        dismiss()
                    }
                )
            }
            // Both branches send the same Favourite click and differ only in icon and label.
            // Neither dismisses, so the sheet stays open and switches rows once the caller updates
            // isFavourite in a new state.
            if (uiState.isFavourite) {
                item {
                    BottomSheetListItem(
                        icon = painterResource(R.drawable.ic_like_enable),
                        title = stringResource(R.string.audio_player_bottom_sheet_un_favourite),
                        onClick = {
                            onClick(AudioPlayerClick.More.Favourite)
                        }
                    )
                }
            } else {
                item {
                    BottomSheetListItem(
                        icon = painterResource(R.drawable.ic_like_disable),
                        title = stringResource(R.string.audio_player_bottom_sheet_favourite),
                        onClick = {
                            onClick(AudioPlayerClick.More.Favourite)
                        }
                    )
                }
            }
            // The download row is left out once isDownload is true. Like favourite, it does not
            // dismiss the sheet after sending the click.
            if (!uiState.isDownload) {
                item {
                    BottomSheetListItem(
                        icon = painterResource(R.drawable.ic_download),
                        title = stringResource(R.string.audio_player_bottom_sheet_download),
                        onClick = {
                            onClick(AudioPlayerClick.More.Download)
                        }
                    )
                }
            }
            // Share and the Instagram row below send separate clicks, so the caller can route each
            // to its own share target; both close the sheet.
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_share),
                    title = stringResource(R.string.audio_player_bottom_sheet_share),
                    onClick = {
                        onClick(AudioPlayerClick.More.Share)
                        dismiss()
                    }
                )
            }
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_bottomsheet_ig_stories),
                    title = stringResource(R.string.audio_player_bottom_sheet_instagram),
                    onClick = {
                        onClick(AudioPlayerClick.More.ShareIG)
                        dismiss()
                    }
                )
            }
            // The LyricSnap row exists only when lyricSnapEnabled is set; otherwise the list moves
            // straight from the Instagram row to Artist.
            if (uiState.lyricSnapEnabled) {
                item {
                    BottomSheetListItem(
                        icon = painterResource(R.drawable.ic_lyricsnap),
                        title = stringResource(R.string.audio_player_bottom_sheet_lyricsnap),
                        onClick = {
                            onClick(AudioPlayerClick.More.LyricSnap)
                            dismiss()
                        }
                    )
                }
            }
            // The Artist and Album rows close the sheet after sending their click, so the caller's
            // navigation happens with the sheet out of the way.
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_artist),
                    title = stringResource(R.string.audio_player_bottom_sheet_artist),
                    onClick = {
                        onClick(AudioPlayerClick.More.Artist)
                        dismiss()
                    }
                )
            }
            item {
                BottomSheetListItem(
                    icon = painterResource(R.drawable.ic_album),
                    title = stringResource(R.string.audio_player_bottom_sheet_album),
                    onClick = {
                        onClick(AudioPlayerClick.More.Album)
                        dismiss()
                    }
                )
            }
        }
    }
}
