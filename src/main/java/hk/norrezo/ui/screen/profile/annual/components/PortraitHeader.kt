/*
 * Draws a profile header inside the caller's Box: a cropped background image filling the parent, a
 * gradient from transparent to the surface colour over it, and a title and subtitle column
 * anchored at the bottom start. As a BoxScope extension it depends on the parent Box for
 * matchParentSize and align. Children stack in declaration order, so the text sits above the
 * gradient, which sits above the image. Text uses onSurface so it reads against the surface colour
 * the gradient ends in.
 */
package hk.norrezo.ui.screen.profile.annual.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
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
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.ui.screen.profile.annual.AnnualUiState

/**
 * Header with a background image, a gradient overlay and the title and
 * subtitle at the bottom start.
 */
@Composable
fun BoxScope.PortraitHeader(
    uiState: AnnualUiState.Success
) {
    // When loading uiState.background fails, the error painter shows the bundled asset image
    // instead, cropped the same way. TopCenter alignment keeps the top of the image visible when
    // cropping trims it.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(uiState.background)
            .build(),
        contentDescription = null,
        modifier = Modifier.matchParentSize(),
        error = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data("file:///android_asset/img_default_profile_bg.jpg")
                .build(),
            contentScale = ContentScale.Crop
        ),
        contentScale = ContentScale.Crop,
        alignment = Alignment.TopCenter
    )
    // The overlay is fully transparent over the top half and reaches the surface colour at 90% of
    // the height. On a 400dp header, for example, it starts fading at 200dp and is solid from
    // 360dp down, which gives the text a plain backdrop.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .align(Alignment.BottomCenter)
            .background(
                Brush.verticalGradient(
                    0.5f to Color.Transparent,
                    0.9f to MaterialTheme.colorScheme.surface,
                )
            )
    )
    Column(
        modifier = Modifier
            .align(Alignment.BottomStart)
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = multiLanguageResource(uiState.title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 25.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(Modifier.size(4.dp))
        // A null, empty or whitespace-only subtitle falls back to the literal "App User". For
        // example, "  " shows "App User".
        Text(
            text = uiState.subtitle?.takeIf { it.isNotBlank() } ?: "App User",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 17.sp
        )
    }
}
