/*
 * Draws a background image that Coil loads from the given string, sized to a pixel Size converted
 * to dp with the current density.
 */
package hk.norrezo.feature.landing.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import coil3.compose.AsyncImage
import coil3.request.ImageRequest

@Composable
fun ModuleBackground(
    size: Size,
    background: String?,
) {
    // Nothing is drawn while the size is Unspecified, and nothing is drawn when background is
    // null.
    if (size != Size.Unspecified) {
        background?.let {
            // FillWidth scales the image to fill the box width while keeping its aspect ratio.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(background)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(with(LocalDensity.current) { size.toDpSize() }),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}
