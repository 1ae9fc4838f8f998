/*
 * Draws a bottom sheet of actions for one video item: a header with its thumbnail, title and
 * subtitle, followed by a column of tappable rows. Every row is a separate item handed to
 * BottomSheetSurface through its listItems lambda, so rows appear in the order they are declared.
 * The screen holds no state of its own. What it shows comes entirely from VideoMoreUiState, and
 * each tap is passed straight to one of the caller's lambdas. The favourite row changes its icon
 * and label with isFavourite, and the two share rows appear only when their flags allow.
 */
package hk.norrezo.feature.profile.library.product.video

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
import hk.norrezo.feature.profile.library.model.VideoMoreUiState

/**
 * Renders the sheet twice, in light and in night mode. shareEnabled and shareInstagramEnabled are
 * not passed here, so whether the share rows appear in the preview depends on their defaults in
 * VideoMoreUiState.
 */
@Preview("Light")
@Preview("Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun VideoMorePreview() {
    MoovTheme {
        VideoMoreScreen(
            uiState = VideoMoreUiState(
                thumbnail = "https://i.scdn.co/image/ab67616d0000b27343f8de81bb35a2309c92884d",
                title = "Limited Time Lantern Carnival",
                subtitle = "Now - 7 October",
                isFavourite = true
            )
        )
    }
}

/**
 * Every callback defaults to an empty lambda. A caller can therefore wire only the actions it
 * handles, and any other row still shows but does nothing when tapped.
 */
@Composable
internal fun VideoMoreScreen(
    uiState: VideoMoreUiState,
    onAddToPlaylist: () -> Unit = {},
    onFavourite: () -> Unit = {},
    onShare: () -> Unit = {},
    onShareIG: () -> Unit = {},
    onArtist: () -> Unit = {},
    onConcert: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // Both scrollable content and padding are set (48dp top, 80dp bottom), so a long list of rows
    // can scroll without its first and last entries sitting against the sheet's edges.
    BottomSheetSurface(
        listItems = {
            item { // Header
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The card is a fixed 200dp square. Its size does not depend on the image that
                    // is loaded.
                    Card(
                        modifier = Modifier.size(200.dp),
                        shape = RoundedCornerShape(12f),
                        elevation = 1.dp
                    ) {
                        // Coil loads the thumbnail asynchronously and crossfades it in. If loading
                        // fails, the ic_error_album drawable is shown instead. Crop fills the
                        // square and trims whatever overflows rather than stretching the image.
                        // contentDescription is null because the title text directly below names
                        // the item.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(uiState.thumbnail)
                                .crossfade(true)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            error = painterResource(R.drawable.ic_error_album),
                            contentScale = ContentScale.Crop,
                        )
                    }

                    Spacer(Modifier.size(16.dp))

                    // Title and subtitle share the same 16dp side padding and centred alignment.
                    // This keeps their edges lined up under the square artwork.
                    Text(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        text = uiState.title,
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis
                    )

                    // The subtitle reuses the onSurface colour at half alpha. That keeps it
                    // readable in both light and dark themes while ranking it below the title.
                    Text(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        text = uiState.subtitle,
                        color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis
                    )

                    Spacer(Modifier.size(16.dp))
                }
            }
            item {
                BottomSheetListItem(
                    painterResource(id = R.drawable.ic_add_to_playlist),
                    stringResource(id = R.string.bottom_sheet_add_to_playlist),
                    onClick = onAddToPlaylist
                )
            }
            if (uiState.isFavourite) {
                item {
                    BottomSheetListItem(
                        painterResource(id = R.drawable.ic_like_enable),
                        stringResource(id = R.string.bottom_sheet_un_favourite),
                        onClick = onFavourite
                    )
                }
            } else {
                item {
                    BottomSheetListItem(
                        painterResource(id = R.drawable.ic_like_disable),
                        stringResource(id = R.string.bottom_sheet_favourite),
                        onClick = onFavourite
                    )
                }
            }
            if (uiState.shareEnabled) {
                item {
                    BottomSheetListItem(
                        rememberVectorPainter(image = Icons.Filled.Share),
                        stringResource(id = R.string.bottom_sheet_share),
                        onClick = onShare
                    )
                }
            }
            if (uiState.shareInstagramEnabled) {
                item {
                    BottomSheetListItem(
                        painterResource(id = R.drawable.ic_bottomsheet_ig_stories),
                        stringResource(id = R.string.bottom_sheet_instagram),
                        onClick = onShareIG
                    )
                }
            }
            item {
                // The artist row and the album row below it are added unconditionally, so they
                // always close the list. The album row calls onConcert.
                BottomSheetListItem(
                    painterResource(id = R.drawable.ic_artist),
                    stringResource(id = R.string.bottom_sheet_artist),
                    onClick = onArtist
                )
            }
            item {
                BottomSheetListItem(
                    painterResource(id = R.drawable.ic_album),
                    stringResource(id = R.string.bottom_sheet_album),
                    onClick = onConcert
                )
            }
        },
        dismiss = onDismiss,
        scrollableContent = true,
        initContentPadding = PaddingValues(top = 48.dp, bottom = 80.dp),
    )
}
