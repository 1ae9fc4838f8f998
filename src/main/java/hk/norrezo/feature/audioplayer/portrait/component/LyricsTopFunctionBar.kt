/*
 * Draws a fixed-height 55dp top bar: a clickable cover thumbnail, a one-line title over a dimmer
 * one-line subtitle, then a "more" button and a full-screen toggle button. The composable keeps no
 * state of its own and passes each tap straight to the caller's lambda. The full-screen icon
 * depends only on enableFullScreen, so the caller must change that flag, usually inside
 * onFullScreenClick, for the icon to swap.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.click.throttleClickable
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.component.button.CircularButton
import hk.norrezo.feature.audioplayer.component.AlbumCover

@Preview(uiMode = 33)
@Composable
private fun Preview() {
    MoovTheme {
        LyricsTopFunctionBar(
            title = "歌曲標題",
            subtitle = "Sample Artist",
            coverUrl = null,
            enableFullScreen = false,
            onCoverClick = {},
            onMoreClick = {},
            onFullScreenClick = {}
        )
    }
}

@Composable
fun LyricsTopFunctionBar(
    title: String,
    subtitle: String,
    coverUrl: String? = null,
    enableFullScreen: Boolean = false,
    onCoverClick: () -> Unit = {},
    onMoreClick: () -> Unit = {},
    onFullScreenClick: () -> Unit = {}
) {
    // The height matches the 55dp cover so the 35dp buttons and the text column centre vertically
    // against it.
    Row(
        modifier = Modifier
            .height(55.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 封面
        AlbumCover(
            modifier = Modifier
                .size(55.dp)
                .throttleClickable(onClick = onCoverClick),
            coverUrl
        )
        // weight(1f) gives the text column whatever width remains after the cover, the 4dp spacers
        // and the two 35dp buttons, so long text ellipsizes rather than pushing the buttons out of
        // the row.
        Column(modifier = Modifier.weight(1f).padding(start = 8.dp, end = 8.dp)) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = 15.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Adds a 2dp gap between the title and subtitle lines.
            Spacer(modifier = Modifier.size(2.dp))
            // The 0.8 alpha dims the subtitle so it reads as secondary to the white title.
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth().alpha(0.8f),
                color = Color.White,
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // Together with the column's 8dp end padding, this leaves 12dp between the text and the
        // first button.
        Spacer(modifier = Modifier.size(4.dp))

        // more button
        CircularButton(
            modifier = Modifier.size(35.dp),
            onClick = onMoreClick,
            leftPainter = {
                Icon(
                    painter = painterResource(R.drawable.ic_more),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
            }
        )
        Spacer(modifier = Modifier.size(4.dp))
        // enter or exit full screen button
        CircularButton(
            modifier = Modifier.size(35.dp), onClick = onFullScreenClick,
            leftPainter = {
                if (enableFullScreen) {
                    // When enableFullScreen is true the exit icon is shown, so the flag describes
                    // the current mode rather than the action offered.
                    Icon(
                        painter = painterResource(R.drawable.ic_exit_full_screen),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color.White
                    )
                } else {
                    // When the flag is false, the enter icon is shown instead.
                    Icon(
                        painter = painterResource(R.drawable.ic_enter_full_screen),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color.White
                    )
                }
            }

        )
    }
}
