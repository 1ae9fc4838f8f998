/*
 * Shows an album cover as a rounded, shadowed card whose image loads asynchronously from `cover`,
 * cropped to fill the card, with an empty box shown while it loads.
 */
package hk.norrezo.ui.screen.player.audio.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.size.Size

@Composable
internal fun AlbumCover(modifier: Modifier, cover: String?) {
    // The caller's modifier sets the card's size, and the image fills it.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12f),
        shadowElevation = 8.dp,
    ) {
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(cover)
                .size(Size.ORIGINAL)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            // Empty placeholder while the cover loads
            loading = { Box(Modifier.fillMaxSize()) },
            contentScale = ContentScale.Crop,
        )
    }
}
