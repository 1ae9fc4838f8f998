/*
 * Draws an 80 by 60 dp rounded, cropped thumbnail that Coil loads from any model it accepts, with
 * a 24 dp play icon centred on top. No error drawable is set here, unlike the audio thumbnail, so
 * a failed or null load shows only the surface behind the image.
 */
package hk.norrezo.core.ui.thumbnail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.ui.R

@Composable
fun VideoListThumbnail(
    data: Any?,
) {
    // The Box lets the play icon be stacked over the image, and Center alignment places it in the
    // middle of the 80 by 60 area.
    Box(
        modifier = Modifier
            .size(80.dp, 60.dp),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            modifier = Modifier.size(80.dp, 60.dp),
            shape = RoundedCornerShape(12f),
            tonalElevation = 0.dp,
            shadowElevation = 1.dp,
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(data).build(),
                contentDescription = null,
                modifier = Modifier.size(80.dp, 60.dp),
                contentScale = ContentScale.Crop,
            )
        }
        // Declared after the Surface, so it is drawn on top of the thumbnail.
        Image(
            painter = painterResource(R.drawable.ic_video_play),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.FillWidth
        )
    }
}
