/*
 * Draws `data` with a Coil painter built on each composition. Crossfade is applied only when
 * `crossFade` is true, and the transformation is applied only when one is passed. The caller's
 * modifier, scale, color filter and description go straight to `Image`.
 */
package hk.norrezo.core.ui.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.Transformation

@Composable
@Deprecated("use AsyncImage")
fun DefaultImage(
    data: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    crossFade: Boolean = true,
    transformations: Transformation? = null,
    colorFilter: ColorFilter? = null,
    contentDescription: String? = null,
) {
    val context = LocalContext.current
    val req = ImageRequest.Builder(context)
        .apply {
            data(data)
            // With `crossFade` false, `crossfade` is never called, so the builder keeps its
            // default setting.
            if (crossFade) crossfade(true)
            if (transformations != null) transformations(transformations)
        }.build()
    val painter = rememberAsyncImagePainter(req)
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}
