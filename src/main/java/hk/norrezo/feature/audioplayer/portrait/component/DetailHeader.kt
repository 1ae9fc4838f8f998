/*
 * Draws a header row with a small rounded, shadowed thumbnail on the left and an optional title
 * and subtitle stacked to its right. The thumbnail is loaded asynchronously by Coil from the
 * string it is given. Null or blank text is simply left out, so the header can shrink to the image
 * alone. The caller's modifier applies only to the outer row, and the image and text sizes are
 * fixed.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest

@Composable
fun DetailHeader(
    modifier: Modifier = Modifier,
    thumbnail: String? = null,
    title: String? = null,
    subtitle: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Thumbnail with shadow
        Surface(
            modifier = Modifier.size(60.dp),
            shape = RoundedCornerShape(12f),
            shadowElevation = 8.dp,
        ) {
            // The request is built from the composition's current Context, and Crop fills the 60dp
            // square, so a non-square image loses its edges instead of being letterboxed.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(thumbnail).build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }

        // This fixed 8dp gap keeps the text column apart from the thumbnail whether or not any
        // text is shown.
        Spacer(Modifier.size(8.dp))

        // Title and subtitle
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // isNullOrBlank also hides whitespace-only input, so a title of "  " emits no Text and
            // leaves no empty line.
            if (!title.isNullOrBlank()) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                )
            }
            if (!subtitle.isNullOrBlank()) {
                // The subtitle uses the same onSurface color at half alpha and the default font
                // size, so it reads dimmer and smaller than the 16sp title.
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                )
            }
        }
    }
}
