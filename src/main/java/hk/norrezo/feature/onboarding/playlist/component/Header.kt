/*
 * Draws the top block of the playlist onboarding screen: a 200 dp cover image with a shadow, a
 * centred title, and a row that pairs a download button with a rounded hint message. The caller
 * supplies the download action and learns the block's measured height through onSizeChanged, which
 * fires after layout and again whenever the size changes.
 */
package hk.norrezo.feature.onboarding.playlist.component

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.feature.onboarding.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * download runs once per button tap. onSizeChanged receives the height in pixels, not dp, so a
 * caller that sizes other content from it must convert using the current density.
 */
@Composable
fun Header(
    download: () -> Unit,
    onSizeChanged: (height: Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .onSizeChanged {
                // Only the height is passed on, but a change in width alone also triggers this
                // modifier, so the callback can receive the same height twice.
                onSizeChanged(it.height)
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This 40 dp gap and every later spacer, including the trailing 16 dp one, count toward
        // the height reported above.
        Spacer(modifier = Modifier.height(40.dp))
        Surface(
            modifier = Modifier.size(200.dp),
            shape = RoundedCornerShape(12f),
            shadowElevation = 8.dp,
        ) {
            // Coil loads the bundled drawable asynchronously. Crop fills the 200 dp square and
            // trims any overflow, and the null description keeps accessibility services from
            // announcing the image.
            AsyncImage(
                modifier = Modifier.fillMaxSize(),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(R.drawable.personal_playlist)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.on_boarding_playlist_title),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.size(30.dp))
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding()
            ) {
                Spacer(modifier = Modifier.size(16.dp))
                DownloadButton(onClick = { download() })
                Spacer(modifier = Modifier.size(8.dp))
                // weight(1f) gives the message all the width left after the button and the 16, 8
                // and 16 dp spacers. heightIn lets the box grow past 42 dp when the text wraps. At
                // the minimum height, the shape scales the 100 px corners down to half the box
                // height, so the ends are fully round.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(min = 42.dp)
                        .clip(RoundedCornerShape(100f))
                        .background(Color(0xFFEFF9FB)),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Text(
                        text = stringResource(R.string.on_boarding_download_message),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 12.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
                    )
                }
                Spacer(modifier = Modifier.size(16.dp))
            }
            // This gap sits below the button row inside the measured column, so it adds 16 dp to
            // the reported height.
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}
