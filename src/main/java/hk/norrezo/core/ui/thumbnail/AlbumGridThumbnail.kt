package hk.norrezo.core.ui.thumbnail

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.ui.R

/**
 * Square thumbnail filling the grid cell's width, with rounded corners; falls back to the error
 * album drawable when loading fails or thumbnail is null.
 */
@Composable
fun AlbumGridThumbnail(
    thumbnail: String?,
) {
    // The Float overload takes pixels, so corners are 12px at every density, not 12dp. The Surface
    // clips the image to this shape.
    Surface(
        modifier = Modifier.fillMaxWidth().aspectRatio(1f),
        shape = RoundedCornerShape(12f),
        tonalElevation = 0.dp,
        shadowElevation = 1.dp,
    ) {
        // Crop fills the square and cuts the overflowing edges of a non-square image.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(thumbnail).build(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            error = painterResource(R.drawable.ic_error_album),
            contentScale = ContentScale.Crop,
        )
    }
}
