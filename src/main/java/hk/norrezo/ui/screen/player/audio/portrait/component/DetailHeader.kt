/*
 * Shows a header row for a detail view: a 60 dp rounded cover image, an 8 dp gap, then a column
 * with an optional title above an optional subtitle. The image is loaded from imageUrl through
 * Coil. Each text line appears only when its string is neither null nor blank, so with both
 * missing only the image slot remains. The caller's modifier applies to the outer row only.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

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
    imageUrl: String? = null,
    title: String? = null,
    subtitle: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The Surface clips the image to its rounded shape and draws the shadow; 12f picks the
        // pixel overload, so the corner radius does not scale with screen density the way a dp
        // value would.
        Surface(
            modifier = Modifier.size(60.dp),
            shape = RoundedCornerShape(12f),
            shadowElevation = 8.dp,
        ) {
            // Crop fills the whole 60 dp square, cutting off the longer side of a non-square
            // image.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        Spacer(
            modifier = Modifier.size(8.dp)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (!title.isNullOrBlank()) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp
                )
            }
            // The subtitle keeps the default text size and uses onSurface at half opacity, which
            // ranks it below the 16 sp title.
            if (!subtitle.isNullOrBlank()) {
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                )
            }

        }
    }
}
