/*
 * Shows an artist's "more" options as a bottom sheet with a header (round thumbnail and title)
 * followed by a share row and an Instagram-share row. More opens the sheet only for the Default
 * state. The sheet's content lambda passes its LazyListScope to bottomSheetContent, which adds the
 * three items in a fixed order. Each action row runs its callback and then the dismiss request
 * that BottomSheet hands to the content.
 */
package hk.norrezo.ui.screen.profile.artist.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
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
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.ext.isEnoughHeight
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.ui.screen.profile.artist.main.ArtistUiState

@Composable
fun More(
    uiState: ArtistUiState.MoreUiState,
    onShare: () -> Unit,
    onShareInstagram: () -> Unit,
    onDismiss: () -> Unit = {},
) {
    // Any other MoreUiState variant renders nothing, so the sheet leaves composition as soon as
    // the state stops being Default.
    if (uiState is ArtistUiState.MoreUiState.Default) {
        // onDismiss is given to BottomSheet itself, while dismissRequest is the closer that
        // BottomSheet passes into the content; the action rows call the latter after their action.
        BottomSheet(onDismiss) { dismissRequest ->
            bottomSheetContent(uiState, onShare, onShareInstagram, this, dismissRequest)
        }
    }
}

/**
 * This is not composable; it only registers items on the scope, and the registration order is the
 * on-screen order: header, share, Instagram.
 */
private fun bottomSheetContent(
    state: ArtistUiState.MoreUiState.Default,
    onShare: () -> Unit,
    onShareInstagram: () -> Unit,
    scope: LazyListScope,
    dismissRequest: () -> Unit,
) {
    scope.item { headerItem(state) }
    scope.item { shareItem(onShare, dismissRequest) }
    scope.item { instagramItem(onShareInstagram, dismissRequest) }
}

@Composable
private fun LazyItemScope.headerItem(
    state: ArtistUiState.MoreUiState.Default,
) {
    // When isEnoughHeight returns false, the header item emits nothing and only the two action
    // rows remain visible.
    if (isEnoughHeight()) {
        // The 300dp minimum holds the 200dp thumbnail and 16dp spacer, leaving about 84dp for the
        // title before the column grows past the minimum.
        Column(
            modifier = Modifier
                .heightIn(min = 300.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Surface(
                modifier = Modifier.size(200.dp),
                shape = CircleShape,
                shadowElevation = 8.dp,
            ) {
                thumbnailImage(state)
            }

            Spacer(modifier = Modifier.height(16.dp))

            // No maxLines is set, so a long title wraps onto further lines and makes the header
            // taller.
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
        }
    }
}

@Composable
private fun thumbnailImage(state: ArtistUiState.MoreUiState.Default) {
    // Coil loads state.thumbnail and shows the artist error drawable if loading fails. Crop fills
    // the whole 200dp circle without letterboxing. A null contentDescription leaves the image
    // unannounced by screen readers.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(state.thumbnail)
            .build(),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
        error = painterResource(R.drawable.ic_error_artist),
    )
}

@Composable
private fun LazyItemScope.shareItem(
    onShare: () -> Unit,
    dismissRequest: () -> Unit,
) {
    BottomSheetListItem(
        painterResource(id = R.drawable.ic_share),
        stringResource(id = R.string.bottom_sheet_share),
        onClick = { shareClick(onShare, dismissRequest) },
    )
}

/**
 * onShare runs before dismissRequest, so the share callback fires while the sheet is still shown.
 */
private fun shareClick(
    onShare: () -> Unit,
    dismissRequest: () -> Unit,
) {
    onShare()
    dismissRequest()
}

@Composable
private fun LazyItemScope.instagramItem(
    onShareInstagram: () -> Unit,
    dismissRequest: () -> Unit,
) {
    BottomSheetListItem(
        painterResource(id = R.drawable.ic_bottomsheet_ig_stories),
        stringResource(id = R.string.bottom_sheet_instagram),
        onClick = { instagramClick(onShareInstagram, dismissRequest) },
    )
}

/**
 * This uses the same order as shareClick: the Instagram callback first, then the sheet is asked to
 * close.
 */
private fun instagramClick(
    onShareInstagram: () -> Unit,
    dismissRequest: () -> Unit,
) {
    onShareInstagram()
    dismissRequest()
}
