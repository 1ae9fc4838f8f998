/*
 * Draws the genre header for tall layouts as three layers stacked in the enclosing Box: a
 * full-size background image, a gradient scrim and the title at the bottom-left. Later children
 * draw on top, so this order keeps the text above the scrim and the scrim above the image.
 */
package hk.norrezo.ui.screen.profile.genre.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest

@Composable
fun BoxScope.PortraitHeader(title: String, imageUrl: String?) {
    // matchParentSize fills the Box without changing its measured size. If loading fails, a
    // default background bundled in the app assets is shown.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .build(),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        alignment = Alignment.TopCenter,
        modifier = Modifier.matchParentSize(),
        error = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data("file:///android_asset/img_default_profile_bg.jpg")
                .build(),
            contentScale = ContentScale.Crop,
        )
    )
    // The scrim is transparent over the top half, then fades to the surface color by 90% of the
    // height, so the onSurface title stays readable over the image.
    Box(
        Modifier.fillMaxSize()
            .align(Alignment.BottomCenter)
            .background(
                brush = Brush.verticalGradient(
                    0.5f to Color.Transparent,
                    0.9f to MaterialTheme.colorScheme.surface
                )
            )
    )
    // Unlike the landscape header, this one lays out the title even when it is blank.
    Text(
        text = title,
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 25.sp,
        fontWeight = FontWeight.Medium,
        modifier = Modifier
            .align(Alignment.BottomStart)
            .padding(15.dp)
    )
}
