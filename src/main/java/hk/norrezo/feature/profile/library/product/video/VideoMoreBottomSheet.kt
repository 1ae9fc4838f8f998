/*
 * Renders the "more" options sheet for a video from a VideoMoreUiState and reports each user
 * choice upward as a Click. Only the Success state draws anything: a header with thumbnail, title
 * and subtitle, followed by one row per action inside the shared BottomSheet. Each row sends its
 * VideoMoreClick to the caller's onClick, and most rows then run the action lambda that
 * BottomSheet hands to its content. The sheet keeps no state of its own, so what it shows,
 * including which favourite row appears, changes only when the caller supplies a new uiState.
 */
package hk.norrezo.feature.profile.library.product.video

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
import hk.norrezo.feature.profile.R

/**
 * Stateless: the caller owns uiState and handles every click. onClick defaults to a no-op, so with
 * no handler wired the rows still run action but report nothing.
 */
@Composable
internal fun VideoMoreBottomSheet(
    uiState: VideoMoreUiState,
    onClick: (Click) -> Unit = {},
) {
    // The None branch produces an empty composition, so not even the sheet frame is shown.
    when (uiState) {
        is VideoMoreUiState.Success -> {
            // A dismiss of the sheet is reported as VideoMoreClick.Dismiss. The trailing lambda
            // receives action, which the rows below invoke after reporting their own click.
            BottomSheet(
                onDismiss = {
                    onClick(VideoMoreClick.Dismiss)
                },
            ) { action ->
                item {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The thumbnail sits in a fixed 200 by 150 dp frame. RoundedCornerShape
                        // given a Float takes the radius in pixels, not dp, so the corners look
                        // smaller on denser screens.
                        Surface(
                            modifier = Modifier.size(200.dp, 150.dp),
                            shape = RoundedCornerShape(12f),
                            shadowElevation = 8.dp,
                        ) {
                            // Coil loads uiState.thumbnail asynchronously, and ic_error_album is
                            // drawn if loading fails. Crop fills the whole 4:3 frame, trimming
                            // whichever edges of the image overflow it.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(uiState.thumbnail)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                error = painterResource(R.drawable.ic_error_album),
                                contentScale = ContentScale.Crop,
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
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
                        // The subtitle uses onSurface at 50% alpha and 12 sp against the title's
                        // full opacity and 16 sp, so it reads as secondary text.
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
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }

                item {
                    // The click is reported before action runs, so the caller receives
                    // AddToPlaylist before whatever action does.
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_add_to_playlist),
                        stringResource(R.string.bottom_sheet_add_to_playlist),
                        onClick = {
                            onClick(VideoMoreClick.AddToPlaylist)
                            action()
                        },
                    )
                }

                // Only one of the two favourite rows is emitted per composition. A favourite video
                // offers UnFavourite with ic_like_enable, and any other video offers Favourite
                // with ic_like_disable. Neither row calls action, so a tap only reports the click,
                // and the row flips once the caller passes a uiState with the new isFavourite
                // value.
                if (uiState.isFavourite) {
                    item {
                        BottomSheetListItem(
                            painterResource(R.drawable.ic_like_enable),
                            stringResource(R.string.bottom_sheet_un_favourite),
                            onClick = {
                                onClick(VideoMoreClick.UnFavourite)
                            },
                        )
                    }
                } else {
                    item {
                        BottomSheetListItem(
                            painterResource(R.drawable.ic_like_disable),
                            stringResource(R.string.bottom_sheet_favourite),
                            onClick = {
                                onClick(VideoMoreClick.Favourite)
                            },
                        )
                    }
                }

                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_share),
                        stringResource(R.string.bottom_sheet_share),
                        onClick = {
                            onClick(VideoMoreClick.Share)
                            action()
                        },
                    )
                }

                // The Instagram stories row reports ShareIG, a separate click from the generic
                // Share above, then runs action.
                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_bottomsheet_ig_stories),
                        stringResource(R.string.bottom_sheet_instagram),
                        onClick = {
                            onClick(VideoMoreClick.ShareIG)
                            action()
                        },
                    )
                }

                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_artist),
                        stringResource(R.string.bottom_sheet_artist),
                        onClick = {
                            onClick(VideoMoreClick.Artist)
                            action()
                        },
                    )
                }

                // This row shows the album icon and album label, yet it reports
                // VideoMoreClick.Concert before running action.
                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_album),
                        stringResource(R.string.bottom_sheet_album),
                        onClick = {
                            onClick(VideoMoreClick.Concert)
                            action()
                        },
                    )
                }
            }
        }
        // None needs no UI; an empty branch keeps the when exhaustive over the two states.
        VideoMoreUiState.None -> {}
    }
}
