/*
 * Draws a fixed-height row with a tappable album art thumbnail on the left and a one-line title
 * over a one-line subtitle filling the remaining width. The row height comes from
 * topFunctionBarHeight(). Taps on the art go through throttleClickable to onAlbumArt. Both text
 * lines take their colour from isDarkTheme, which defaults to the system setting but can be forced
 * by the caller, as the preview does.
 */
package hk.norrezo.feature.audioplayer.component

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.click.throttleClickable
import hk.norrezo.feature.audioplayer.ext.topFunctionBarHeight

/**
 * albumArt may be null and is handed to AlbumArt unchanged. The default onAlbumArt is a no-op, so
 * a tap on the art then does nothing.
 */
@Composable
fun QueueTopFunctionBar(
    title: String,
    subtitle: String,
    albumArt: String? = null,
    onAlbumArt: () -> Unit = {},
    isDarkTheme: Boolean = isSystemInDarkTheme()
) {
    Row(
        modifier = Modifier
            .height(topFunctionBarHeight()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AlbumArt(
            modifier = Modifier
                .size(55.dp)
                .throttleClickable(onClick = onAlbumArt),
            albumArt = albumArt
        )
        // weight(1f) gives this column whatever width is left after the 55dp art, so long text is
        // cut to fit rather than widening the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, end = 8.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // The title is white in the dark theme and onSurface otherwise. With maxLines 1 and
            // Ellipsis, overlong text ends in an ellipsis instead of wrapping.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth(),
                color = if (isDarkTheme) Color.White else MaterialTheme.colors.onSurface,
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Start,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.size(2.dp))
            // The subtitle uses the same colour as the title but with alpha 0.8, so it reads as
            // secondary to it.
            Text(
                text = subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(0.8F),
                color = if (isDarkTheme) Color.White else MaterialTheme.colors.onSurface,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Start,
                maxLines = 1,
            )
        }
    }
}

/**
 * The preview passes isDarkTheme = true explicitly, so the white-text branch is rendered.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun QueueTopFunctionBarPreview() {
    MoovTheme {
        QueueTopFunctionBar(
            title = "Title",
            subtitle = "SubTitle",
            isDarkTheme = true,
        )
    }
}
