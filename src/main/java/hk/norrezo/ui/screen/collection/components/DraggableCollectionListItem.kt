/*
 * Renders one row of a draggable collection list by handing a content lambda and the selection
 * flag to DraggableListItem. The lambda draws a thumbnail whose shape, size and decode size depend
 * on the row state's image style, followed by a one-line title and an optional dimmed subtitle.
 * The state object supplies all displayed data, and selection styling is left entirely to
 * DraggableListItem.
 */
package hk.norrezo.ui.screen.collection.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Dimension
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.ui.list.DraggableListItem

/**
 * Selected is only forwarded as DraggableListItem's second positional argument; nothing in this
 * body reads it.
 */
@Composable
fun DraggableCollectionListItem(
    selected: Boolean,
    uiState: DraggableCollectionListItemUiState,
) {
    DraggableListItem(
        {
            // The padding wraps every branch, so an unmatched image style still leaves this empty
            // padded space before the text.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
            ) {
                when (uiState.imageStyle) {
                    ImageStyle.Circle -> {
                        // The outer Box centers its children, which matters only for the Rectangle
                        // branch where an overlay icon is stacked on the image.
                        Box(modifier = Modifier.size(60.dp), contentAlignment = Alignment.Center) {
                            Surface(modifier = Modifier.size(60.dp), shape = CircleShape) {
                                val context = LocalContext.current
                                // The request decodes at a fixed 180×180 pixels whatever the
                                // screen density, which is 60dp at a 3x density; Crop then fills
                                // the circle without letterboxing.
                                AsyncImage(
                                    model = ImageRequest.Builder(context)
                                        .data(uiState.thumbnail)
                                        .size(Dimension.Pixels(180), Dimension.Pixels(180))
                                        .build(),
                                    contentDescription = null,
                                    modifier = Modifier.size(60.dp),
                                    error = painterResource(id = R.drawable.ic_cover_square),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                    }

                    // The request asks for 240×180 pixels, keeping the same 4:3 ratio as the
                    // 80×60dp frame.
                    ImageStyle.Rectangle -> {
                        Box(modifier = Modifier.size(80.dp, 60.dp), contentAlignment = Alignment.Center) {
                            // RoundedCornerShape with a Float takes the radius in pixels, not dp,
                            // so the visible rounding shrinks as density rises.
                            Surface(modifier = Modifier.size(80.dp, 60.dp), shape = RoundedCornerShape(12f)) {
                                val context = LocalContext.current
                                AsyncImage(
                                    model = ImageRequest.Builder(context)
                                        .data(uiState.thumbnail)
                                        .size(Dimension.Pixels(240), Dimension.Pixels(180))
                                        .build(),
                                    contentDescription = null,
                                    modifier = Modifier.size(80.dp, 60.dp),
                                    error = painterResource(id = R.drawable.ic_cover_rectangle),
                                    contentScale = ContentScale.Crop
                                )
                            }
                            // The playing-bars icon is drawn after the image in the same centered
                            // Box, so it lies on top of the thumbnail. It appears in every
                            // Rectangle row, regardless of selection.
                            Image(
                                modifier = Modifier.size(24.dp),
                                painter = painterResource(id = R.drawable.ic_playing_bars),
                                contentDescription = null,
                                contentScale = ContentScale.FillWidth,
                            )
                        }
                    }

                    // Square uses the Circle branch's sizes but clips to rounded corners and falls
                    // back to the rectangle cover drawable on error.
                    ImageStyle.Square -> {
                        Box(modifier = Modifier.size(60.dp), contentAlignment = Alignment.Center) {
                            Surface(modifier = Modifier.size(60.dp), shape = RoundedCornerShape(12f)) {
                                val context = LocalContext.current
                                AsyncImage(
                                    model = ImageRequest.Builder(context)
                                        .data(uiState.thumbnail)
                                        .size(Dimension.Pixels(180), Dimension.Pixels(180))
                                        .build(),
                                    contentDescription = null,
                                    modifier = Modifier.size(60.dp),
                                    error = painterResource(id = R.drawable.ic_cover_rectangle),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }
            // Modifier.weight resolves against the scope of DraggableListItem's content lambda and
            // gives the text column the space the thumbnail leaves.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // One line with an ellipsis keeps every row the same height whatever the title
                // length.
                Text(
                    modifier = Modifier.wrapContentHeight(),
                    text = uiState.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Null, empty and whitespace-only subtitles are all skipped, so the title then
                // stands alone. The check also smart-casts the subtitle to a non-null String for
                // the Text below.
                if (!uiState.subtitle.isNullOrBlank()) {
                    // Half alpha on onSurface marks the subtitle as secondary while still
                    // following the theme's color scheme.
                    Text(
                        modifier = Modifier.wrapContentHeight(),
                        text = uiState.subtitle,
                        color = MaterialTheme.colorScheme.onSurface.copy(
                            alpha = 0.5f
                        ),
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        },
        selected,
    )
}
