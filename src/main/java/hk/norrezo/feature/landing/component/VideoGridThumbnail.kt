/*
 * Loads a thumbnail asynchronously with Coil, cropping it to fill the available space.
 */
package hk.norrezo.feature.landing.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.ui.R

/**
 * Thumbnail image for a video grid.
 */
@Composable
internal fun VideoGridThumbnail(thumbnail: Any?) {
    // The thumbnail model is untyped, so any data Coil can map is accepted; when loading fails, or
    // the model is null, the error drawable is shown, and contentDescription null marks the image
    // as decorative.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(thumbnail)
            .build(),
        modifier = Modifier.fillMaxSize(),
        contentDescription = null,
        error = painterResource(R.drawable.ic_error_album),
        contentScale = ContentScale.Crop,
    )
}
