/*
 * Renders the audio player's overflow sheet: a cover header with action rows below it, or nothing
 * while the state is loading. MoreBottomSheet picks which rows to show from flags on the Success
 * state. Each row reports its action upward through the callbacks it is given. Rows that leave the
 * sheet call the dismiss lambda supplied by BottomSheet after reporting, while the favourite and
 * download rows keep the sheet open.
 */
package hk.norrezo.ui.screen.player.audio.component.bottomsheet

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
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.icon.QualitiesIcon
import hk.norrezo.ui.screen.player.audio.AudioPlayerClick
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.MoreUiState

/**
 * onClick takes Click while the row helpers take AudioPlayerClick; passing it through compiles
 * only because AudioPlayerClick is a Click, so the values sent here are AudioPlayerClick.More
 * cases.
 */
@Composable
fun MoreBottomSheet(
    uiState: MoreUiState,
    onTimer: () -> Unit,
    onClick: (Click) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The item count depends on two flags. With isDownload false and lyricSnapEnabled true the
    // sheet holds ten items (cover plus nine rows). With isDownload true and lyricSnapEnabled
    // false it holds eight.
    when (uiState) {
        // Items dismiss through the sheet's own dismiss callback
        is MoreUiState.Success -> BottomSheet(onDismissRequest = onDismissRequest) { dismissRequest ->
            item { Cover(uiState = uiState) }
            // Rows appear in the order listed here, so Album renders last even though its function
            // sits near the top of the file.
            item { AddToPlaylist(onClick, dismissRequest) }
            item { Sleep(onTimer, dismissRequest) }
            // Exactly one favourite row is shown, and both send the same More.Favourite click, so
            // the direction of the toggle is decided by whoever handles the click.
            if (uiState.isFavourite) {
                item { UnFavourite(onClick) }
            } else {
                item { Favourite(onClick) }
            }
            // Download is offered only while the track is not downloaded; once isDownload becomes
            // true the row drops out on the next recomposition.
            if (!uiState.isDownload) {
                item { Download(onClick) }
            }
            item { Share(onClick, dismissRequest) }
            item { ShareIG(onClick, dismissRequest) }
            // LyricSnap is omitted entirely when the flag is off, rather than shown disabled.
            if (uiState.lyricSnapEnabled){
                item { LyricSnap(onClick, dismissRequest) }
            }
            item { Artist(onClick, dismissRequest) }
            item { Album(onClick, dismissRequest) }
        }

        // While loading, no BottomSheet is composed, so the user sees nothing until Success
        // arrives.
        MoreUiState.Loading -> {}
    }
}

@Composable
private fun Cover(
    uiState: MoreUiState,
) {
    // Precondition: this is only called from the Success branch; any other state makes the cast
    // throw. After the cast, smart casting lets the body read Success fields directly.
    uiState as MoreUiState.Success
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // RoundedCornerShape(12f) sets the corner radius in pixels, not dp, so the rounding looks
        // smaller on denser screens while the 200dp square scales.
        Surface(
            modifier = Modifier
                .size(200.dp),
            shape = RoundedCornerShape(12f),
            tonalElevation = 0.dp,
            shadowElevation = 8.dp,
        ) {
            // Coil loads the thumbnail; if the load fails, the error drawable is painted in its
            // place.
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(uiState.thumbnail)
                .build()

            // Crop fills the whole square, trimming the longer side of non-square artwork.
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                error = painterResource(R.drawable.ic_error_album),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            text = uiState.title,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )
        // The subtitle uses the title colour at 50% alpha and a smaller size so it reads as
        // secondary.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            text = uiState.subtitle,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(
            modifier = Modifier.size(4.dp),
        )
        // The quality badge sits between a 4dp and a 16dp gap, separating the header from the
        // first action row.
        QualitiesIcon(
            uiState = uiState.qualitiesIconUiState
        )
        Spacer(
            modifier = Modifier.size(16.dp),
        )
    }
}

@Composable
private fun AddToPlaylist(
    onClick: (AudioPlayerClick) -> Unit,
    onDismiss: () -> Unit,
) {
    // The click is reported before onDismiss runs; the other dismissing rows follow the same
    // order.
    BottomSheetListItem(
        icon = painterResource(R.drawable.ic_add_to_playlist),
        text = stringResource(R.string.audio_player_bottom_sheet_add_to_playlist),
        onClick = {
            onClick(AudioPlayerClick.More.AddToPlaylist)
            onDismiss()
        },
    )
}

