/*
 * Draws one row of a playback queue: a remove button, a thumbnail, a title and subtitle, and
 * optional now-playing and drag markers. The row keeps no state of its own. Everything comes in
 * through parameters, and clicks go out through the two callbacks. RemoveIcon and DragIcon are
 * private helpers that each fill a fixed 40dp box. A preview renders the default row under light
 * and dark themes.
 */
package hk.norrezo.ui.screen.player.audio.component.queue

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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Dimension
import hk.norrezo.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.CustomIconButton
import hk.norrezo.ui.screen.player.audio.component.NowPlaying

/**
 * isPlaying and isCurrent act separately. isPlaying only tints the row background. isCurrent hides
 * the remove button and shows NowPlaying. Every parameter has a default, so callers pass only what
 * differs.
 */
@Composable
fun QueueItem(
    isPlaying: Boolean = false,
    thumbnail: String? = null,
    title: String = "",
    subtitle: String = "",
    isCurrent: Boolean = false,
    showDragIcon: Boolean = true,
    onClick: () -> Unit = {},
    onRemoveClick: () -> Unit = {},
) {
    // When isPlaying is false the background gets Color.Unspecified, so no fill is painted and
    // whatever lies behind the row shows through.
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .background(
                if (isPlaying)
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
                else
                    Color.Unspecified
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The end padding is 16dp but the start padding only 2dp, because the 40dp remove box
        // already gives the left edge its inset.
        Row(
            modifier = Modifier
                .padding(start = 2.dp, top = 2.dp, end = 16.dp, bottom = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The current item cannot be removed. RemoveIcon keeps its box but leaves the button
            // out, so the thumbnail stays in the same place as in other rows.
            RemoveIcon(isEnabled = !isCurrent, onClick = onRemoveClick)
            Spacer(modifier = Modifier.width(4.dp))
            Surface(
                modifier = Modifier.size(45.dp),
                shape = RoundedCornerShape(12f)
            ) {
                // Coil is asked for a 120 by 120 pixel image rather than the source's full size.
                // Crop then fills the 45dp square and trims the longer side.
                AsyncImage(
                    modifier = Modifier.size(45.dp),
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(thumbnail)
                        .size(Dimension.Pixels(120), Dimension.Pixels(120))
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the text column all the width left after the fixed-size pieces.
            // Long text therefore ends in an ellipsis instead of pushing NowPlaying or the drag
            // handle out of the row.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    text = title,
                    fontSize = 15.sp,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    modifier = Modifier
                        .alpha(0.7f)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    text = subtitle,
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // Both markers sit after the text, so a current row with showDragIcon true shows
            // NowPlaying and then the drag handle.
            if (isCurrent) {
                NowPlaying()
            }
            if (showDragIcon) {
                DragIcon()
            }
        }
    }
}

/**
 * The 40dp box is laid out even when isEnabled is false. This keeps the row's width and alignment
 * the same whether or not the button appears.
 */
@Composable
private fun RemoveIcon(isEnabled: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier.size(40.dp),
        contentAlignment = Alignment.Center
    ) {
        if (isEnabled) {
            CustomIconButton(
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxHeight()
                    .padding(start = 4.dp),
                onClick = onClick,
                content = {}
            )
        }
    }
}

@Composable
private fun DragIcon() {
    Box(
        modifier = Modifier.size(40.dp),
        contentAlignment = Alignment.Center
    ) {
        // A tint of Color.Unspecified draws the drawable in its own colors rather than the
        // surrounding content color.
        Icon(
            modifier = Modifier.size(16.dp),
            painter = painterResource(R.drawable.drag),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}

/**
 * Both previews use only title and subtitle. All flags keep their defaults: not playing, not
 * current, drag handle shown.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun QueueItemPreview() {
    MoovTheme {
        QueueItem(
            title = "Song Title",
            subtitle = "Artist Name",
        )
    }
}
