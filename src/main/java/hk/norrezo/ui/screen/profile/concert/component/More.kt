/*
 * Renders the concert profile's "more" bottom sheet from a MoreUiState. In the Default state it
 * shows an artwork header, then action rows. In the None state it draws nothing. Each row reports
 * its ConcertClick.More value through onClick and then calls the dismiss callback that BottomSheet
 * gives to its content, so the click is sent before the sheet is asked to close. The
 * add-to-playlist row appears only when addToPlaylistEnabled is true. The share and Instagram rows
 * appear in every Default state.
 */
package hk.norrezo.ui.screen.profile.concert.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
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
import hk.norrezo.core.ui.ext.isEnoughHeight
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.ui.screen.profile.concert.ConcertClick
import hk.norrezo.ui.screen.profile.concert.ConcertUiState

/**
 * Passes onDismiss to BottomSheet. Each row gets the dismissRequest from BottomSheet's content
 * lambda, not onDismiss directly. Both callbacks default to no-ops, so a caller may leave either
 * out.
 */
@Composable
fun More(
    uiState: ConcertUiState.MoreUiState,
    onClick: (Click) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The None branch yields Unit, so no BottomSheet is composed while the state is None.
    when (uiState) {
        is ConcertUiState.MoreUiState.Default -> BottomSheet(onDismiss) { dismissRequest ->
            item { header(uiState) }
            // Items are added in a fixed order: header, optional add-to-playlist, share,
            // Instagram. With the flag false the sheet holds three items. On a short screen the
            // header item composes nothing.
            if (uiState.addToPlaylistEnabled) {
                item { addToPlaylist(onClick, dismissRequest) }
            }
            item { share(onClick, dismissRequest) }
            item { instagram(onClick, dismissRequest) }
        }

        is ConcertUiState.MoreUiState.None -> Unit
    }
}

@Composable
private fun LazyItemScope.header(
    state: ConcertUiState.MoreUiState.Default,
) {
    // The artwork header is only shown when the screen is tall enough
    if (isEnoughHeight()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The artwork sits in a 200 dp square. The Float overload of RoundedCornerShape takes
            // its radius in pixels, so the 12 is not in dp.
            Surface(modifier = Modifier.size(200.dp), shape = RoundedCornerShape(12f), shadowElevation = 8.dp) {
                // Crop scales the thumbnail to fill the whole square and trims any overflow. If
                // loading fails, ic_error_album is drawn instead.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(state.thumbnail)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    error = painterResource(R.drawable.ic_error_album),
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(modifier = Modifier.size(16.dp))
            // The title goes through multiLanguageResource, while the subtitle below is shown as
            // given.
            Text(
                text = multiLanguageResource(state.title),
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
            )
            // The subtitle is set apart from the title by its 12 sp size, against 16 sp, and its
            // 0.7 alpha.
            Text(
                text = state.subtitle,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .alpha(0.7f)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}

/**
 * The click is reported first and the dismiss request follows. Swapping the two calls would close
 * the sheet before the AddToPlaylist event is sent.
 */
@Composable
private fun LazyItemScope.addToPlaylist(onClick: (Click) -> Unit, onDismiss: () -> Unit) {
    BottomSheetListItem(
        painterResource(R.drawable.ic_add_to_playlist),
        stringResource(R.string.bottom_sheet_add_to_playlist),
        onClick = {
            onClick(ConcertClick.More.AddToPlaylist)
            onDismiss()
        }
    )
}

/**
 * Same click-then-dismiss order as addToPlaylist, but it emits ConcertClick.More.Share.
 */
@Composable
private fun LazyItemScope.share(onClick: (Click) -> Unit, onDismiss: () -> Unit) {
    BottomSheetListItem(
        painterResource(R.drawable.ic_share),
        stringResource(R.string.bottom_sheet_share),
        onClick = {
            onClick(ConcertClick.More.Share)
            onDismiss()
        }
    )
}

/**
 * Emits ConcertClick.More.ShareIG, then requests dismissal, like the other rows.
 */
@Composable
private fun LazyItemScope.instagram(onClick: (Click) -> Unit, onDismiss: () -> Unit) {
    BottomSheetListItem(
        painterResource(R.drawable.ic_bottomsheet_ig_stories),
        stringResource(R.string.bottom_sheet_instagram),
        onClick = {
            onClick(ConcertClick.More.ShareIG)
            onDismiss()
        }
    )
}
