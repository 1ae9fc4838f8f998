/*
 * Shows a content image at full width, centered, and loaded asynchronously from its URL with Coil.
 * The box keeps the stream's own proportions.
 */
package hk.norrezo.feature.audioplayer.portrait.component.feeds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.model.player.ContentStream

@Composable
fun ImageContentStream(
    contentStream: ContentStream.Image,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        AsyncImage(
            contentDescription = null,
            model = ImageRequest.Builder(LocalContext.current)
                .data(contentStream.url)
                .build(),
            modifier = Modifier
                .background(Color.DarkGray)
                .fillMaxWidth()
                .aspectRatio(contentStream.width.toFloat() / contentStream.height),
            contentScale = ContentScale.Fit,
        )
    }
}
