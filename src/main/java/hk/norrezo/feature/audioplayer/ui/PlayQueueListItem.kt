/*
 * Draws one play-queue row inside a DraggableListItem: a leading button that hands the row's own
 * state back through onRemove, then a 45 dp thumbnail and a one-line title over a dimmer one-line
 * subtitle. Everything shown comes from PlayQueueListItemUiState. The caller owns both dragging
 * and removal, passing isDragging in and receiving removal requests out.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Dimension
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.button.IconButton
import hk.norrezo.core.ui.list.DraggableListItem

/**
 * Nothing here is remembered, so each composition shows only the uiState and isDragging the caller
 * passes in.
 */
@Composable
fun PlayQueueListItem(
    isDragging: Boolean,
    uiState: PlayQueueListItemUiState,
    onRemove: (PlayQueueListItemUiState) -> Unit,
) {
    // isDragging is passed straight through as isHandling; the row content below never reads it.
    DraggableListItem(
        handleContent = {
            IconButton(
                onClick = {
                    onRemove(uiState)
                },
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxHeight()
                    .padding(start = 4.dp),
                content = {

                }
            )

            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, end = 16.dp, top = 2.dp, bottom = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Card rounds the thumbnail's corners. RoundedCornerShape(12f) is measured in
                // pixels, not dp, so the visible radius shrinks as screen density rises.
                Card(
                    modifier = Modifier.size(45.dp),
                    shape = RoundedCornerShape(12f),
                    elevation = 1.dp
                ) {
                    // Coil decodes at a fixed 120 x 120 pixels whatever the 45 dp slot measures,
                    // and Crop fills the square. A null or failing thumbnail shows ic_error_album
                    // instead.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(uiState.thumbnail)
                            .crossfade(true)
                            .size(Dimension(120), Dimension(120)).build(),
                        modifier = Modifier.size(45.dp),
                        error = painterResource(id = R.drawable.ic_error_album),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                }


                Spacer(modifier = Modifier.size(8.dp))
                // The Column takes whatever width the weighted Row has left after the thumbnail
                // and gap.
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    // Title and subtitle are each limited to one line with an ellipsis, so long
                    // names never change the row's height.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        text = uiState.title,
                        fontSize = 15.sp,
                        color = MaterialTheme.colors.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // alpha dims the subtitle while it keeps the theme's onSurface colour.
                    Text(
                        modifier = Modifier
                            .alpha(0.7f)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        text = uiState.subtitle,
                        fontSize = 12.sp,
                        color = MaterialTheme.colors.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        },
        isHandling = isDragging,
    )
}
