/*
 * Shows album artwork loaded asynchronously by Coil inside a rounded, shadowed Material surface,
 * sized entirely by the caller's modifier.
 */
package hk.norrezo.feature.audioplayer.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Size

@Composable
fun AlbumCover(modifier: Modifier, data: String?) {
    Surface(
        modifier = modifier,
        // corner size in pixels
        shape = RoundedCornerShape(12f),
        shadowElevation = 8.dp,
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(data)
                .size(Size.ORIGINAL)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}
