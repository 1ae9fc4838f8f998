/*
 * Builds the artist options bottom sheet. It shows a header with a circular thumbnail and a
 * centred title, followed by up to three action rows. ArtistMoreScreen holds no state of its own:
 * it reads ArtistMoreUiState and passes each tap straight to the caller's lambda. The flags
 * enableUnFavourite, shareEnabled and shareInstagramEnabled are checked independently, so the
 * sheet can show any combination of zero to three actions.
 */
package hk.norrezo.feature.profile.library.artist.more

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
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
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.library.model.ArtistMoreUiState

/**
 * Every callback defaults to a no-op, so callers can leave out actions they never enable.
 */
@Composable
internal fun ArtistMoreScreen(
    uiState: ArtistMoreUiState,
    onUnFavourite: () -> Unit = {},
    onShare: () -> Unit = {},
    onShareIG: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The header and each action row are separate lazy items, so rows appear in the same order as
    // the checks below. The 80dp bottom padding is larger than the 48dp top padding, which leaves
    // more space under the last row.
    BottomSheetSurface(
        list = {
            item {
                // The content needs 216dp (a 200dp image plus a 16dp spacer) plus the height of
                // the title. The 300dp minimum therefore leaves empty space below a single-line
                // title and keeps the header's height from shrinking.
                Column(
                    modifier = Modifier
                        .heightIn(min = 300.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // CircleShape on a fixed 200dp square clips the image to a circle of that
                    // diameter.
                    Card(
                        modifier = Modifier.size(200.dp),
                        shape = CircleShape,
                        elevation = 1.dp,
                    ) {
                        // If the thumbnail fails to load, ic_error_artist is drawn in its place.
                        // The content description is null because the title right below already
                        // names the artist. Crop fills the whole circle and trims the edges of
                        // images that are not square.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(uiState.thumbnail)
                                .crossfade(true)
                                .build(),
                            error = painterResource(R.drawable.ic_error_artist),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                    Spacer(modifier = Modifier.size(16.dp))
                    // The 16dp padding on each side keeps centred text away from the sheet edges.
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
                }
            }
            if (uiState.enableUnFavourite) {
                // This row appears only when enableUnFavourite is true. Tapping it calls
                // onUnFavourite.
                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_delete),
                        stringResource(R.string.bottom_sheet_remove_follow),
                        onUnFavourite,
                    )
                }
            }
            if (uiState.shareEnabled) {
                // Share uses a vector from the Material icon set. rememberVectorPainter keeps the
                // same painter across recompositions.
                item {
                    BottomSheetListItem(
                        rememberVectorPainter(Icons.Filled.Share),
                        stringResource(R.string.bottom_sheet_share),
                        onShare,
                    )
                }
            }
            if (uiState.shareInstagramEnabled) {
                // This row appears only when shareInstagramEnabled is true, whatever the value of
                // shareEnabled.
                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_bottomsheet_ig_stories),
                        stringResource(R.string.bottom_sheet_instagram),
                        onShareIG
                    )
                }
            }
        },
        onDismiss = onDismiss,
        true,
        contentPadding = PaddingValues(0.dp, 48.dp, 0.dp, 80.dp),
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // The theme wrapper is empty, so both the light and dark previews render no screen content.
    MoovTheme {

    }
}
