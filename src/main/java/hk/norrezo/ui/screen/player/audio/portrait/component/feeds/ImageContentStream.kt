/*
 * Shows an image content stream across the full width, loading its URL asynchronously with Coil
 * and sizing the slot from the stream's own width and height, so the space is held before the
 * image arrives.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component.feeds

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
fun ImageContentStream(contentStream: ContentStream.Image) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The aspect ratio is width divided by height: a 1600×900 stream gives about 1.78, so a
        // 360dp-wide slot is about 202dp tall. Fit scaling shows the dark gray background wherever
        // the decoded image doesn't fill that shape.
        AsyncImage(
            ImageRequest.Builder(LocalContext.current)
                .data(contentStream.url)
                .build(),
            contentDescription = null,
            modifier = Modifier.background(Color.DarkGray).fillMaxWidth().aspectRatio(contentStream.width.toFloat() / contentStream.height),
            contentScale = ContentScale.Fit
        )
    }
}
