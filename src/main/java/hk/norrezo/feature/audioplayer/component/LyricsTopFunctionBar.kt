/*
 * Draws a 55dp-high header bar for the lyrics view: an album-art square on the left, a title and
 * subtitle that fill the middle, and two circular buttons on the right. The function holds no
 * state of its own. The caller passes in the text, the art and the full-screen flag. Each tap is
 * passed back through a callback.
 */
package hk.norrezo.feature.audioplayer.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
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

/**
 * Each callback defaults to an empty lambda, so callers can leave out the actions they do not
 * handle.
 */
@Composable
fun LyricsTopFunctionBar(
    title: String,
    subtitle: String,
    albumArt: String? = null,
    enableFullScreen: Boolean = false,
    onAlbumArt: () -> Unit = {},
    onChangeTextSize: () -> Unit = {},
    onFullScreen: () -> Unit = {},
) {
    // The row is fixed at 55dp, the same size as the album-art square, so the art fills the full
    // height while the other children are centred vertically.
    Row(
        modifier = Modifier.height(55.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Taps on the art go through throttleClickable before reaching onAlbumArt.
        AlbumArt(
            modifier = Modifier
                .size(55.dp)
                .throttleClickable { onAlbumArt() },
            albumArt = albumArt
        )
        // The 1f weight gives the text column whatever width is left after the art, spacers and
        // buttons. Long titles are therefore cut short instead of pushing the buttons off the row.
        Column(
            modifier = Modifier
                .weight(1f, fill = true)
                .padding(start = 8.dp, end = 8.dp)
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                color = Color.White,
                fontSize = 15.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.size(2.dp))
            // The 0.8 alpha makes the subtitle dimmer than the title. Like the title, it is
            // limited to one line and ends in an ellipsis.
            Text(
                modifier = Modifier.fillMaxWidth().alpha(0.8F),
                text = subtitle,
                color = Color.White,
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Spacer(Modifier.width(4.dp))
        CircularButton({ }, onClick = onChangeTextSize)
        Spacer(Modifier.size(4.dp))
        CircularButton(
            {
                Icon(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(if (enableFullScreen) R.drawable.ic_exit_full_screen else R.drawable.ic_enter_full_screen),
                    contentDescription = null,
                    tint = Color.White
                )
            },
            onClick = onFullScreen
        )
    }
}

/**
 * The preview uses night mode combined with the normal UI type and is wrapped in MoovTheme.
 */
@Composable
@Preview(uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL)
private fun LyricsTopFunctionBarPreview() {
    MoovTheme {

    }
}
