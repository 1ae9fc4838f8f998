/*
 * Draws a full-bleed header: an image stretched over the parent Box, a gradient fading into the
 * surface colour, and a title at the bottom left. Box draws its children in call order, so the
 * gradient sits over the image and the title over both, which keeps the text readable on any
 * picture.
 */
package hk.norrezo.ui.screen.profile.run.component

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

/**
 * Unlike LandscapeHeader, the title is drawn even when blank, and every child takes its size from
 * the enclosing Box.
 */
@Composable
fun BoxScope.PortraitHeader(
    title: String,
    imageUrl: String?,
) {
    // matchParentSize follows the Box's size without adding to it. If loading imageUrl fails, a
    // second Coil painter loads the bundled default background from the app assets instead.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .build(),
        contentDescription = null,
        modifier = Modifier.matchParentSize(),
        error = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data("file:///android_asset/img_default_profile_bg.jpg")
                .build(),
            contentScale = ContentScale.Crop,
        ),
        alignment = Alignment.TopCenter,
        contentScale = ContentScale.Crop,
    )
    // Overlay background
    Box(
        modifier = Modifier
            .fillMaxSize()
            .align(Alignment.BottomCenter)
            .background(
                Brush.verticalGradient(
                    0.3f to Color.Transparent,
                    0.9f to MaterialTheme.colorScheme.surface,
                )
            ),
    )
    // Drawn last so it sits above the gradient. The gradient's top 30% is clear and it reaches the
    // full surface colour from 90% down, so the onSurface text contrasts with it.
    Text(
        title,
        modifier = Modifier
            .align(Alignment.BottomStart)
            .padding(15.dp),
        fontSize = 25.sp,
        fontWeight = FontWeight.Medium,
        color = MaterialTheme.colorScheme.onSurface,
    )
}
