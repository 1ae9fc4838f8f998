package hk.norrezo.core.ui.thumbnail

import androidx.compose.foundation.layout.size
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
 * Shows a 60dp square thumbnail for any model Coil accepts, and falls back to the error album
 * drawable when loading fails or thumbnail is null.
 */
@Composable
fun AudioListThumbnail(
    thumbnail: Any?,
) {
    Surface(
        modifier = Modifier.size(60.dp),
        shape = RoundedCornerShape(12f),
        tonalElevation = 0.dp,
        shadowElevation = 1.dp,
    ) {
        // The image repeats the surface size so that Crop fills the rounded 60dp box.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(thumbnail).build(),
            contentDescription = null,
            modifier = Modifier.size(60.dp),
            error = painterResource(R.drawable.ic_error_album),
            contentScale = ContentScale.Crop,
        )
    }
}
