/*
 * Shows an image loaded asynchronously by Coil inside an elevated, rounded Card; the caller's
 * modifier sets its size and placement.
 */
package hk.norrezo.feature.audioplayer.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun AlbumArt(
    modifier: Modifier,
    data: String?,
) =
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12F),
        elevation = 8.dp,
    ) {
        // The image fills the card and is cropped to keep its aspect ratio; the Card clips it to
        // the rounded shape, and the crossfade fades it in once loaded.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(data)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
