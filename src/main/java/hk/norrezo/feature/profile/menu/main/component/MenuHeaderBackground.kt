/*
 * Loads the image named by background asynchronously with Coil and crops it to fill all the space
 * the parent gives it, with no content description.
 */
package hk.norrezo.feature.profile.menu.main.component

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
