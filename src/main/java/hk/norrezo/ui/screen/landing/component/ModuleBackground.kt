/*
 * Draws a remote image cropped to fill the enclosing Box, as a backdrop behind a module's content.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest

@Composable
fun BoxScope.ModuleBackground(imageUrl: String?) {
    // matchParentSize fits the image to the Box without changing the Box's own size. A null
    // description keeps accessibility services from announcing it.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(imageUrl).build(),
        contentDescription = null,
        modifier = Modifier.matchParentSize(),
        contentScale = ContentScale.Crop,
    )
}