@Composable
private fun Album(
    onClick: (AudioPlayerClick) -> Unit,
    onDismiss: () -> Unit,
) {
    BottomSheetListItem(
        icon = painterResource(R.drawable.ic_album),
        text = stringResource(R.string.audio_player_bottom_sheet_album),
        onClick = {
            onClick(AudioPlayerClick.More.Album)
            onDismiss()
        },
    )
}

@Composable
private fun Sleep(
    onSleepClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Sends no click object; it runs onTimer and then closes the sheet, leaving any timer UI to
    // the caller.
    BottomSheetListItem(
        icon = painterResource(R.drawable.ic_sleep),
        text = stringResource(R.string.audio_player_bottom_sheet_sleep),
        onClick = {
            onSleepClick()
            onDismiss()
        },
    )
}

@Composable
private fun UnFavourite(
    onClick: (AudioPlayerClick) -> Unit,
) {
    // Does not dismiss, so the sheet stays open, and once the state flips this row is replaced by
    // Favourite.
    BottomSheetListItem(
        icon = painterResource(R.drawable.ic_like_enable),
        text = stringResource(R.string.audio_player_bottom_sheet_un_favourite),
        onClick = {
            onClick(AudioPlayerClick.More.Favourite)
        },
    )
}

@Composable
private fun Favourite(
    onClick: (AudioPlayerClick) -> Unit,
) {
    BottomSheetListItem(
        icon = painterResource(R.drawable.ic_like_disable),
        text = stringResource(R.string.audio_player_bottom_sheet_favourite),
        onClick = {
            onClick(AudioPlayerClick.More.Favourite)
        },
    )
}

@Composable
private fun Download(
    onClick: (AudioPlayerClick) -> Unit,
) {
    // Like the favourite rows, this keeps the sheet open after reporting the click.
    BottomSheetListItem(
        icon = painterResource(R.drawable.ic_download),
        text = stringResource(R.string.audio_player_bottom_sheet_download),
        onClick = {
            onClick(AudioPlayerClick.More.Download)
        },
    )
}

@Composable
private fun Share(
    onClick: (AudioPlayerClick) -> Unit,
    onDismiss: () -> Unit,
) {
    BottomSheetListItem(
        icon = painterResource(R.drawable.ic_share),
        text = stringResource(R.string.audio_player_bottom_sheet_share),
        onClick = {
            onClick(AudioPlayerClick.More.Share)
            onDismiss()
        },
    )
}

@Composable
private fun ShareIG(
    onClick: (AudioPlayerClick) -> Unit,
    onDismiss: () -> Unit,
) {
    // Sends ShareIG, a click distinct from the plain Share row above it.
    BottomSheetListItem(
        icon = painterResource(R.drawable.ic_bottomsheet_ig_stories),
        text = stringResource(R.string.audio_player_bottom_sheet_instagram),
        onClick = {
            onClick(AudioPlayerClick.More.ShareIG)
            onDismiss()
        },
    )
}

@Composable
private fun LyricSnap(
    onClick: (AudioPlayerClick) -> Unit,
    onDismiss: () -> Unit,
) {
    // Only composed when lyricSnapEnabled is true; it reports the click and then closes the sheet.
    BottomSheetListItem(
        icon = painterResource(R.drawable.ic_lyricsnap),
        text = stringResource(R.string.audio_player_bottom_sheet_lyricsnap),
        onClick = {
            onClick(AudioPlayerClick.More.LyricSnap)
            onDismiss()
        },
    )
}

@Composable
private fun Artist(
    onClick: (AudioPlayerClick) -> Unit,
    onDismiss: () -> Unit,
) {
    // Reports Artist and then dismisses, matching the Album row that follows it.
    BottomSheetListItem(
        icon = painterResource(R.drawable.ic_artist),
        text = stringResource(R.string.audio_player_bottom_sheet_artist),
        onClick = {
            onClick(AudioPlayerClick.More.Artist)
            onDismiss()
        },
    )
}
