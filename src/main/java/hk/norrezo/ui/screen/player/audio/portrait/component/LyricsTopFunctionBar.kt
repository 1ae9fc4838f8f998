package hk.norrezo.ui.screen.player.audio.portrait.component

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.click.throttleClickable
import hk.norrezo.ui.screen.player.audio.component.AlbumCover
import hk.norrezo.ui.screen.player.audio.component.button.CircularButton

/**
 * The bar above the lyrics: the cover (back to the player), the title and artist, the text-size
 * button and the button that enters or leaves full-screen lyrics.
 */
@Composable
fun LyricsTopFunctionBar(
    title: String,
    subtitle: String,
    artwork: String? = null,
    enableFullScreen: Boolean = false,
    onAlbumImageClick: () -> Unit = {},
    onResizeTextClick: () -> Unit = {},
    onFullScreenClick: () -> Unit = {},
) {
    // The row is fixed at 55dp, the cover's own size, so the text column and the 35dp buttons
    // centre vertically against the cover.
    Row(
        modifier = Modifier.height(55.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The cover is the only way back from this bar. Taps on it go to onAlbumImageClick through
        // throttleClickable, not plain clickable.
        AlbumCover(
            modifier = Modifier
                .size(55.dp)
                .throttleClickable(onClick = onAlbumImageClick),
            artwork
        )
        // With weight 1f the text column takes whatever width the cover and the two buttons leave.
        // Long titles then ellipsize on one line instead of pushing the buttons off the row.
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
            Spacer(modifier = Modifier.size(2.dp))
            // The subtitle is smaller and drawn at 80% opacity, so it reads as secondary to the
            // title above it.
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
        Spacer(modifier = Modifier.size(4.dp))
        CircularButton(
            modifier = Modifier.size(35.dp),
            content = {
                Icon(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(R.drawable.ic_text_size),
                    contentDescription = null,
                    tint = Color.White,
                )
            },
            onClick = onResizeTextClick,
        )
        Spacer(modifier = Modifier.size(4.dp))
        // enableFullScreen only chooses the icon: exit when true, enter when false. The click
        // always goes to onFullScreenClick, so the icon changes only when the caller passes a new
        // flag.
        CircularButton(
            modifier = Modifier.size(35.dp),
            content = {
                Icon(
                    painter = painterResource(
                        if (enableFullScreen) R.drawable.ic_exit_full_screen else R.drawable.ic_enter_full_screen
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
            },
            onClick = onFullScreenClick,
        )
    }
}
