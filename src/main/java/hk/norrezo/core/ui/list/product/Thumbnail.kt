/*
 * Shows a product thumbnail sized by its media type, with images loaded through Coil. An audio
 * thumbnail is a rounded, lightly shadowed 60dp square holding a cropped image. A video thumbnail
 * is an 80×60dp rounded image with a play icon centred on top. A null thumbnail draws nothing, as
 * does any subtype other than these two.
 */
package hk.norrezo.core.ui.list.product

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
import coil3.size.Dimension
import hk.norrezo.core.model.library.product.Thumbnail
import hk.norrezo.core.ui.R

@Composable
fun Thumbnail(
    thumbnail: Thumbnail?,
) {
    // The else branch emits nothing, so a null or unhandled thumbnail takes no space in the
    // caller's layout.
    when (thumbnail) {
        is Thumbnail.Audio -> Surface(
            shape = RoundedCornerShape(12f),
            shadowElevation = 1.dp,
            modifier = Modifier.size(60.dp),
        ) {
            // The request sets no size, so Coil works out the decode size from the layout. Crop
            // scales the image to fill its box and cuts off whatever overflows.
            AsyncImage(
                contentDescription = null,
                contentScale = ContentScale.Crop,
                model = ImageRequest.Builder(LocalContext.current)
                    .data(thumbnail.data)
                    .build(),
                modifier = Modifier.size(50.dp),
            )
        }

        is Thumbnail.Video -> Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.size(80.dp, 60.dp)
        ) {
            Surface(
                shape = RoundedCornerShape(12f),
                shadowElevation = 1.dp,
                modifier = Modifier.size(80.dp, 60.dp)
            ) {
                AsyncImage(
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(thumbnail.data)
                        .size(Dimension.Pixels(200), Dimension.Pixels(200))
                        .build(),
                    modifier = Modifier.size(80.dp, 60.dp),
                )
            }
            // The icon is declared after the Surface, so it draws above the image, and the Box's
            // Center alignment puts it in the middle.
            Image(
                painter = painterResource(R.drawable.ic_video_play),
                contentScale = ContentScale.FillWidth,
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }

        else -> {}
    }
}
