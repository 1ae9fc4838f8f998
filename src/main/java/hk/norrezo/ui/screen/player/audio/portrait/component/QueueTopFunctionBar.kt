/*
 * Shows a 55 dp high bar for the queue screen: an album cover that calls onAlbumClick when tapped,
 * then a title over a dimmer subtitle filling the rest of the width. Both lines share one colour,
 * picked from darkTheme. Each line is cut to a single line with an ellipsis. The preview renders
 * the bar in night mode inside MoovTheme with no cover URL.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import hk.norrezo.ui.screen.player.audio.component.AlbumCover

/**
 * darkTheme defaults to the system setting, but callers can pass it to force the white text style
 * whatever the system mode is.
 */
@Composable
fun QueueTopFunctionBar(
    title: String,
    subtitle: String,
    coverUrl: String? = null,
    onAlbumClick: () -> Unit = {},
    darkTheme: Boolean = isSystemInDarkTheme(),
) {

    // The fixed 55 dp height matches the cover size, so the cover fills the row's full height and
    // the text column is centred against it.
    Row(
        modifier = Modifier.height(55.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // album cover
        AlbumCover(
            modifier = Modifier
                .size(55.dp)
                .throttleClickable(onClick = onAlbumClick),
            coverUrl
        )
        // title and subtitle
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, end = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // In dark theme the text is forced to pure white; otherwise it follows the theme's
            // onSurface colour, so the light look depends on MoovTheme.
            val textColor = if (darkTheme) Color.White else MaterialTheme.colorScheme.onSurface

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                color = textColor,
                fontSize = 15.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // A 2 dp gap separates the title from the subtitle.
            Spacer(Modifier.size(2.dp))

            // The subtitle uses the same colour as the title at 80% opacity, so it stays tied to
            // the theme choice above while reading as secondary.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(0.8f),
                text = subtitle,
                color = textColor,
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Night UI mode makes isSystemInDarkTheme() return true here, so the preview shows the white text
 * branch.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun Preview() {
    MoovTheme {
        QueueTopFunctionBar(
            title = "Title",
            subtitle = "Subtitle",
        )
    }
}
