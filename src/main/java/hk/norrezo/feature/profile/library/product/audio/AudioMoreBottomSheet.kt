package hk.norrezo.feature.profile.library.product.audio

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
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
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.icon.QualitiesIcon
import hk.norrezo.feature.profile.R

/**
 * Shows an actions sheet for one audio item and reports every choice to the caller as an
 * AudioMoreClick passed to onClick. The default onClick does nothing, so a caller that omits it
 * gets a sheet whose actions have no effect beyond closing it.
 */
@Composable
fun AudioMoreBottomSheet(
    uiState: AudioMoreUiState,
    onClick: (Click) -> Unit = {},
) {
    // The sheet exists only while uiState is Success; None draws nothing, so the caller opens and
    // closes the sheet by switching the state. Closing the sheet through its own dismiss request
    // sends AudioMoreClick.Dismiss, which lets the caller move the state back to None.
    when (uiState) {
        AudioMoreUiState.None -> Unit
        is AudioMoreUiState.Success -> BottomSheet(
            onDismissRequest = { onClick(AudioMoreClick.Dismiss) },
        ) { dismissRequest ->
            // Product Intro
            item {
                // The header spans the full sheet width and centres the artwork, title, subtitle
                // and quality icon above the action rows.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This single Float sets the gap under the artwork, the left and right inset
                    // of both texts and the gap after the quality icon, so changing it shifts all
                    // four together; each use converts it with .dp.
                    val padding = 16f
                    // The artwork sits in a fixed 200 dp square with a shadow.
                    // RoundedCornerShape(12f) takes a Float, which that overload reads as pixels
                    // rather than dp, so the corner radius looks different on screens of different
                    // density.
                    Surface(
                        modifier = Modifier.size(200.dp),
                        shape = RoundedCornerShape(12f),
                        shadowElevation = 8.dp,
                    ) {
                        // The image is loaded from uiState.thumbnail using the current context; if
                        // loading fails, ic_error_album is drawn instead. Crop fills the square
                        // and trims whatever overflows, and the null content description marks the
                        // image as decorative.
                        AsyncImage(
                            modifier = Modifier.fillMaxSize(),
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(uiState.thumbnail)
                                .build(),
                            contentDescription = null,
                            error = painterResource(R.drawable.ic_error_album),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    Spacer(Modifier.size(padding.dp))
                    // The title uses full onSurface colour at 16 sp and is centred inside the
                    // shared horizontal inset.
                    Text(
                        modifier = Modifier
                            .padding(start = padding.dp, end = padding.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        text = uiState.title,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // The subtitle uses the same layout as the title but is smaller and drawn at
                    // half the alpha of onSurface, which sets it apart visually as secondary text.
                    Text(
                        modifier = Modifier
                            .padding(start = padding.dp, end = padding.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        text = uiState.subtitle,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Spacer(Modifier.size(4.dp))
                    // The quality badge is driven entirely by the nested state that comes with the
                    // Success value.
                    QualitiesIcon(uiState = uiState.qualitiesIconUiState)
                    Spacer(Modifier.size(padding.dp))
                }
            }
            // More
            item {
                // The click is reported first and dismissRequest is called afterwards, so the
                // caller receives the event before the sheet starts to close.
                BottomSheetListItem(
                    painterResource(R.drawable.ic_add_to_playlist),
                    stringResource(R.string.bottom_sheet_add_to_playlist),
                    onClick = {
                        onClick(AudioMoreClick.AddToPlaylist)
                        dismissRequest()
                    }
                )
            }
            // The row offers the opposite of the current state, so isFavourite true shows
            // Un-favourite. Unlike the navigation-style rows below, neither branch calls
            // dismissRequest. The label changes only when the caller supplies a new uiState.
            if (uiState.isFavourite) {
                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_like_enable),
                        stringResource(R.string.bottom_sheet_un_favourite),
                        onClick = { onClick(AudioMoreClick.UnFavourite) },
                    )
                }
            } else {
                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_like_disable),
                        stringResource(R.string.bottom_sheet_favourite),
                        onClick = { onClick(AudioMoreClick.Favourite) },
                    )
                }
            }
            // This follows the same toggle pattern as favourite: isDownload true offers removal,
            // false offers download, and neither row calls dismissRequest.
            if (uiState.isDownload) {
                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_delete_download),
                        stringResource(R.string.bottom_sheet_remove_download),
                        onClick = { onClick(AudioMoreClick.UnDownload) }
                    )
                }
            } else {
                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_download),
                        stringResource(R.string.bottom_sheet_download),
                        onClick = { onClick(AudioMoreClick.Download) }
                    )
                }
            }
            // Share reports its click and then closes the sheet.
            item {
                BottomSheetListItem(
                    painterResource(R.drawable.ic_share),
                    stringResource(R.string.bottom_sheet_share),
                    onClick = {
                        onClick(AudioMoreClick.Share)
                        dismissRequest()
                    }
                )
            }
            // The Instagram stories row works like Share but sends its own ShareIG event, so the
            // caller can tell the two apart.
            item {
                BottomSheetListItem(
                    painterResource(R.drawable.ic_bottomsheet_ig_stories),
                    stringResource(R.string.bottom_sheet_instagram),
                    onClick = {
                        onClick(AudioMoreClick.ShareIG)
                        dismissRequest()
                    }
                )
            }
            // The LyricSnap row is added only when the flag is set, so the sheet holds eight or
            // nine items in total, header included.
            if (uiState.lyricSnapEnabled) {
                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_lyricsnap),
                        stringResource(R.string.bottom_sheet_lyricsnap),
                        onClick = {
                            onClick(AudioMoreClick.LyricSnap)
                            dismissRequest()
                        }
                    )
                }
            }
            // The Artist and Album rows both report their click and then close the sheet.
            item {
                BottomSheetListItem(
                    painterResource(R.drawable.ic_artist),
                    stringResource(R.string.bottom_sheet_artist),
                    onClick = {
                        onClick(AudioMoreClick.Artist)
                        dismissRequest()
                    }
                )
            }
            item {
                BottomSheetListItem(
                    painterResource(R.drawable.ic_album),
                    stringResource(R.string.bottom_sheet_album),
                    onClick = {
                        onClick(AudioMoreClick.Album)
                        dismissRequest()
                    }
                )
            }
        }
    }
}

/**
 * Two previews are declared, one in light mode and one in night mode (UI_MODE_NIGHT_YES).
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun AudioMorePreview() {
    MoovTheme {

    }
}
