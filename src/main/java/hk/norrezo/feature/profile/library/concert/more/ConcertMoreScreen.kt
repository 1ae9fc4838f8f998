/*
 * Renders a bottom sheet for a concert entry, with a header showing its thumbnail, title and
 * subtitle, followed by optional action rows. All content comes from the passed
 * ConcertMoreUiState, and the screen keeps no state of its own. Each action row is added only when
 * its flag in the state is true, and its tap goes to the matching callback. The callbacks default
 * to empty lambdas, so the preview at the end can render the sheet without wiring any actions, in
 * both light and dark themes.
 */
package hk.norrezo.feature.profile.library.concert.more

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.vector.rememberVectorPainter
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
import hk.norrezo.feature.profile.library.model.ConcertMoreUiState

/**
 * The four callbacks default to no-ops, so a caller passes only those it handles, and an omitted
 * one makes its row do nothing when tapped.
 */
@Composable
internal fun ConcertMoreScreen(
    uiState: ConcertMoreUiState,
    onAddToPlaylist: () -> Unit = {},
    onShare: () -> Unit = {},
    onShareIG: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The content lambda adds lazy list items with item, so the header is always the first item,
    // and the action rows that follow depend on the state flags; the sheet is given 48dp of
    // padding above and 80dp below its items.
    BottomSheetSurface(
        content = {
            item {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Card(
                        modifier = Modifier.size(200.dp),
                        // corner size given in pixels
                        shape = RoundedCornerShape(12f),
                        elevation = 8.dp,
                    ) {
                        // The request is built from the composition's Context, and crossfade makes
                        // the loaded image fade in rather than appear at once.
                        val model = ImageRequest.Builder(LocalContext.current)
                            .data(uiState.thumbnail)
                            .crossfade(true)
                            .build()
                        // A null contentDescription treats the thumbnail as decorative for
                        // accessibility; if loading fails, the error drawable is drawn instead,
                        // and Crop scales the image to cover the whole 200dp square, cutting off
                        // whatever extends past it.
                        AsyncImage(
                            model,
                            contentDescription = null,
                            error = painterResource(R.drawable.ic_error_album),
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }

                    Spacer(Modifier.size(16.dp))

                    // The title spans the full width inside 16dp side padding, centered at 16sp.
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

                    // The subtitle uses the same colour as the title, but alpha 0.7 and 12sp make
                    // it read as secondary.
                    Text(
                        text = uiState.subtitle,
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .alpha(0.7f)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                    )
                }

            }

            if (uiState.addToPlaylistEnabled) {
                // When addToPlaylistEnabled is false, this item is not added at all rather than
                // shown disabled.
                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_add_to_playlist),
                        stringResource(R.string.bottom_sheet_add_to_playlist),
                        onClick = onAddToPlaylist,
                    )
                }
            }

            if (uiState.shareEnabled) {
                // Unlike the other rows, the share icon comes from the Material icon set and is
                // turned into a painter with rememberVectorPainter instead of a drawable resource.
                item {
                    BottomSheetListItem(
                        rememberVectorPainter(Icons.Filled.Share),
                        stringResource(R.string.bottom_sheet_share),
                        onClick = onShare,
                    )
                }
            }

            if (uiState.shareInstagramEnabled) {
                // The Instagram stories row appears only when shareInstagramEnabled is true and
                // calls onShareIG when tapped.
                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_bottomsheet_ig_stories),
                        stringResource(R.string.bottom_sheet_instagram),
                        onClick = onShareIG,
                    )
                }
            }
        },
        onDismiss = onDismiss,
        fitAllItems = true,
        contentPadding = PaddingValues(top = 48.dp, bottom = 80.dp),
    )

}

/**
 * The two Preview annotations render the sheet once in the default light mode and once with
 * UI_MODE_NIGHT_YES.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // Only uiState is passed, so the rows shown depend on the flags in
        // ConcertMoreUiState.Preview, and each tap falls to a default no-op.
        ConcertMoreScreen(
            uiState = ConcertMoreUiState.Preview
        )
    }
}
