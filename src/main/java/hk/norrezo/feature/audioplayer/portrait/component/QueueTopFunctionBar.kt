/*
 * Draws a fixed-height header row with a square album cover on the left and a title above a dimmer
 * subtitle on the right. Only the cover is wired to onClick, and both texts stay on one line and
 * end in an ellipsis when too long. Text is white when darkTheme is true and the theme's onSurface
 * colour otherwise. Because darkTheme defaults to the system setting, a caller can still force
 * either look.
 */
package hk.norrezo.feature.audioplayer.portrait.component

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
import hk.norrezo.feature.audioplayer.component.AlbumCover

@Composable
fun QueueTopFunctionBar(
    title: String,
    subtitle: String,
    imageUrl: String? = null,
    onClick: () -> Unit = {},
    darkTheme: Boolean = isSystemInDarkTheme(),
) {
    // Plain dp count used for both the row height and the cover size, so the cover is always a
    // square that fills the row; changing it resizes both together.
    val height = 55

    Row(
        modifier = Modifier.height(height.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The click handler sits on the cover alone, so taps on the title or subtitle do nothing.
        AlbumCover(
            modifier = Modifier
                .size(height.dp)
                .throttleClickable(onClick = onClick),
            url = imageUrl
        )

        // weight(1f) gives the column all width left after the 55dp cover, so long text is cut at
        // the row's end instead of pushing past it.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, end = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                color = if (darkTheme) Color.White else MaterialTheme.colorScheme.onSurface,
                fontSize = 15.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )

            Spacer(Modifier.size(2.dp))

            // Same colour as the title, but alpha 0.8 and the smaller 12sp size set the subtitle
            // apart visually.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(0.8f),
                text = subtitle,
                color = if (darkTheme) Color.White else MaterialTheme.colorScheme.onSurface,
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}

/**
 * Night uiMode makes isSystemInDarkTheme return true here, so the preview shows the white-text
 * variant.
 */
@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
private fun Preview() {
    MoovTheme {
        QueueTopFunctionBar(
            title = "This is Title test",
            subtitle = "local",
            imageUrl = "https://picsum.photos/id/1068/400/400.jpg"
        )
    }
}
