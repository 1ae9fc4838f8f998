/*
 * Draws an artist profile header inside a Box. A remote portrait covers the box, and a bundled
 * background image is shown if that load fails. An optional white, shadowed title sits at the
 * bottom-left. Being a BoxScope extension lets it use matchParentSize and align.
 */
package hk.norrezo.ui.screen.profile.artist.main.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Size

@Composable
fun BoxScope.PortraitHeader(title: String, coverUrl: String?) {
    // Size.ORIGINAL decodes the image at the source's full pixel size, not the layout size.
    val portraitUrl = ImageRequest.Builder(LocalContext.current)
        .data(coverUrl)
        .size(Size.ORIGINAL)
        .build()
    // Painter for the bundled asset image; it is displayed only through the error slot below.
    val cover = rememberAsyncImagePainter(model = ImageRequest.Builder(LocalContext.current)
        .data("file:///android_asset/img_default_profile_bg.jpg")
        .size(Size.ORIGINAL)
        .build(), contentScale = ContentScale.Crop)
    // matchParentSize fits the image to the Box without letting the image grow the Box.
    AsyncImage(
        model = portraitUrl,
        contentDescription = null,
        modifier = Modifier.matchParentSize(),
        error = cover,
        contentScale = ContentScale.FillWidth
    )
    // Empty or whitespace-only titles draw no text.
    if (title.isNotBlank()) {
        Text(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 15.dp, top = 0.dp, end = 0.dp, bottom = 40.dp),
            text = title,
            color = Color.White,
            fontSize = 25.sp,
            fontWeight = FontWeight.Medium,
            style = LocalTextStyle.current.copy(
                shadow = Shadow(
                    color = Color(0x80000000),
                    offset = Offset(4f, 4f),
                    blurRadius = 4f
                ),
            ),
        )
    }
}
