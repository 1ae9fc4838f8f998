/*
 * Draws a profile background image, but only on compact-width windows, shaped by the style in
 * BackgroundUiState. Background picks its branch from the window width class first and the image
 * style second. A rectangle fills the width at a 9:16 ratio, while a square takes the smaller
 * bound of its parent as measured by minSideDp. In both shapes, if loading state.path fails, Coil
 * draws a bundled asset image cropped to fit.
 */
package hk.norrezo.ui.screen.profile.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.ui.LocalWindowSizeProvider

@Composable
fun Background(
    state: BackgroundUiState,
) {
    val windowSizeClass = LocalWindowSizeProvider.current.windowSizeClass
    // Branches are tried in order, so the width check wins over any style; a style other than
    // Rectangle or Square matches none and leaves the space empty.
    when {
        windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact -> {}
        // Width is the full available width and height follows from 9/16, so a 360dp-wide screen
        // gives a 640dp-tall image, cropped to fill it.
        state.imageStyle == ImageStyle.Rectangle -> {
            // Rectangle
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(state.path)
                    .build(),
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(9f / 16f),
                contentScale = ContentScale.Crop,
                error = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data("file:///android_asset/img_default_profile_bg.jpg")
                        .size(coil3.size.Size.ORIGINAL) // Set the target size to load the image at
                        .build(),
                    contentScale = ContentScale.Crop,
                ),
                contentDescription = null,
            )
        }

        state.imageStyle == ImageStyle.Square -> {
            // Square
            BoxWithConstraints {
                // The square's side is the smaller of the box's max width and height, so 411 by
                // 300dp gives a 300dp square.
                val squareSize by remember {
                    derivedStateOf { minSideDp() }
                }
                // FillWidth scales the image to the square's width and keeps its aspect ratio,
                // unlike the cropped error image.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(state.path)
                        .size(coil3.size.Size.ORIGINAL) // Set the target size to load the image at
                        .build(),
                    modifier = Modifier.size(squareSize),
                    contentScale = ContentScale.FillWidth,
                    error = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data("file:///android_asset/img_default_profile_bg.jpg")
                            .size(coil3.size.Size.ORIGINAL) // Set the target size to load the image at
                            .build(),
                        contentScale = ContentScale.Crop,
                    ),
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * When the height is unbounded, maxHeight is infinite and the width is returned.
 */
private fun BoxWithConstraintsScope.minSideDp(): Dp {
    return minOf(maxWidth, maxHeight)
}
