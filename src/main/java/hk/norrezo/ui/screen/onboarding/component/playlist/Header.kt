/*
 * Builds the top section of an onboarding playlist screen: a square playlist artwork card, a
 * centered title, and a row that pairs a download button with a rounded message strip. The column
 * reports its own measured height to the caller through onSizeChanged, so a parent can position
 * other content against it. Download clicks go straight to onDownload. Nothing is remembered here;
 * all content comes from resources and the two callbacks.
 */
package hk.norrezo.ui.screen.onboarding.component.playlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.DownloadButton

/**
 * Stateless; the caller decides what a download does and how the reported height is used.
 */
@Composable
fun Header(
    onDownload: () -> Unit,
    onSizeChanged: (Int) -> Unit,
) {
    // The callback runs after layout whenever the measured size changes, and passes the height in
    // pixels, not dp, so the caller must convert with the screen density if it needs dp.
    Column(
        modifier = Modifier.onSizeChanged { onSizeChanged(it.height) },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // This 40 dp gap, like every spacer below, counts toward the height reported above.
        Spacer(modifier = Modifier.size(40.dp))
        // The card is fixed at 200 by 200 dp, but the corner radius 12f is in pixels, so the
        // rounding looks smaller on denser screens.
        Surface(
            modifier = Modifier
                .size(200.dp),
            shape = RoundedCornerShape(12f),
            shadowElevation = 8.dp,
        ) {
            // Crop fills the square and trims whatever part of the drawable overflows it; the null
            // content description marks the image as decorative.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(R.drawable.personal_playlist)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize(),
            )
        }
        Spacer(modifier = Modifier.size(24.dp))
        Text(
            text = stringResource(R.string.on_boarding_playlist_title),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(
            modifier = Modifier.size(30.dp)
        )
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(vertical = 0.dp, horizontal = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.size(16.dp))
                DownloadButton({ onDownload() })
                Spacer(modifier = Modifier.size(8.dp))
                // With weight(1f) the strip takes all row width left after the button and the 16,
                // 8 and 16 dp spacers. The 100-pixel radius is clamped to half the box height, so
                // the ends are fully round while the box stays under 200 pixels tall. Clipping
                // comes before background so the colour is drawn inside the rounded shape.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(min = 42.dp)
                        .clip(RoundedCornerShape(100f))
                        .background(color = Color(0xFFEFF9FB)),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Filling the strip's width lets a long message wrap inside it, and the strip
                    // then grows past its 42 dp minimum.
                    Text(
                        text = stringResource(R.string.on_boarding_download_message),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 12.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(
                                start = 16.dp,
                                top = 4.dp,
                                end = 16.dp,
                                bottom = 4.dp
                            )
                    )
                }
                Spacer(modifier = Modifier.size(16.dp))
            }
            // This bottom gap is included in the height passed to onSizeChanged.
            Spacer(
                modifier = Modifier.size(16.dp)
            )
        }
    }
}
