/*
 * Draws one row of the audio player queue: a remove button, a rounded thumbnail loaded
 * asynchronously, a title and a subtitle line, and optional now-playing and drag-handle markers.
 * QueueItem builds the row and hands the edge controls to RemoveIcon and DragIcon. All state,
 * including whether the row is being dragged or is playing, comes from the caller's parameters,
 * and the row keeps none of its own. The preview shows a row with default values inside the app
 * theme.
 */
package hk.norrezo.feature.audioplayer.ui.queue

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Dimension

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.IconButton
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.ui.NowPlaying

@Composable
fun QueueItem(
    isDragging: Boolean = false,
    thumbnail: String? = null,
    text1: String = "",
    text2: String = "",
    playing: Boolean = false,
    draggable: Boolean = true,
    onClick: () -> Unit = {},
    onRemove: () -> Unit = {},
) {
    // The whole row is the click target. The tint is chosen on each recomposition, so it follows
    // isDragging without any local state; Color.Unspecified leaves the row without a painted
    // background.
    Box(Modifier.clickable(onClick = onClick).background(
        color = when {
            // A 10% alpha onSurface wash marks the row being dragged, so it stays visible in both
            // light and dark themes.
            isDragging -> MaterialTheme.colors.onSurface.copy(alpha = 0.1f)
            else -> Color.Unspecified
        }
    )) {
        // The start padding is only 2 dp because RemoveIcon's 40 dp box already gives the left
        // edge its space.
        Row(
            modifier = Modifier
                .padding(start = 2.dp, top = 2.dp, end = 16.dp, bottom = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The remove button is hidden on the playing row. RemoveIcon still takes its 40 dp, so
            // thumbnails and text line up across playing and non-playing rows.
            RemoveIcon(!playing, onRemove)
            Spacer(Modifier.width(4.dp))
            Card(
                modifier = Modifier.size(45.dp),
                shape = RoundedCornerShape(12f),
                elevation = 1.dp,
            ) {
                // The image is decoded at a fixed 120 by 120 pixels whatever the screen density,
                // then cropped to fill the 45 dp square, with a crossfade when it arrives.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(thumbnail)
                        .crossfade(true)
                        .size(Dimension.Pixels(120), Dimension.Pixels(120))
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(45.dp),
                    contentScale = ContentScale.Crop,
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the text column all the width the fixed-size parts leave over, so
            // long text is cut off with an ellipsis instead of pushing the icons out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = text1,
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The secondary line uses a smaller font and 70% opacity to set it below the
                // title.
                Text(
                    text = text2,
                    modifier = Modifier.alpha(0.7f).fillMaxWidth().wrapContentHeight(),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // The now-playing marker appears only on the row whose remove button is hidden.
            if (playing) {
                NowPlaying()
            }

            // When draggable is false no space is kept here, so the text column grows to the end
            // padding.
            if (draggable) {
                DragIcon()
            }
        }
    }
}

/**
 * When visible is false this draws an empty 40 dp box, which keeps the layout width the same.
 */
@Composable
private fun RemoveIcon(visible: Boolean, onClick: () -> Unit) {
    Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
        if (visible) {
            IconButton(
                onClick = onClick,
                modifier = Modifier.wrapContentWidth().fillMaxHeight().padding(start = 4.dp),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_player_remove),
                    contentDescription = stringResource(R.string.remove),
                )
            }
        }
    }
}

/**
 * The 16 dp handle is centered in a 40 dp box; Color.Unspecified keeps the drawable's own colors,
 * and the null description keeps it out of accessibility.
 */
@Composable
private fun DragIcon() {
    Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(id = R.drawable.ic_player_move),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color.Unspecified,
        )
    }
}

/**
 * The two Preview annotations render the same row in light and in night mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun QueueItemPreview() {
    MoovTheme {
        QueueItem()
    }
}
