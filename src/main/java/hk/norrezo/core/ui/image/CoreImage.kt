/*
 * Loads `any` through a Coil painter whose request is sized to the surrounding constraints, then
 * picks what to draw from the painter's current state. On success it draws the image cropped to
 * fill the box. On error it draws `placeHolder` centred on a `placeHolderBackgroundColor` box.
 * While the load is empty or in progress it draws nothing. Fresh loads fade in through
 * `AnimatedVisibility`, while memory-cache hits and errors skip the fade.
 */
package hk.norrezo.core.ui.image

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.DataSource
import coil.request.ImageRequest
import coil.size.Dimension

@Composable
@Deprecated("use AsyncImage")
fun CoreImage(
    any: Any?,
    placeHolder: @Composable BoxScope.() -> Unit,
    placeHolderBackgroundColor: Color = Color(0xFFEBEBEB),
) {
    BoxWithConstraints {
        val density = LocalDensity.current
        // The request size is the box's max width and height converted to whole pixels. A zero or
        // negative result, such as a `maxWidth` of `0.dp`, falls back to 1, so each
        // `Dimension.Pixels` is at least 1.
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(any)
                .size(
                    Dimension.Pixels(
                        with(density) { maxWidth.toPx() }.toInt().takeIf { it > 0 } ?: 1
                    ),
                    Dimension.Pixels(
                        with(density) { maxHeight.toPx() }.toInt().takeIf { it > 0 } ?: 1
                    ),
                )
                .build(),
        )
        // Only the `Success` and `Error` states draw anything; `Empty` and `Loading` produce no
        // content.
        val block: @Composable (state: AsyncImagePainter.State) -> Unit = { state ->
            if (state is AsyncImagePainter.State.Success) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else if (state is AsyncImagePainter.State.Error) {
                Box(
                    modifier = Modifier
                        .background(placeHolderBackgroundColor)
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    placeHolder()
                }
            }
        }
        val state = painter.state
        // Memory-cache hits and errors are shown directly, without the fade-in
        val reuse by remember(state) {
            derivedStateOf {
                (state is AsyncImagePainter.State.Success && state.result.dataSource == DataSource.MEMORY_CACHE)
                        || state is AsyncImagePainter.State.Error
            }
        }
        if (reuse) {
            block(state)
        } else {
            // `visible` turns true only after the painter leaves `Empty` and `Loading`, which
            // triggers the fade-in once the load finishes.
            val visible by remember(state) {
                derivedStateOf { painter.state !is AsyncImagePainter.State.Empty && painter.state !is AsyncImagePainter.State.Loading }
            }
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                block(state)
            }
        }
    }
}
