/*
 * Renders a concert's "more" actions as a bottom sheet driven entirely by MoreUiState. The None
 * state draws nothing, while Default builds a BottomSheet with an optional artwork, title and
 * subtitle header followed by action rows. Each row sends a ConcertClick.More value through
 * onClick and then calls the dismiss callback that the sheet passes to its content. The caller
 * decides whether the sheet appears by swapping uiState between Default and None.
 */
package hk.norrezo.feature.profile.library.concert.component

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.ext.isEnoughHeight
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.library.concert.ConcertClick
import hk.norrezo.feature.profile.library.concert.ConcertUiState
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Both callbacks default to no-ops, so callers or previews that ignore clicks or dismissal can
 * leave them out, and only uiState decides what is drawn.
 */
@Composable
fun More(
    uiState: ConcertUiState.MoreUiState,
    onClick: (Click) -> Unit = {},
    dismissRequest: () -> Unit = {},
) {
    // The None branch emits nothing, so switching the state to None removes the whole sheet from
    // composition instead of hiding it.
    when (uiState) {
        is ConcertUiState.MoreUiState.Default -> {
            // The outer dismissRequest goes to the sheet, and the content lambda gets its own
            // dismissRequest that shadows the parameter; every action row below calls that inner
            // one.
            BottomSheet(
                dismissRequest = dismissRequest,
            ) { dismissRequest ->
                item {
                    // The artwork header is only shown when the screen is tall enough
                    if (isEnoughHeight()) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The fixed 200 dp surface clips the image to its shape and casts the
                            // shadow; RoundedCornerShape with a Float takes pixels, so this radius
                            // is 12 px rather than 12 dp.
                            Surface(
                                modifier = Modifier.size(200.dp),
                                shape = RoundedCornerShape(12f),
                                shadowElevation = 8.dp,
                            ) {
                                // Coil loads uiState.thumbnail asynchronously with the current
                                // context; if the request fails, the bundled error album drawable
                                // is painted instead, and Crop fills the square by trimming the
                                // longer side rather than stretching.
                                AsyncImage(
                                    model = ImageRequest.Builder(context = LocalContext.current)
                                        .data(uiState.thumbnail)
                                        .build(),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    error = painterResource(id = R.drawable.ic_error_album),
                                    contentScale = ContentScale.Crop,
                                )
                            }
                            Spacer(modifier = Modifier.height(16.dp))
                            // The title is centred across the full width, inside 16 dp side
                            // padding.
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
                            // The subtitle is smaller and drawn at 70% opacity so that it reads as
                            // secondary to the title above it.
                            Text(
                                text = uiState.subtitle,
                                modifier = Modifier
                                    .padding(start = 16.dp, end = 16.dp)
                                    .alpha(alpha = 0.7f)
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                            )
                            // The trailing spacer separates the header from the first action row.
                            Spacer(modifier = Modifier.size(16.dp))
                        }
                    }
                }
                // The add-to-playlist row appears only when the state enables it, so a Default
                // sheet has either two or three action rows.
                if (uiState.addToPlaylistEnabled) {
                    item {
                        // Each row calls onClick before dismissRequest, so the click is delivered
                        // first even though dismissing closes the sheet that holds this row.
                        BottomSheetListItem(
                            painterResource(id = R.drawable.ic_add_to_playlist),
                            stringResource(R.string.bottom_sheet_add_to_playlist),
                            onClick = {
                                onClick(ConcertClick.More.AddToPlaylist)
                                dismissRequest()
                            },
                        )
                    }
                }
                // The share row is always present in a Default sheet and reports
                // ConcertClick.More.Share.
                item {
                    BottomSheetListItem(
                        painterResource(id = R.drawable.ic_share),
                        stringResource(R.string.bottom_sheet_share),
                        onClick = {
                            onClick(ConcertClick.More.Share)
                            dismissRequest()
                        },
                    )
                }
                // The Instagram stories row follows the same click-then-dismiss order and reports
                // ConcertClick.More.ShareIG.
                item {
                    BottomSheetListItem(
                        painterResource(id = R.drawable.ic_bottomsheet_ig_stories),
                        stringResource(R.string.bottom_sheet_instagram),
                        onClick = {
                            onClick(ConcertClick.More.ShareIG)
                            dismissRequest()
                        },
                    )
                }
            }
        }

        is ConcertUiState.MoreUiState.None -> {}
    }
}
