/*
 * Shows a recommendation line with a network logo, but only when the composition supplies a
 * non-blank logo value through LocalCslLogo. The logo value is passed straight to Coil as the
 * image data, so whatever loads it must be something Coil can fetch. When there is a value, a
 * full-width row puts a dimmed, small caption first and the image right after it, both vertically
 * centred. The 16dp side padding and 10dp bottom padding sit outside both children.
 */
package hk.norrezo.core.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Size
import hk.norrezo.core.ui.LocalCslLogo
import hk.norrezo.core.ui.R

@Composable
fun SuggestNetwork() {
    val logo = LocalCslLogo.current
    // A null or blank value emits nothing at all, so no padding or empty space is left behind.
    if (!logo.isNullOrBlank()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // wrapContentWidth keeps the caption at its measured width, and Arrangement.Start
            // places the logo directly after it.
            Text(
                text = stringResource(R.string.audio_quality_recommend_to_use_csl_5G),
                modifier = Modifier.wrapContentWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp
            )
            // Size.ORIGINAL makes Coil decode the image at its source dimensions rather than the
            // 147x20dp box. ContentScale.Crop then scales it to fill that box while keeping its
            // aspect ratio, trimming any overflow. A null contentDescription makes accessibility
            // services skip the image.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(logo)
                    .size(Size.ORIGINAL)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .width(147.dp)
                    .height(20.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}
