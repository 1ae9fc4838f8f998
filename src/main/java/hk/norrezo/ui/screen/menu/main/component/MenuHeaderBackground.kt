/*
 * Fills its parent with an image loaded through Coil from the given background string, cropped so
 * it covers the whole area without stretching. It has no content description, so it is treated as
 * decoration.
 */
package hk.norrezo.ui.screen.menu.main.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest

@Composable
fun MenuHeaderBackground(background: String) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(background)
            .build(),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}
